// Stand-in for EventBus's PendingPostQueue; delegate is the listener results go to.
package queue;
import posts.PendingPost;
public final class PendingPostQueue {
    private PendingPost head, tail;
    public Object delegate;
    /**
     * Unlike EventBus, a null post is not rejected and waiting pollers are never notified.
     */
    public synchronized void enqueue(PendingPost post) {
        if (tail != null) tail.next = post;
        else head = post;
        tail = post;
    }
    public synchronized PendingPost poll() {
        PendingPost p = head;
        if (p != null) {
            head = p.next;
            if (head == null) tail = null;
            p.next = null;
        }
        return p;
    }
}
