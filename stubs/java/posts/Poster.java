// Stand-in for EventBus's poster target: delivers one pending post.
package posts;
public interface Poster {
    void deliver(PendingPost post);
}
