// Stand-in for AndroidX's inlined FragmentManager.beginTransaction.
package transactions;
import androidx.fragment.app.FragmentManager;
import helpers.ShortcutUtils;
public final class TransactionHelper {
    public static ShortcutUtils.Transaction begin(FragmentManager fm, FragmentManager owner) { return ShortcutUtils.beginTransaction(fm, owner); }
}
