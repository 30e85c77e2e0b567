/*
 * Three visibility states: VISIBLE, INVISIBLE and GONE.
 */
package app.ui.model;

public enum Visibility {
    VISIBLE, INVISIBLE, GONE
}
