// Stand-in for a scheduled task (renamed): c is its cancelled flag, checked while it runs.
package on;
public class o1_2 {
    public volatile boolean c;
}
