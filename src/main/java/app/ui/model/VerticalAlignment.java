/*
 * Four vertical alignments: TOP, CENTER, BOTTOM and BASELINE.
 */
package app.ui.model;

public enum VerticalAlignment {
    TOP, CENTER, BOTTOM, BASELINE
}
