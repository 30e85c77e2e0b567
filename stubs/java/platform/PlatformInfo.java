// Stand-in for Vungle's AndroidPlatform: its context and repository.
package platform;
import android.content.Context;
import persistence.Repository;
public class PlatformInfo {
    public final Context context;
    public final Repository repository;
    public PlatformInfo(Context context, Repository repository) {
        this.context = context;
        this.repository = repository;
    }
}
