// Stand-in for an image loader's failure runnable: hands the failure to the hub's delegate listener.
package imagetask;
import imagepipeline.LoadListener;
public final class FailureNotifier implements Runnable {
    private final Object hub;
    private final int code;
    private final String message;
    private final Throwable error;
    public FailureNotifier(Object hub, int code, String message, Throwable error) {
        this.hub = hub;
        this.code = code;
        this.message = message;
        this.error = error;
    }
    @Override
    public void run() {
        Object l = ((app.resource.ResourceHub) hub).getDelegate();
        if (l != null) ((LoadListener) l).onLoadFailed(code, message, error);
    }
}
