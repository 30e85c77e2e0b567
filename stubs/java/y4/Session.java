// Stand-in for an ad SDK's tracking session: a key, and codes reported to sources until it is finished.
package y4;
public class Session {
    public final String key;
    private boolean finished;
    public Session(String key) { this.key = key; }
    public synchronized void finish() { finished = true; }
    public synchronized void report(Source source, int code) { if (!finished) source.code = code; }
}
