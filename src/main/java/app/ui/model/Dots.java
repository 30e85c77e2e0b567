package app.ui.model;

/**
 * An empty final class, so its instances hold no data.
 */
public final class Dots {
}
