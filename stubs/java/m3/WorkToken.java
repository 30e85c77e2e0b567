// Stand-in for WorkManager's StartStopToken: the token of one work id (an app object).
package m3;
public final class WorkToken {
    public final Object id;
    public WorkToken(Object id) {
        this.id = id;
    }
}
