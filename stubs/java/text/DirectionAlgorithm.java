// Stand-in for core's TextDirectionAlgorithm: 0 RTL, 1 LTR, else unknown.
package text;
public interface DirectionAlgorithm {
    int check(CharSequence text, int start);
}
