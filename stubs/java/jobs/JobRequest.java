// Stand-in for Vungle's JobInfo: one job with its extras and retry settings.
package jobs;
import android.os.Bundle;
public class JobRequest {
    public final String tag;
    public boolean persisted;
    public Bundle extras = new Bundle();
    public long intervalMillis;
    public int backoffPolicy, networkType, retryLimit;
    public JobRequest(String tag) {
        this.tag = tag;
    }
}
