// Stand-in for ExoPlayer's MediaCodecAudioRenderer: routes audio sink errors to its listener.
package audio;
import android.os.Handler;
public class CodecAudioRenderer {
    public final EventDispatcher eventDispatcher;
    public CodecAudioRenderer(EventDispatcher eventDispatcher) { this.eventDispatcher = eventDispatcher; }
    public interface Listener { void onAudioSinkError(Exception e); }
    public static class EventDispatcher {
        public final Handler handler;
        public final Listener listener;
        public EventDispatcher(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
