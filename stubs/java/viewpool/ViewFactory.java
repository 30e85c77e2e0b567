// Stand-in for DivKit's ViewFactory.
package viewpool;
public interface ViewFactory {
    android.view.View createView();
}
