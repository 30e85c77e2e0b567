/*
 * Loads one list from the remote API, or posts a rating, and parses the JSON reply on a worker
 * thread. The result goes back to the caller on the UI thread. Which constructor is called fixes
 * the integer type, and that one number picks the branch in all three lifecycle methods. Types 0,
 * 1, 3 and 4 report to a ScreenCallback. Type 2 fills the list screen of a PodcastsByActivity
 * directly, reached through a MultiTypeHandler. Type 5 reports to a rating callback. The fields
 * are written during doInBackground and read in onPostExecute, which AsyncTask runs after the
 * background work finishes.
 */
package app.remote.fetch;

import android.os.AsyncTask;
import android.view.View;

import app.online.zambia.radio1.R;

import adapters.StationAdapter;

import listeners.NativeAdLoadCallback;
import callbacks.PodcastsByCallback;
import callbacks.RatingCallback;

import com.facebook.ads.ScreenCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import config.AppState;

import dialogs.DialogUtils;

import app.util2.MultiTypeHandler;

import app.helper.AppHelper;

import interfaces.RatingListener;

import models.CategoryItem;
import models.EqualizerEvent;
import models.RadioItem;
import models.Station;

import java.util.ArrayList;

import listeners.DismissListener;

import lantevik.voxradio.activity.PodcastsByActivity;

import network.ApiHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import request.ApiRequest;
import request.RadioRequest;

/**
 * Loads lists from the API or posts a rating; the constructor used sets the request type.
 */
public final class ContentFetchTask extends AsyncTask<String, String, String> {

    /**
     * Holds the parsed ArrayList for list types, but for type 5 it holds the rating callback
     * instead. Casts elsewhere depend on type matching what the constructor stored here.
     */
    public final Object results;
    public final ApiRequest input;
    /**
     * For list types this takes the reply's "success" value. For type 5 it takes the "MSG" text
     * instead.
     */
    public String status = "0";
    public String message = "";
    /**
     * Holds the ScreenCallback or MultiTypeHandler for list types. For type 5 the background step
     * overwrites it with the reply's "success" string, which onPostExecute passes on.
     */
    public Object target = "0";

    /**
     * Request kind: 0 categories, 1 countries, 2 episodes, 3 podcasts, 4 radios, 5 rating post.
     */
    public final int type;

    /**
     * Type 0, categories. Type 0 has no case of its own in doInBackground and is parsed by its
     * default branch.
     */
    public ContentFetchTask(ScreenCallback callbackDispatcher, RadioRequest radioRequest) {
        this.results = new ArrayList<>();
        target = callbackDispatcher;
        input = radioRequest;
        type = 0;
    }

    /**
     * The unused byte parameter only tells this overload apart from the others, and selects type
     * 1, countries.
     */
    public ContentFetchTask(ScreenCallback callbackDispatcher, RadioRequest radioRequest, byte b) {
        this.results = new ArrayList<>();
        target = callbackDispatcher;
        input = radioRequest;
        type = 1;
    }

    /**
     * The unused int parameter only tells this overload apart from the others, and selects type 4,
     * radios.
     */
    public ContentFetchTask(ScreenCallback callbackDispatcher, RadioRequest radioRequest, int i) {
        this.results = new ArrayList<>();
        target = callbackDispatcher;
        input = radioRequest;
        type = 4;
    }

    /**
     * Type 2, episodes. The handler's target must be a PodcastsByActivity, because both UI
     * callbacks cast it to one.
     */
    public ContentFetchTask(MultiTypeHandler multiTypeHandler, RadioRequest radioRequest) {
        this.results = new ArrayList<>();
        target = multiTypeHandler;
        input = radioRequest;
        type = 2;
    }

    /**
     * The unused char parameter only tells this overload apart from the others, and selects type
     * 3, podcasts.
     */
    public ContentFetchTask(ScreenCallback callbackDispatcher, RadioRequest radioRequest, char ch) {
        results = new ArrayList<>();
        target = callbackDispatcher;
        input = radioRequest;
        type = 3;
    }

    /**
     * Type 5 flips the defaults: message starts as "0" because onPostExecute parses it as an int.
     * If the reply has no "rate_avg", parseInt("0") yields 0.
     */
    public ContentFetchTask(RatingCallback callbackDispatcher, RadioRequest radioRequest) {
        status = "";
        message = "0";
        target = "0";
        this.results = callbackDispatcher;
        this.input = radioRequest;
        type = 5;
    }

    @Override
    public final void onPreExecute() {
        switch (type){
            case 2:
                // The spinner is shown only when nothing is loaded yet, so later pages keep the
                // existing list visible while they load.
                PodcastsByActivity podcastsByActivity = (PodcastsByActivity) ((MultiTypeHandler) target).getTarget();
                if (podcastsByActivity.arrayList.isEmpty()) {
                    podcastsByActivity.frameLayout.setVisibility(View.GONE);
                    podcastsByActivity.recyclerView.setVisibility(View.GONE);
                    podcastsByActivity.progressBar.setVisibility(View.VISIBLE);
                }
                break;

            // Type 5 keeps its callback in results, not target, so the listener is taken from
            // there.
            case 5:
                ((RatingListener) results).onStart();
                break;

            case 0, 1, 3, 4:
                ((ScreenCallback) target).onStart();
        }
        super.onPreExecute();
    }

    @Override
    public final String doInBackground(String... strings) {
        // Stays "0" unless parsing reaches the end of the array without an exception.
        // onPostExecute treats anything but "1" as a failed call.
        String result = "0";
        switch (type) {
            // The request is made before the try, so only parsing failures are caught here.
            // Episode rows have no rating, total or view fields and get "0" for each.
            case 2 -> {// Episodes
                String json = ApiHelper.postRequest(input);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // Each array entry is either a status object carrying "success" and "MSG", or
                    // a data row. Both kinds can appear in the same array.
                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Image URLs have spaces replaced with %20. An empty image becomes the
                        // literal string "null", so every item gets a non-empty value.
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object.has("success")) {
                            status = object.getString("success");
                            message = object.getString("MSG");
                        } else {
                            ((ArrayList) results).add(new Station(
                                    object.getString("id"),
                                    object.getString("podcast_id"),
                                    object.getString("episode_title"),
                                    object.getString("episode_url"),
                                    object.getString("podcast_image").replace(" ", "%20").isEmpty() ? "null" : object.getString("podcast_image").replace(" ", "%20"),
                                    "0",
                                    "0",
                                    "0",
                                    object.getString("podcast_name"),
                                    false,
                                    false));
                        }
                    }
                    // If an exception is thrown partway through, result stays "0" but rows parsed
                    // before it remain in results.
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Arrow cases do not fall through, so only the branch for this type runs. Here the
            // request and parsing are both inside the try.
            case 1 -> {// Countries
                try {
                    String json = ApiHelper.postRequest(input);
                    JSONObject mainJson = new JSONObject(json);

                    JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object.has("success")) {
                            status = object.getString("success");
                            message = object.getString("MSG");
                        } else {
                            ((ArrayList) results).add(new CategoryItem(
                                    object.getString("cid"),
                                    object.getString("countries_name"),
                                    object.getString("countries_image").replace(" ", "%20").isEmpty() ? "null" : object.getString("countries_image").replace(" ", "%20")));
                        }
                    }

                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Builds RadioItem entries from "pid", "podcast_name" and "podcast_image". The image
            // gets the same space-escaping and empty-to-"null" rule as the other branches.
            case 3 -> {// Podcasts
                try {
                    String json = ApiHelper.postRequest(input);
                    JSONObject jsonObject = new JSONObject(json);

                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object.has("success")) {
                            status = object.getString("success");
                            message = object.getString("MSG");
                        } else {
                            ((ArrayList) results).add(new RadioItem(
                                    object.getString("pid"),
                                    object.getString("podcast_name"),
                                    object.getString("podcast_image").replace(" ", "%20").isEmpty() ? "null" : object.getString("podcast_image").replace(" ", "%20")));
                        }
                    }

                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Radio rows carry rating, total, view count, premium and favourite fields. getBoolean
            // throws if "is_premium" or "is_favourite" is missing or not boolean, which fails the
            // whole page.
            case 4 -> {// Radios
                String json = ApiHelper.postRequest(input);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object.has("success")) {
                            status = object.getString("success");
                            message = object.getString("MSG");
                        } else {
                            ((ArrayList) results).add(new Station(
                                    object.getString("id"),
                                    object.getString("cat_id"),
                                    object.getString("radio_title"),
                                    object.getString("radio_url"),
                                    object.getString("image").replace(" ", "%20").isEmpty() ? "null" : object.getString("image").replace(" ", "%20"),
                                    object.getString("averageRating"),
                                    object.getString("totalRate"),
                                    object.getString("total_views"),
                                    object.getString("category_name"),
                                    object.getBoolean("is_premium"),
                                    object.getBoolean("is_favourite")));
                        }
                    }

                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every entry overwrites target, status and message, so with several entries the last
            // one wins. "rate_avg" is optional, and message keeps "0" without it.
            case 5 -> {// post rating
                String json = ApiHelper.postRequest(input);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    JSONArray jsonArray = jsonObject.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        target = object.getString("success");
                        status = object.getString("MSG");
                        if (object.has("rate_avg")) {
                            message = object.getString("rate_avg");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Example: {"LANTEVIK_APP":[{"cid":"3","category_name":"Rock","category_image":""}]}
            // adds EqualizerEvent("3","Rock","null") and returns "1".
            default -> {// Categories
                try {
                    String json = ApiHelper.postRequest(input);
                    JSONObject mainJson = new JSONObject(json);

                    JSONArray jsonArray = mainJson.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objJson = jsonArray.getJSONObject(i);

                        if (!objJson.has("success")) {
                            String cid = objJson.getString("cid");
                            String categoryName = objJson.getString("category_name");
                            String categoryImage;
                            if (objJson.getString("category_image").replace(" ", "%20").isEmpty()){
                                categoryImage = "null";
                            } else {
                                categoryImage = objJson.getString("category_image").replace(" ", "%20");
                            }
                            ((ArrayList<EqualizerEvent>) results).add(new EqualizerEvent(cid, categoryName, categoryImage));
                        } else {
                            status = objJson.getString("success");
                            message = objJson.getString("MSG");
                        }
                    }
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This is the string s that onPostExecute receives.
        return result;
    }

    @Override
    public final void onPostExecute(String s) {
        // The list types hand raw s, status, message and the list to the callback, which decides
        // what counts as success.
        switch (type) {
            case 0 ->// Categories
                    ((ScreenCallback) target).onListResult(s, status, message, (ArrayList) this.results);

            case 1 ->// Countries
                    ((ScreenCallback) target).onListResult(s, status, message, (ArrayList) this.results);

            case 2 ->// Episodes
            {
                // Type 2 updates the activity's fields directly instead of going through a
                // callback.
                PodcastsByActivity activity = (PodcastsByActivity) ((MultiTypeHandler) target).getTarget();
                if (s.equals("1")) {
                // A "success" value of "-1" is shown as an unauthorized-access dialog with the
                // server's MSG. It is not treated as an empty page.
                if (!status.equals("-1")) {
                    // An empty page marks the list as exhausted, so isOver stops further paging.
                    if (((ArrayList<Station>) results).isEmpty()) {
                        activity.isOver = true;
                        activity.errorMsg = activity.getString(R.string.err_no_data_found);
                        activity.setEmpty();
                    } else {
                        // Pages accumulate in the activity's list; results holds only this page.
                        activity.arrayList.addAll(((ArrayList<Station>) results));

                        // Refresh the shared list when this page is its source
                        if (Boolean.TRUE.equals(activity.isScroll) && AppState.playlistSource.equals(activity.pageSource)) {
                            // Only when this page feeds the current playlist and was loaded by
                            // scrolling: the shared playlist is replaced with the whole
                            // accumulated list. The sticky event built from empty strings and a
                            // null is then posted for subscribers.
                            AppState.playlist.clear();
                            AppState.playlist.addAll(activity.arrayList);
                            try {
                                EventBus.getDefault().postSticky(new RadioItem("","", null));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Page advances only after a non-empty page, so an empty or failed load
                        // retries the same page next time.
                        activity.page++;// next page to load
                        // isScroll false means a first load, which needs a new adapter. Scroll
                        // loads only notify the existing one.
                        if (Boolean.FALSE.equals(activity.isScroll)) {
                            activity.adapter = new StationAdapter(activity, activity.arrayList, new PodcastsByCallback(activity));
                            activity.recyclerView.setAdapter(activity.adapter);
                            activity.recyclerView.scheduleLayoutAnimation();

                            activity.setEmpty();
                            // Native ads are added only when the feature is enabled and the list
                            // holds at least 10 items.
                            if (AppHelper.isAdEnabled(activity, "post_native") && activity.arrayList.size() >= 10) {
                                // AdMob asks for 5 ads and StartApp for 3. AppLovin and Wortise
                                // only flag the adapter to show native ads. Any other network
                                // value adds nothing.
                                switch (AppState.adNetwork) {
                                    case "admob" ->
                                            new AdLoader.Builder(activity, AppState.admobNativeId).forNativeAd(new PodcastsByCallback(activity)).build()
                                                    .loadAds(new AdRequest.Builder().build(), 5);
                                    case "applovin", "wortise" ->
                                            activity.adapter.isNativeAd = true;
                                    case "startapp" -> {
                                        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
                                        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3)
                                                        .setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                                new NativeAdLoadCallback(activity, nativeAd, 0));
                                    }
                                }
                            }
                        } else {
                            activity.adapter.notifyDataSetChanged();
                        }
                    }

                } else {// false response
                    DialogUtils.showInfoDialog(activity, activity.getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                }
            } else {// false response
                // s is not "1" here, meaning the request or parsing failed, and the message
                // reported is a server connection error.
                activity.errorMsg = activity.getString(R.string.err_server_not_connected);
                activity.setEmpty();
            }
                // Cleared on every type 2 result that gets this far, so the activity can request
                // its next page.
                activity.isLoading = false;// loading finished
            }

            case 3 ->// Podcasts
                    ((ScreenCallback) target).onListResult(s, status, message, (ArrayList) this.results);

            case 4 ->// Radios
                    ((ScreenCallback) target).onListResult(s, status, message, (ArrayList) this.results);

            // Only type 5 reaches default, since every other type has its own case above.
            // Arguments are the result flag, the "success" string, the "MSG" text and the average
            // parsed as an int.
            default ->// post rating
                    ((RatingListener) results).onRatingResult(String.valueOf(s), (String) target, status, Integer.parseInt(message));
        }
        super.onPostExecute(s);
    }
}
