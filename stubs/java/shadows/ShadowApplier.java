// Stand-in for DivKit's shadow-drawing view interface.
package shadows;
public interface ShadowApplier {
    void applyShadow(android.view.View view, div.BorderModel border, expressions.ValueResolver resolver);
}
