// Stand-in for ExoPlayer's Subtitle.
package captions;
import java.util.List;
public interface CueTimeline {
    int nextEventIndex(long timeUs);
    long eventTime(int index);
    int eventCount();
    List<?> cuesAt(long timeUs);
}
