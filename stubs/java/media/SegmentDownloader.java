// Stand-in for an ad SDK's media segment download: the cache file written from startSaved.
package media;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
public class SegmentDownloader {
    public interface Source {
        String fileHash();
        String url();
    }
    public final Source source;
    public final File cacheFile;
    public final RandomAccessFile randomAccessFile;
    public final Object writeLock = new Object();
    public final long startSaved;
    public volatile boolean responseOk, finished;
    public volatile long totalLength;
    public SegmentDownloader(Source source, File cacheFile, long startSaved) throws IOException {
        this.source = source;
        this.cacheFile = cacheFile;
        this.startSaved = startSaved;
        randomAccessFile = new RandomAccessFile(cacheFile, "rw");
    }
    public static void finish(SegmentDownloader d) {
        synchronized (d.writeLock) {
            try {
                d.randomAccessFile.close();
            } catch (IOException ignored) {
            }
            d.finished = true;
        }
    }
}
