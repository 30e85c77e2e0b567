// Stand-in for DivKit's ParsingErrorLogger.
package logging;
public interface ErrorLogger {
    void logError(Exception e);
    default void reportError(Exception e) {
        logError(e);
    }
}
