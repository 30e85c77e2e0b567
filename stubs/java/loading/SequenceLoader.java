// Stand-in for ExoPlayer's SequenceableLoader; Long.MIN_VALUE means end of source.
package loading;
public interface SequenceLoader {
    boolean continueLoading(long positionUs);
    long getBufferedPositionUs();
    long getNextLoadPositionUs();
    boolean isLoading();
    void reevaluateBuffer(long positionUs);
}
