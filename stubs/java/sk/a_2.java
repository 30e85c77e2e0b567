// Stand-in for DivKit's variable-subscription requirement (renamed).
package sk;
public interface a_2 {
}
