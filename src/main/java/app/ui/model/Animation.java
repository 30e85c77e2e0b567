/*
 * An enum of three constants whose ordinals run 0 to 2 in declaration order.
 */
package app.ui.model;

public enum Animation {
    SCALE, WORM, SLIDER
}
