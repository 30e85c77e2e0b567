// Stand-in for ExoPlayer's API 29 audio attributes helper.
package audio;
import android.media.AudioAttributes;
public final class Api29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder b, int policy) { b.setAllowedCapturePolicy(policy); }
}
