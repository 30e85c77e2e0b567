// Stand-in for a function object.
package hk;
public interface Transform {
    Object apply(Object o);
}
