package app.ui.model;

/**
 * An abstract class with an empty body, so it can only be extended.
 */
public abstract class Fill {
}
