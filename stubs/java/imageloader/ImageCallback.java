// Stand-in for DivKit's DivImageDownloadCallback: receives a loaded image or the failure.
package imageloader;
import android.graphics.Bitmap;
public interface ImageCallback {
    void onSuccess(Bitmap bitmap);
    void onError();
}
