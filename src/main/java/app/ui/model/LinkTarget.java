/*
 * Two link targets, SELF and BLANK, in declared order.
 */
package app.ui.model;

public enum LinkTarget {
    SELF, BLANK
}
