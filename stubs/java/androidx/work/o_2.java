// Stand-in for a renamed variable-controller argument type; it carries nothing of its own.
package androidx.work;

public interface o_2 {
}
