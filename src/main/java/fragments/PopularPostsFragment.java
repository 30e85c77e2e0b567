/*
 * Popular stations: one unpaged get_popular request, kind 19, queued as FragmentPopular.
 */
package fragments;

import adapter.RadioAdapter;

public class PopularPostsFragment extends PagedFragment {
    public RadioAdapter adapter;

    public PopularPostsFragment() {
        super("get_popular", 19, "FragmentPopular");
    }
}
