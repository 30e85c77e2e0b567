// Stand-in for AppCompat's SearchView.OnQueryTextListener (renamed): g on text change, j on submit.
package androidx.appcompat.widget;

public interface e3 {
    boolean g(String newText);

    boolean j(String query);
}
