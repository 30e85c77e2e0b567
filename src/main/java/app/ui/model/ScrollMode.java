/*
 * Two scroll modes, PAGING and DEFAULT, in declared order.
 */
package app.ui.model;

public enum ScrollMode {
    PAGING, DEFAULT
}
