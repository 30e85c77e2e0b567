// Stand-in for Vungle's Job.
package wj;
public interface Job {
    int onRunJob(android.os.Bundle params, JobRunner runner);
}
