// Stand-in for Vungle's JobRunner as seen by a job.
package jobs;
public interface JobParams {
}
