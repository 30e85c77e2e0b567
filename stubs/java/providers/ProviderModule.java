// Stand-in for a dependency-injection module: its component and settings.
package providers;
public class ProviderModule {
    public Object component, settings;
}
