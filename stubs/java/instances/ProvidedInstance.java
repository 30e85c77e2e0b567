// Stand-in for a dependency-injection instance built from a component and its settings.
package instances;
import inject.Component;
import settings.Settings;
public final class ProvidedInstance {
    public final Component component;
    public final Settings settings;
    public ProvidedInstance(Component component, Settings settings) {
        this.component = component;
        this.settings = settings;
    }
}
