// Stand-in for Vungle's Job: returns 0 when done, 2 to reschedule.
package jobs;
import android.os.Bundle;
public interface JobHandler {
    int onRunJob(Bundle extras, JobParams params);
}
