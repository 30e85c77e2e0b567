package actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.ads.ScreenCallback;

// Dialog button acting on the screen of its ScreenCallback owner; kind 28: the reset mail is sent, the forgot-password screen closes.
public class DialogAction implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) ((ScreenCallback) owner).target).finish();
    }
}
