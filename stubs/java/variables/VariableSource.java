// Stand-in for DivKit's variable source handed to a variable controller.
package variables;
public class VariableSource {
}
