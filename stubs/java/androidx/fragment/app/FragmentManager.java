// Stand-in for AndroidX FragmentManager: runs transactions at once, attaching fragment views into their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public static final class FragmentStore extends ArrayList<Fragment> {
        public List<Fragment> f() {
            return this;
        }
    }

    // The added fragments, in the order they were added.
    public final FragmentStore c = new FragmentStore();
    final ArrayList<ArrayList<Object[]>> backStack = new ArrayList<>();
    final FragmentActivity host;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = c.size() - 1; i >= 0; i--) {
            if (c.get(i).tag != null && c.get(i).tag.equals(tag)) return c.get(i);
        }
        return null;
    }

    // Back stack entry count.
    public int C() {
        return backStack.size();
    }

    // Lets the added fragments prepare the options menu.
    public void s(Menu menu) {
        // Calls every added fragment, whereas the real manager asks only shown fragments that have
        // set an options menu.
        for (Fragment f : new ArrayList<>(c)) f.onPrepareOptionsMenu(menu);
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) return false;
        ArrayList<Object[]> ops = backStack.remove(backStack.size() - 1);
        for (int i = ops.size() - 1; i >= 0; i--) {
            Object[] op = ops.get(i);
            int cmd = (Integer) op[0];
            run(cmd == FragmentTransaction.ADD ? FragmentTransaction.REMOVE : cmd == FragmentTransaction.REMOVE
                    ? FragmentTransaction.ADD : cmd == FragmentTransaction.HIDE ? FragmentTransaction.SHOW
                    : FragmentTransaction.HIDE, (Fragment) op[1], (Integer) op[2], (String) op[3]);
        }
        return true;
    }

    boolean resumed() {
        return host.resumed;
    }

    void resume() {
        for (Fragment f : new ArrayList<>(c)) f.onResume();
    }

    // The shown fragments change, so the options menu is prepared again.
    void run(int cmd, Fragment f, int containerId, String tag) {
        // Invalidates the menu for every operation; the real manager does so only when a fragment
        // with an options menu changes.
        host.invalidateOptionsMenu();
        if (cmd == FragmentTransaction.ADD) {
            f.host = host;
            f.manager = this;
            f.tag = tag;
            f.container = containerId;
            c.add(f);
            ViewGroup group = host.findViewById(containerId);
            // Skips onAttach and onCreate, which the real manager calls before onCreateView.
            f.view = f.onCreateView(LayoutInflater.from(host), group, null);
            if (f.view != null) {
                group.addView(f.view);
                f.onViewCreated(f.view, null);
            }
            if (resumed()) f.onResume();
        } else if (cmd == FragmentTransaction.REMOVE) {
            c.remove(f);
            if (f.view != null) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
                f.onDestroyView();
                f.view = null;
            }
            f.manager = null;
            f.host = null;
        } else if (f.view != null) {
            f.view.setVisibility(cmd == FragmentTransaction.HIDE ? View.GONE : View.VISIBLE);
        }
    }
}
