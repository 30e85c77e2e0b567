package app.ui.model;

// Font weight of a text.
public enum FontWeight {
    LIGHT, MEDIUM, REGULAR, BOLD
}
