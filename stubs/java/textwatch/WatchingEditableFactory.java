// Stand-in for emoji2's EmojiEditableFactory: the shared Editable factory and the platform watcher class it found.
package textwatch;
import android.text.Editable;
public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> watcherClass;
}
