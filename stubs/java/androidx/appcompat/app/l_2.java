// Stand-in for AppCompat's AlertDialog.Builder (renamed): builds a framework AlertDialog from the params in a.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class l_2 {
    public final h_2 a = new h_2();
    final Context context;
    final int theme;

    public l_2(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public l_2 setTitle(CharSequence title) {
        a.e = title;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context, theme).setTitle(a.e).setMessage(a.f).setPositiveButton(a.i, a.j).create();
    }
}
