// Stand-in for AndroidX FragmentManager's menu provider (renamed): a holds the manager told of menu changes.
package androidx.fragment.app;

public class q0_2 {
    public final FragmentManager a;

    public q0_2(FragmentManager a) {
        this.a = a;
    }
}
