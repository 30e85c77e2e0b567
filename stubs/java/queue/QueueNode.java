// Stand-in for EventBus's PendingPost as a linked queue node.
package queue;
public class QueueNode {
    public QueueNode next;
}
