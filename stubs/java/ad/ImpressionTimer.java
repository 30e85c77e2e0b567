// Stand-in for an ad SDK's impression timer: holds the tracker whose impression fires at finish.
package ad;
public class ImpressionTimer {
    public final Tracker tracker;
    public ImpressionTimer(Tracker tracker) { this.tracker = tracker; }
    public static class Tracker {
        public Impression impression;
        public Object listener;
    }
    public static class Impression {
        public final Ad data;
        public Impression(Ad data) { this.data = data; }
    }
    public static class Ad {
        public final String name;
        public Ad(String name) { this.name = name; }
    }
}
