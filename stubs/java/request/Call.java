// Stand-in for an SDK HTTP call.
package request;
import java.io.IOException;
public interface Call {
    http.Response execute() throws IOException;
}
