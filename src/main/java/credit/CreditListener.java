package credit;

import clicks.ItemClickListener;

// RadioByActivity's station taps: spendCredit for a premium station, openWithoutCredit otherwise.
public interface CreditListener extends ItemClickListener {
    void spendCredit(int id);

    void openWithoutCredit(int id);

    @Override
    default void onCreditClick(int position) {
        spendCredit(position);
    }

    @Override
    default void onAdClick(int position) {
        openWithoutCredit(position);
    }
}
