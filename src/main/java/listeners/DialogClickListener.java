package listeners;

import android.content.DialogInterface;

// Dialog button; kind 0 is the OK of SuggestionActivity's upload-success dialog: it closes the dialog.
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
