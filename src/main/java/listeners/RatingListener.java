package listeners;

// The player's rating results (ActionDispatcher implements them).
public interface RatingListener {
    void onRatingResult(String success, String rateSuccess, String message, int rating, String averageRating, String totalRating);

    void onRatingLoaded(String averageRating, String totalRating);

    void onStatus(int code, String message);
}
