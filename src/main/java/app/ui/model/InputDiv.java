package app.ui.model;

/**
 * A DivBase subclass that adds no fields or methods.
 */
public final class InputDiv extends DivBase {
}
