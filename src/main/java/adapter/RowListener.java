package adapter;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

// A list fragment's row and native-ad listener: a tap opens the item at that row of items.
public class RowListener implements NativeAd.OnNativeAdLoadedListener {
    public final Fragment fragment;
    final List items;

    public RowListener(Fragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    public void onClick(int position) {
        RowAdapter.open(fragment.requireContext(), items.get(position));
    }

    // No ad network fills here, so the null slots stay empty rows.
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
    }
}
