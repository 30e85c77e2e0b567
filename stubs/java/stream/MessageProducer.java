// Stand-in for gRPC's StreamListener.MessageProducer.
package stream;
public interface MessageProducer {
}
