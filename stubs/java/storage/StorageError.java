// Stand-in for DivKit storage's exception.
package storage;
public class StorageError extends RuntimeException {
    public StorageError(String message, Throwable cause) { super(message, cause); }
}
