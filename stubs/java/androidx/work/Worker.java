// Stand-in for AndroidX WorkManager's Worker: a worker gives no foreground info unless it overrides getForegroundInfo.
package androidx.work;

public abstract class Worker {
    public Object getForegroundInfo() {
        throw new IllegalStateException("Expedited work needs the Worker to implement getForegroundInfo()");
    }
}
