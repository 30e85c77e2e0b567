/*
 * Category screen: pages get_category as kind 14 through ContentFetchTask.
 */
package fragments;

import adapter.SectionAdapter;

public class HomeCategoryFragment extends PagedFragment {
    public SectionAdapter adapter;

    public HomeCategoryFragment() {
        super("get_category", 14, null);
    }
}
