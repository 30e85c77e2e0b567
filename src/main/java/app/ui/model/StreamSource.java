/*
 * Source variant that holds one Stream value, set once at construction.
 */
package app.ui.model;

public final class StreamSource extends Source {
    public final Stream inner;

    public StreamSource(Stream inner) {
        super();
        this.inner = inner;
    }
}
