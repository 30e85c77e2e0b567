package app.ui.model;

/**
 * A DivBase whose mutable Layout holds a SizeBase mode; both start out null.
 */
public final class PagerDiv extends DivBase {
    public Layout layout;

    public static final class Layout {
        public SizeBase mode;
    }
}
