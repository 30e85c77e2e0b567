// Stand-in for DivKit's ExpressionResolver.
package expression;
public interface ExpressionResolver {
}
