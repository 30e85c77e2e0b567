package tasks;

import android.view.View;

import app.online.zambia.radio1.R;

import fragments.FeaturedFragment;
import fragments.HomeCategoryFragment;
import fragments.HomeGenreFragment;
import fragments.LatestPostsFragment;
import fragments.PopularPostsFragment;
import fragments.RecentPostsFragment;
import fragments.TrendingPostsFragment;

import screens.BannerFragment;
import screens.CategoryFragment;
import screens.GenreFragment;
import screens.SearchFragment;
import screens.TrendingFragment;

// Posted by ClickHandler 500 ms after "Try again" on a fragment's empty view: puts the icon back and reloads the list.
public final class ReloadTask implements Runnable {
    public final int kind;
    public final Object fragment;
    public final View root;

    public ReloadTask(int kind, Object fragment, View root) {
        this.kind = kind;
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void run() {
        root.findViewById(R.id.pb_empty).setVisibility(View.GONE);
        root.findViewById(R.id.iv_empty).setVisibility(View.VISIBLE);
        switch (kind) {
            case 4 -> ((HomeCategoryFragment) fragment).loadData();
            case 5 -> ((HomeGenreFragment) fragment).loadData();
            case 6 -> ((LatestPostsFragment) fragment).loadData();
            case 7 -> ((FeaturedFragment) fragment).loadData();
            case 8 -> ((RecentPostsFragment) fragment).loadData();
            case 9 -> ((PopularPostsFragment) fragment).loadData();
            case 10 -> ((TrendingPostsFragment) fragment).loadData();
            case 11 -> ((BannerFragment) fragment).loadData();
            case 12 -> ((TrendingFragment) fragment).loadData();
            case 13 -> ((CategoryFragment) fragment).loadData();
            case 14 -> ((GenreFragment) fragment).loadData();
            default -> ((SearchFragment) fragment).loadData();
        }
    }
}
