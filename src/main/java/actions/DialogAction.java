package actions;

import android.app.Activity;
import android.content.DialogInterface;

import com.facebook.ads.a_2;

// Dialog button acting on the screen of its a_2 owner; kind 28: the reset mail is sent, the forgot-password screen closes.
public class DialogAction implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((Activity) ((a_2) owner).target).finish();
    }
}
