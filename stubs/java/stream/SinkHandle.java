// Stand-in for an emitter's subscription handle: the sink it serves.
package stream;
public final class SinkHandle {
    public final StreamSink sink;
    public final int kind;
    public SinkHandle(StreamSink sink, int kind) { this.sink = sink; this.kind = kind; }
}
