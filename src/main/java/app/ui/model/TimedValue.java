/*
 * Immutable pair of a name string and a long time, both set at construction.
 */
package app.ui.model;

public final class TimedValue implements core.Hashable {
    public final String name;
    public final long time;

    public TimedValue(String name, long time) {
        super();
        this.name = name;
        this.time = time;
    }
}
