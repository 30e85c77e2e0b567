/*
 * Lists nine gravity placements: four sides, four corners and the center.
 */
package app.ui.model;

public enum Gravity {
    LEFT, TOP_LEFT, TOP, TOP_RIGHT, RIGHT, BOTTOM_RIGHT,
    BOTTOM, BOTTOM_LEFT, CENTER
}
