/*
 * Two orientations, HORIZONTAL and VERTICAL, in declared order.
 */
package app.ui.model;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
