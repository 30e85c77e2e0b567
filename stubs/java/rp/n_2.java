// Stand-in for Kotlin's KProperty (renamed).
package rp;
public interface n_2 {
}
