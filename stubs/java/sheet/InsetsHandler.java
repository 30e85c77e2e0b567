// Stand-in for Material's bottom-sheet insets listener state: the behavior and whether IME insets update it.
package sheet;
public class InsetsHandler {
    public final Object behavior;
    public final boolean handleIme;
    public InsetsHandler(Object behavior, boolean handleIme) { this.behavior = behavior; this.handleIme = handleIme; }
}
