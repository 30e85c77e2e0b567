package callbacks;

import adapter.StationClickListener;

import fragments.PagedFragment;

import mediacontrol.ActionDispatcher;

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
        ((PagedFragment) ((ActionDispatcher) owner).target).openStation(position);
    }
}
