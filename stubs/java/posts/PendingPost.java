// Stand-in for EventBus's PendingPost: one queued event.
package posts;
public final class PendingPost {
    public final Object event;
    public PendingPost next;
    public PendingPost(Object event) {
        this.event = event;
    }
}
