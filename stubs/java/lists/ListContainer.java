// Stand-in for DivKit's list view, as a marker for accessibility.
package lists;
public interface ListContainer {
}
