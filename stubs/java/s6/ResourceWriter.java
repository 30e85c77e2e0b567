// Stand-in for Glide's ResourceEncoder: picks a strategy and writes a resource to a file.
package s6;
public interface ResourceWriter {
    int strategy(WriteOptions options);
    boolean write(Object data, java.io.File file, WriteOptions options);
}
