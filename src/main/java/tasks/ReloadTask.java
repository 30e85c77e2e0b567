package tasks;

import android.view.View;

import app.online.zambia.radio1.R;

import fragments.PagedFragment;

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
        ((PagedFragment) fragment).loadData();
    }
}
