package listeners;

import android.content.DialogInterface;

// Dialog button; kind 12 is the OK of the unauthorized-access message: it closes the dialog.
public class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
