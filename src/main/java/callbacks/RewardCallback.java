package callbacks;

import adapter.StationClickListener;

import fragments.RecentPostsFragment;
import fragments.TrendingPostsFragment;

import mediacontrol.ActionDispatcher;

import screens.SearchFragment;

// After the rewarded ad the station plays in the ActionDispatcher owner's list: 22 recent, 24 trending, 26 search.
public class RewardCallback implements StationClickListener {
    public final Object owner;
    public final int kind;

    public RewardCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void openItem(int position, String type) {
        Object fragment = ((ActionDispatcher) owner).target;
        switch (kind) {
            case 22 -> ((RecentPostsFragment) fragment).openStation(position);
            case 24 -> ((TrendingPostsFragment) fragment).openStation(position);
            default -> ((SearchFragment) fragment).openStation(position);
        }
    }
}
