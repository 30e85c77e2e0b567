// Stand-in for ConstraintLayout solver's SolverVariable: a named variable with goal strengths.
package d0;
public class Variable {
    public final float[] strengths = new float[9];
    public String name;
    @Override
    public String toString() { return "" + name; }
}
