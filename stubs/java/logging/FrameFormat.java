// Stand-in for gRPC-OkHttp's frame logger direction names.
package logging;
public final class FrameFormat {
    public static String directionName(int direction) {
        return direction == 0 ? "INBOUND" : "OUTBOUND";
    }
}
