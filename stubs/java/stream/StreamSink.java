// Stand-in for an emitter of a stream source: takes what cancels it.
package stream;
public interface StreamSink {
    void setCancellation(Object cancellation);
}
