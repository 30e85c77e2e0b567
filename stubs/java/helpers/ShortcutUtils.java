// Stand-in for inlined AndroidX fragment-transaction helpers.
package helpers;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
/**
 * Transaction.d ignores op and always adds, unlike FragmentTransaction, which applies the given
 * operation.
 */
public final class ShortcutUtils {
    public static Transaction beginTransaction(FragmentManager fm, FragmentManager owner) { return new Transaction(fm.beginTransaction()); }
    public static String concat(long value, String prefix) { return prefix + value; }
    public static final class Transaction {
        public int f;
        private final FragmentTransaction t;
        Transaction(FragmentTransaction t) { this.t = t; }
        public void i(Fragment fragment) { if (fragment != null) t.hide(fragment); }
        public void d(int containerId, Fragment fragment, String tag, int op) { t.add(containerId, fragment, tag); }
        public void c(String name) { t.addToBackStack(name); }
        public int g(boolean allowStateLoss) {
            t.setTransition(f);
            return allowStateLoss ? t.commitAllowingStateLoss() : t.commit();
        }
    }
}
