/*
 * Lists ten widget kinds, including the NONE and AUTO entries.
 */
package app.ui.model;

public enum WidgetType {
    NONE, BUTTON, IMAGE, TEXT, EDIT_TEXT, HEADER,
    TAB_BAR, LIST, SELECT, AUTO
}
