package app.ui.model;

/**
 * A final class without fields or methods, so it holds no state.
 */
public final class Fade {
}
