package callbacks;

import config.AppState;

import holder.ProgressHolder;

import interfaces.RatingListener;

import lantevik.voxradio.activity.NSoftsPlayerActivity;

import mediacontrol.ActionDispatcher;

import models.Station;

/**
 * The player's rating post (ContentFetchTask type 5) of the user's rating: progress while it runs,
 * then the reply goes to the player's ActionDispatcher with rate_avg as the new average.
 */
public class RatingCallback implements RatingListener {
    public final NSoftsPlayerActivity activity;
    public final int rating;
    public final ProgressHolder progress;

    public RatingCallback(NSoftsPlayerActivity activity, int rating) {
        this.activity = activity;
        this.rating = rating;
        progress = new ProgressHolder(activity);
    }

    @Override
    public void onStart() {
        progress.progressDialog.show();
    }

    @Override
    public void onRatingResult(String status, String success, String message, int rateAvg) {
        progress.hideProgress();
        String total = "1";
        try {
            total = String.valueOf(Integer.parseInt(((Station) AppState.playlist.get(activity.viewPager.getCurrentItem())).totalRating) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ActionDispatcher(activity, 0).onRatingResult(status, success, message, rating, String.valueOf(rateAvg), total);
    }
}
