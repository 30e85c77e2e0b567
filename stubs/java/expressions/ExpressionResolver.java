// Stand-in for DivKit's ExpressionResolver.
package expressions;
public interface ExpressionResolver {
}
