// Stand-in for AndroidX WebKit's WebMessageListener (the reply proxy is the app's own type, passed as Object).
package webmessage;
import android.net.Uri;
import android.webkit.WebView;
public interface MessageListener {
    void onPostMessage(WebView view, Message message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy);
}
