// Stand-in for Vungle's AdAnalytics.
package tracking;
public interface UrlTracker {
    String[] getPendingUrls();
    String[] filterUrls(String[] urls);
    void saveFailedUrls(String[] urls);
    void sendRequest(com.google.gson.JsonObject request);
}
