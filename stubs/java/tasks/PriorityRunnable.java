// Stand-in for an ad SDK's prioritized task.
package tasks;
public abstract class PriorityRunnable implements Runnable {
    public int priority;
}
