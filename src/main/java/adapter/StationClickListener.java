package adapter;

// Opens the item at a position once its ad (if any) is done; app.helper.AppHelper.loadItem calls it.
public interface StationClickListener {
    void openItem(int position, String type);
}
