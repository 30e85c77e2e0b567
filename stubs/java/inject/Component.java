// Stand-in for a dependency-injection component.
package inject;
public interface Component {
}
