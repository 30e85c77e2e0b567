// Stand-in for ExoPlayer's Assertions.checkState.
package player;
public final class Assertions {
    public static void checkState(boolean ok) {
        if (!ok) throw new IllegalStateException();
    }
}
