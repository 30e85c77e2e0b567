package clicks;

// A station list's tap listener: a premium station costs a credit (onCreditClick), another opens
// after an ad (onAdClick); MultiTypeHandler names the two onPremiumClick and onTabSelected.
public interface ItemClickListener {
    default void onCreditClick(int position) {
        onPremiumClick(position);
    }

    default void onAdClick(int position) {
        onTabSelected(position);
    }

    default void onPremiumClick(int position) {
    }

    default void onTabSelected(int position) {
    }
}
