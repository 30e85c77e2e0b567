// Stand-in for Firebase's token refresh task: refresher is the token refresher it serves.
package refresh;
public final class RefreshTask {
    public final Object refresher;
    public RefreshTask(Object refresher) {
        this.refresher = refresher;
    }
}
