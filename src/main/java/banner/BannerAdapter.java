/*
 * Extends GridAdapter and overrides only click handling; each tap builds a fresh AppHelper and
 * MultiTypeHandler.
 */
package banner;

import android.app.Activity;
import android.content.Context;

import app.helper.AppHelper;
import app.util2.MultiTypeHandler;

import java.util.ArrayList;

import lists.GridAdapter;

// Banner (RadioItem) cells; a tap opens that banner's stations through MultiTypeHandler.openItem.
public class BannerAdapter extends GridAdapter {
    public BannerAdapter(Context context, ArrayList items) {
        super(context, items, null, 0);
    }

    @Override
    public void handleClick(int position) {
        // context is cast to Activity, so a non-Activity context throws ClassCastException on tap.
        new AppHelper((Activity) context, new MultiTypeHandler(this, 0)).loadItem(position, "");
    }
}
