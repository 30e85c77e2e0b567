package app.ui.model;

/**
 * A final class that has neither fields nor methods.
 */
public final class Card {
}
