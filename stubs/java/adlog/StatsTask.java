// Stand-in for an ad SDK's stats task: sends one event text through the log manager's sender.
package adlog;
public class StatsTask extends tasks.PriorityRunnable {
    private final String text;
    public StatsTask(Object hub, String text) { this.text = text; }
    @Override
    public void run() {
        LogManager.Sender s = LogManager.getInstance().sender;
        if (s != null) s.send(text);
    }
}
