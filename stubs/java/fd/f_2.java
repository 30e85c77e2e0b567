// Stand-in for an object pool (renamed): f() acquires, a() releases.
package fd;
public interface f_2 {
    Object f();
    boolean a(Object instance);
}
