package app.ui.model;

/**
 * An ItemPlacement variant that carries one final Spacing value.
 */
public final class DefaultPlacement extends ItemPlacement {
    public final Spacing spacing;

    public DefaultPlacement(Spacing spacing) {
        super();
        this.spacing = spacing;
    }
}
