// Stand-in for the options of a tag registry.
package options;
public class RegistryOptions {
}
