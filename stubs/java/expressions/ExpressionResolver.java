// Stand-in for DivKit's ExpressionResolver, named here under its other package.
package expressions;
public class ExpressionResolver extends ym.ExpressionResolver {
}
