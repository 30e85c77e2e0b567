// Stand-in for ExoPlayer's Subtitle: a timeline of text cues.
package aa;
import java.util.List;
public interface CueTimeline {
    int nextEventTimeIndex(long timeUs);
    List<TextCue> cuesAt(long timeUs);
    long eventTime(int index);
    int eventTimeCount();
}
