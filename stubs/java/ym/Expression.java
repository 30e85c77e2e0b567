// Stand-in for DivKit's Expression: a constant, or a variable looked up in the resolver with the constant as fallback.
package ym;
public class Expression<T> {
    private final T value;
    private final String variable;
    public Expression(T value) { this(value, null); }
    public Expression(T value, String variable) { this.value = value; this.variable = variable; }
    @SuppressWarnings("unchecked")
    public T evaluate(ExpressionResolver r) {
        Object v = variable == null ? null : r.variables.get(variable);
        return v != null ? (T) v : value;
    }
}
