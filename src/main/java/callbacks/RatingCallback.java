package callbacks;

import android.app.ProgressDialog;

import app.online.zambia.radio1.R;

import config.AppState;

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
    public final ProgressDialog progressDialog;

    public RatingCallback(NSoftsPlayerActivity activity, int rating) {
        this.activity = activity;
        this.rating = rating;
        progressDialog = new ProgressDialog(activity, R.style.dialogTheme);
        progressDialog.setMessage(activity.getString(R.string.loading));
        progressDialog.setCancelable(false);
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onRatingResult(String status, String success, String message, int rateAvg) {
        progressDialog.dismiss();
        String total = "1";
        try {
            total = String.valueOf(Integer.parseInt(((Station) AppState.playlist.get(activity.viewPager.getCurrentItem())).totalRating) + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new ActionDispatcher(activity, 0).onRatingResult(status, success, message, rating, String.valueOf(rateAvg), total);
    }
}
