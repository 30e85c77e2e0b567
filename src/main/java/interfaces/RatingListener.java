package interfaces;

// A rating post (ContentFetchTask type 5): onStart before it, then request status, success flag, MSG and rate_avg.
public interface RatingListener {
    void onStart();

    void onRatingResult(String status, String success, String message, int rateAvg);
}
