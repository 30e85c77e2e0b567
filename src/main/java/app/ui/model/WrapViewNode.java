/*
 * ViewNode subtype wrapping one Auto, assigned once at construction.
 */
package app.ui.model;

public final class WrapViewNode extends ViewNode {
    public final Auto inner;

    public WrapViewNode(Auto inner) {
        super();
        this.inner = inner;
    }
}
