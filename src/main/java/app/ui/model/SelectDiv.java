package app.ui.model;

/**
 * A DivBase subclass that declares no fields or methods.
 */
public final class SelectDiv extends DivBase {
}
