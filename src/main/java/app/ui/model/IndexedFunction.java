package app.ui.model;

// Index (1 to 4) of one of ComponentKey's four parts.
public final class IndexedFunction {
    public final int index;

    public IndexedFunction(int index) {
        super();
        this.index = index;
    }
}
