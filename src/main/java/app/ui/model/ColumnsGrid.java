/*
 * GridBase variant holding Columns; its hash is Columns' hash plus 31.
 */
package app.ui.model;

public final class ColumnsGrid extends GridBase {
    public final Columns inner;

    public ColumnsGrid(Columns inner) {
        super();
        this.inner = inner;
    }
}
