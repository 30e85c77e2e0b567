// Stand-in for gRPC's deframer listener.
package stream;
public interface StreamListener {
    void onIndexChanged(int index);
    void closeResource(MessageProducer producer);
    void onFailure(Throwable t);
    void onFinished(boolean ok);
}
