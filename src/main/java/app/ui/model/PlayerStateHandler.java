/*
 * Handler variant that holds one PlayerState value, set at construction.
 */
package app.ui.model;

public final class PlayerStateHandler extends Handler {
    public final PlayerState inner;

    public PlayerStateHandler(PlayerState inner) {
        super();
        this.inner = inner;
    }
}
