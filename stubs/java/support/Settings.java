// Stand-in for a pipeline stage's settings: one int option.
package support;
public class Settings {
    public final int value;
    public Settings(int value) { this.value = value; }
}
