// Stand-in for Vungle's analytics processor: sends report bodies and pings, keeps unsent URLs.
package dispatch;
import tracking.UrlTracker;
public class RequestProcessor {
    private final UrlTracker tracker;
    public RequestProcessor(UrlTracker tracker) { this.tracker = tracker; }
    public void handlePayload(com.google.gson.JsonObject body) { tracker.sendRequest(body); }
    public String[] processUrls(String[] urls) { return tracker.filterUrls(urls); }
    public String[] pendingUrls() { return tracker.getPendingUrls(); }
    public void discardUrls(String[] urls) { tracker.saveFailedUrls(urls); }
}
