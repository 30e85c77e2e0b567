/*
 * A pipeline Stage that holds the Settings passed to its constructor.
 */
package app.bridge

import pipeline.Stage
import support.Settings

class DelegatingStage(@JvmField val settings: Settings) : Stage
