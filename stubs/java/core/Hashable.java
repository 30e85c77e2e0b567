// Stand-in for DivKit's Hashable marker of model nodes.
package core;
public interface Hashable {
}
