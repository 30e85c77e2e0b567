// Stand-in for gRPC-OkHttp's client transport (names its logger).
package transport;
public class ClientTransport {
}
