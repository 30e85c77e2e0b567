// Stand-in for a file source that opens a channel.
package media;
import java.io.IOException;
import java.nio.channels.FileChannel;
public interface ChannelSource {
    FileChannel openChannel() throws IOException;
}
