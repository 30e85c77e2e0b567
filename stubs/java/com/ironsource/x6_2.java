// Stand-in for a renamed ironSource view binder: its item type and item listener.
package com.ironsource;

public class x6_2 {
    public Listener i;

    public static class b_2 {
    }

    public interface Listener {
        void a(b_2 item);
    }
}
