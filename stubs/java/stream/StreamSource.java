// Stand-in for an on-subscribe stream source.
package stream;
public interface StreamSource {
    Object open(StreamSink sink);
}
