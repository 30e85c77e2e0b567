// Stand-in for DivKit's LoadableImage: a view that takes loaded images.
package views;
public interface ImageTarget {
}
