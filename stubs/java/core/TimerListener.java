// Stand-in for an ad SDK's impression timer listener.
package core;
public interface TimerListener {
    void onFinish();
}
