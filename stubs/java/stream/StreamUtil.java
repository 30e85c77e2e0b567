// Stand-in for gRPC's GrpcUtil: the shared logger.
package stream;
import java.util.logging.Logger;
public final class StreamUtil {
    public static final Logger logger = Logger.getLogger(StreamUtil.class.getName());
}
