// Stand-in for a renamed AppCompat view-action callback: p acts on a view and says whether it did.
package androidx.appcompat.widget;

import android.view.View;

public interface i2_2 {
    boolean p(View view);
}
