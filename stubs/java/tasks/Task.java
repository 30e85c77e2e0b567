// Stand-in for Glide's Resource as recycled by ResourceRecycler: run() recycles it.
package tasks;
public interface Task {
    void run();
}
