// Stand-in for a renamed library delegate type (only passed through).
package bn;
public interface k_2 {
}
