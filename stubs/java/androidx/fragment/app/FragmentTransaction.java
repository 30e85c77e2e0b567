// Stand-in for AndroidX FragmentTransaction: records add/replace/hide operations and runs them on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    static final int ADD = 1, REPLACE = 2, REMOVE = 3, HIDE = 4, SHOW = 5;
    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();
    boolean toBackStack;
    int transition;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        return add(containerId, fragment, null);
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{ADD, fragment, containerId, tag});
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        return replace(containerId, fragment, null);
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{REPLACE, fragment, containerId, tag});
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(new Object[]{HIDE, fragment, fragment.container, fragment.tag});
        return this;
    }

    /**
     * Ignores the name, which the real transaction keeps on its back stack entry.
     */
    public FragmentTransaction addToBackStack(String name) {
        toBackStack = true;
        return this;
    }

    public FragmentTransaction setTransition(int transition) {
        this.transition = transition;
        return this;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /**
     * Runs the operations at once, with no saved-state check; the real commit schedules them on
     * the main thread and throws once state is saved.
     */
    public int commit() {
        ArrayList<Object[]> done = new ArrayList<>();
        for (Object[] op : ops) {
            if ((Integer) op[0] == REPLACE) {
                for (Fragment old : new ArrayList<>(manager.c)) {
                    if (old.container == (Integer) op[2]) {
                        Object[] remove = {REMOVE, old, old.container, old.tag};
                        manager.run(REMOVE, old, old.container, old.tag);
                        done.add(remove);
                    }
                }
                op = new Object[]{ADD, op[1], op[2], op[3]};
            }
            manager.run((Integer) op[0], (Fragment) op[1], (Integer) op[2], (String) op[3]);
            done.add(op);
        }
        if (!toBackStack) return -1;
        manager.backStack.add(done);
        return manager.backStack.size() - 1;
    }
}
