package app.ui.model;

// Order fixes the ordinals the accessibility code maps.
public enum AccessibilityMode {
    DEFAULT, MERGE, EXCLUDE
}
