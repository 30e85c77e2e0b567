// Stand-in for AndroidX's inlined FragmentManager.beginTransaction.
package support;
import androidx.fragment.app.FragmentManager;
import helpers.ShortcutUtils;
public final class FragmentSupport {
    public static ShortcutUtils.Transaction newTransaction(FragmentManager fm, FragmentManager owner) { return ShortcutUtils.beginTransaction(fm, owner); }
}
