/*
 * GridBase variant holding Rows; its hash is Rows' hash plus 62.
 */
package app.ui.model;

public final class RowsGrid extends GridBase {
    public final Rows inner;

    public RowsGrid(Rows inner) {
        super();
        this.inner = inner;
    }
}
