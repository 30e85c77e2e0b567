// Stand-in for a predicate over values.
package jm;
public interface ValueFilter {
    boolean accepts(Object value);
}
