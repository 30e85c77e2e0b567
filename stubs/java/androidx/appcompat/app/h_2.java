// Stand-in for AppCompat's AlertController.AlertParams (renamed): title e, message f, OK text i and listener j.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class h_2 {
    public CharSequence e, f, i;
    public DialogInterface.OnClickListener j;
}
