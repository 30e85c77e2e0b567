// Stand-in for gRPC's Status, the cause handed to a transport listener.
package status;
public class CallStatus {
}
