package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.online.zambia.radio1.R;
import app.ui.click.ClickHandler;

import config.AppState;

import lantevik.voxradio.activity.NSoftsPlayerActivity;

import models.Station;

import theming.Artwork;

import ui.ImageLoader;

// The player's pages, one a station of the queue with its image (AppState.playlist; null ad slots show no title);
// a page's play button plays that page (ClickHandler kind 1). The playing page's artwork goes to activity.showArtwork.
public class PlayerPagerAdapter extends PagerAdapter {
    public final NSoftsPlayerActivity activity;

    public PlayerPagerAdapter(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return AppState.playlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.row_player_page, container, false);
        if (AppState.playlist.get(position) instanceof Station station) {
            ((TextView) page.findViewById(R.id.tv_title)).setText(station.name);
            ImageView art = page.findViewById(R.id.iv_image);
            ImageLoader.get().load(station.image).placeholder(R.drawable.logo)
                    .into(art, position == AppState.playPosition ? new Artwork(art, activity::showArtwork) : null);
        }
        ImageView play = page.findViewById(R.id.iv_play);
        play.setOnClickListener(new ClickHandler(1, this, play));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
