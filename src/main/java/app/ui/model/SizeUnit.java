/*
 * Three size units; Stroke.unit holds one through an expression.
 */
package app.ui.model;

public enum SizeUnit {
    DP, SP, PX
}
