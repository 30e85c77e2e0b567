package callbacks;

import adapter.StationClickListener;

import app.wrapper.TaggedDelegate;

import lantevik.voxradio.activity.RadioByActivity;

// Kind 2: after the rewarded ad, the premium station of the TaggedDelegate owner's RadioByActivity plays.
public class CreditCallback implements StationClickListener {
    public final Object owner;
    public final int kind;

    public CreditCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void openItem(int position, String type) {
        ((RadioByActivity) ((TaggedDelegate) owner).target).playRadio(position);
    }
}
