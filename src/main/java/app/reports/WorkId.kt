/*
 * Pairs a work spec id with its generation; equality compares both fields.
 */
package app.reports

data class WorkId(@JvmField val workSpecId: String, @JvmField val generation: Int)
