// Stand-in for ExoPlayer's API 32 audio attributes helper.
package audio;
import android.media.AudioAttributes;
public final class Api32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder b, int behavior) { b.setSpatializationBehavior(behavior); }
}
