/*
 * Two resize modes, NONE and AUTO, in declared order.
 */
package app.ui.model;

public enum ResizeMode {
    NONE, AUTO
}
