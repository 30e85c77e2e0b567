/*
 * Holds a ping's type, id, URL and cache flag; TrackingTask reads the URL and cache flag.
 */
package app.resource

class TrackingEvent(val type: Int, val id: String, val url: String, val forceCache: Boolean)
