// Stand-in for Glide's FactoryPools (renamed): a thread-safe pool of up to size objects from the factory.
package q7;
import java.util.ArrayDeque;
public final class d_2 {
    public static fd.f_2 a(int size, q4.c_2 factory) {
        return new fd.f_2() {
            private final ArrayDeque<Object> free = new ArrayDeque<>();
            @Override
            public synchronized Object f() {
                Object o = free.poll();
                return o != null ? o : factory.a();
            }
            @Override
            public synchronized boolean a(Object o) {
                return free.size() < size && free.add(o);
            }
        };
    }
}
