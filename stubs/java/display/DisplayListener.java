// Stand-in for ExoPlayer's DisplayHelper.Listener.
package display;
import android.view.Display;
public interface DisplayListener {
    void onDisplayChanged(Display display);
}
