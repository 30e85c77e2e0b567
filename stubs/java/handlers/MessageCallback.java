// Stand-in for Glide's ResourceRecycler handler callback, by kind (1: run the posted task).
package handlers;
import android.os.Handler;
import android.os.Message;
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public MessageCallback(int kind) { this.kind = kind; }
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) return false;
        ((tasks.Task) msg.obj).run();
        return true;
    }
}
