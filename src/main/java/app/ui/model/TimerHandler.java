/*
 * Handler variant that holds one Timer value, set once at construction.
 */
package app.ui.model;

public final class TimerHandler extends Handler {
    public final Timer inner;

    public TimerHandler(Timer inner) {
        super();
        this.inner = inner;
    }
}
