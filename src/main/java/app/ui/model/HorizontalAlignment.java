/*
 * Five horizontal alignments: three absolute ones, plus START and END.
 */
package app.ui.model;

public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT, START, END
}
