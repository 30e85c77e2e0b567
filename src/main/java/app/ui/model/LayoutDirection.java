/*
 * Two layout directions, HORIZONTAL and VERTICAL, in declared order.
 */
package app.ui.model;

public enum LayoutDirection {
    HORIZONTAL, VERTICAL
}
