package app.ui.model;

// Font weight of a text.
public enum f6_2 {
    LIGHT, MEDIUM, REGULAR, BOLD
}
