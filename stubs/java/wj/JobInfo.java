// Stand-in for Vungle's JobInfo: a tagged job request and its scheduling settings.
package wj;
import android.os.Bundle;
public class JobInfo {
    public final String tag;
    public Bundle extras = new Bundle();
    public int priority, networkType;
    public long retryDelay, delay;
    public JobInfo(String tag) { this.tag = tag; }
}
