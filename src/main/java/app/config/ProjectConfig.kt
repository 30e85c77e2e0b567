/*
 * Plain holder for three optional project identifiers, all defaulting to null.
 */
package app.config

class ProjectConfig(val projectId: String? = null, val appId: String? = null, val apiKey: String? = null)
