/*
 * Three alignments for items along an axis: START, CENTER and END.
 */
package app.ui.model;

public enum ItemAlignment {
    START, CENTER, END
}
