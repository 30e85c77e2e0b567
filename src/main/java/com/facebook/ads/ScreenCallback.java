/*
 * Delivers the answers of server requests back to the screen, dialog or ad view that asked for
 * them. Each ScreenCallback pairs a target object with an int kind, and most callbacks switch on
 * kind to cast target to the type that kind expects. onStart prepares the UI for a request, and a
 * later onResult, onListResult, onHomeListResult, onSignInResult or onSignUpResult for the same
 * kind closes that progress and applies the outcome. The paged list kinds append each page to the
 * target's items, advance page, build an adapter on the first load (isScroll FALSE) or only notify
 * on later loads, and may start native ad loads. Several paths read or replace static AppState
 * fields: the playlist, playlistSource, adNetwork, maxPage and the ad unit ids. A kind paired with
 * a target of another type fails with ClassCastException at the first callback that casts it.
 */
package com.facebook.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import actions.DialogAction;

import adapter.GridAdapter;
import adapter.ItemAdapter;
import adapter.PagedAdapter;
import adapter.ProgressViewHolder;
import adapter.RadioAdapter;
import adapter.SectionAdapter;

import adnetwork.InterstitialAdHolder;
import adnetwork.InterstitialLoadCallback;
import adnetwork.RewardedAdHolder;
import adnetwork.RewardedLoadCallback;
import adnetwork.RewardedStartAppListener;
import adnetwork.UnityInterstitialListener;
import adnetwork.UnityRewardedListener;

import app.bridge.MaxAdHolder;
import app.bridge.StartAppAdHolder;

import app.online.zambia.radio1.R;

import bundle.BundleFactory;

import app.util2.MultiTypeHandler;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AppState;

import crypto.CryptoHelper;

import app.wrapper.TaggedDelegate;

import dialogs.DialogUtils;

import listeners.DismissListener;

import fragments.CategoryListener;
import fragments.FeaturedAdListener;
import fragments.FeaturedFragment;
import fragments.GenreListener;
import fragments.HomeCategoryFragment;
import fragments.HomeGenreFragment;
import fragments.LatestAdListener;
import fragments.LatestPostsFragment;
import fragments.NativeAdListener;
import fragments.PopularPostsFragment;
import fragments.RecentAdListener;
import fragments.RecentPostsFragment;
import fragments.TrendingAdListener;
import fragments.TrendingPostsFragment;

import app.helper.AppHelper;

import holder.ProgressHolder;

import home.MainHomeFragment;

import interfaces.LoginListener;
import interfaces.SignUpListener;
import interfaces.SuccessListener;

import java.util.ArrayList;

import launcher.LauncherTask;

import listeners.AdMobNativeCallback;
import listeners.DialogClickListener;
import listeners.NativeAdLoadCallback;
import listeners.RowBinder;

import mediacontrol.ActionDispatcher;

import models.CategoryItem;
import models.EqualizerEvent;
import models.RadioItem;
import models.SectionItem;
import models.Station;

import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.ForgotPasswordActivity;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.MainActivity;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SignUpActivity;
import lantevik.voxradio.activity.SuggestionActivity;

import org.greenrobot.eventbus.EventBus;

import prefs.PrefManager;

import runner.ActivityRunnable;

import screens.BannerFragment;
import screens.CategoryFragment;
import screens.CategoryItemListener;
import screens.CategoryRefreshListener;
import screens.DataItemListener;
import screens.GenreFragment;
import screens.SearchAdListener;
import screens.SearchFragment;
import screens.TrendingFragment;

import sections.HomeSectionAdapter;

import toast.ToastHelper;

import app.reports.AppUtils;

import yandex.YandexAdListener;

/**
 * Implements four callback interfaces so that one object can be handed to any of them. Which
 * methods make sense depends on kind: a sign-in target only gets sensible results through
 * onSignInResult, a list fragment only through onListResult or onHomeListResult. Nothing in the
 * class checks that the kind and the target agree; a mismatch shows up only when a cast runs.
 */
public final class ScreenCallback implements AdViewParentApi, LoginListener, SuccessListener, SignUpListener {
    /**
     * Picks the branch in every switch. onStart knows kinds 1 to 24 and sends any other value to
     * SearchFragment. onResult knows 1 to 7 and 11 and sends the rest to ProgressHolder.
     * onListResult knows 8, 14 to 20 and 22 to 24 and sends the rest to SearchFragment.
     * onHomeListResult knows only 13 and treats anything else as a BannerFragment.
     */
    public final int kind;
    /**
     * The screen or helper that receives the result. It is stored as Object and cast again on each
     * use, so the same field can hold an activity, a fragment, a PrefManager, a ProgressHolder or
     * an AdView.
     */
    public final Object target;

    /**
     * Stores both values and does nothing else. No view is touched and no request starts until one
     * of the callbacks is called.
     */
    public ScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one page of category results for a CategoryFragment (kind 23). status, success and
     * message must be non-null. items must hold CategoryItem objects, or the cast fails.
     */
    private final void appendCategoryItems(String status, String success, String message, ArrayList items) {
        // Kind 23 lands here through onListResult. getActivity() returns null once the fragment is
        // detached, and the early return keeps getString and requireContext from running, because
        // requireContext throws IllegalStateException on a detached fragment.
        CategoryFragment fragment = (CategoryFragment) this.target;
        if (fragment.getActivity() == null) {
            return;
        }

        // status "1" means the server answered. Within that, success "-1" marks unauthorized
        // access and shows the dialog with the server's message. Any other status counts as a
        // server failure and ends paging.
        if (status.equals("1")) {
            if (!success.equals("-1")) {
                // An empty page ends paging. isOver becomes true, errorMessage is set to
                // err_no_cat_found and setEmpty is called. Items from earlier pages stay in the
                // list, and page is not advanced.
                if (items.isEmpty()) {
                    fragment.isOver = true;
                    fragment.errorMessage = fragment.getString(R.string.err_no_cat_found);
                    fragment.setEmpty();
                } else {
                    // Each incoming row is cast to CategoryItem as it is copied, so a list of
                    // another type fails with ClassCastException partway through. The rows added
                    // before the failure remain in fragment.items.
                    for (int i = 0; i < items.size(); i++) {
                        fragment.items.add((CategoryItem) items.get(i));
                        // Leave a null slot for a native ad after every nativeAdInterval items
                        if (AppHelper.isAdEnabled(fragment.requireContext(), "category_native")) {
                            // lastIndexOf(null)+1 is the index just past the last ad slot, or 0
                            // when there is none, so the difference counts the real rows since
                            // that slot. Example with nativeAdInterval 4 and an empty list: after
                            // the 4th row size is 4 and 4-0=4, which is 0 mod 4, so a null goes in
                            // at index 4. After 4 more rows size is 9, the last null is at 4,
                            // 9-5=4, and another null goes in at 9. nativeAdInterval must be
                            // positive, because 0 makes the modulo throw ArithmeticException.
                            if ((fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.nativeAdInterval == 0) {
                                fragment.items.add(null);
                            }
                        }
                    }
                    // page counts the pages that added rows. It is left alone on an empty page, on
                    // unauthorized access and on a server failure.
                    fragment.page++;

                    // Boolean.FALSE.equals is true only when isScroll is exactly FALSE, which is
                    // the first load. A new ItemAdapter is then built over the fragment's own
                    // items list and attached. When isScroll is TRUE or null the else branch runs.
                    // Because that adapter already wraps the same list, notifyDataSetChanged is
                    // enough to show the new rows.
                    if (Boolean.FALSE.equals(fragment.isScroll)) {
                        fragment.adapter = new ItemAdapter(fragment.getActivity(), fragment.items, new CategoryItemListener(fragment));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.setEmpty();
                        // The AdMob native loader starts in two cases. The first is when the
                        // category_native flag is on and the network is admob. The second is when
                        // the network is meta and the list holds at least 10 entries; null ad
                        // slots count toward those 10, and this case does not read the flag. The
                        // loader is only set up on the first load, never on later pages.
                        if ((AppHelper.isAdEnabled(fragment.requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                (AppState.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppState.admobNativeId);

                            Bundle extras = new Bundle();
                            // Both variants are AdMob requests. For admob the empty extras bundle
                            // is attached under AdMobAdapter. For meta an empty bundle goes under
                            // AdMobAdapter and extras under FacebookMediationAdapter, so each
                            // mediation adapter gets its own bundle.
                            AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                            // The same CategoryItemListener type is used for row clicks above and
                            // for native ad delivery here. The loader is kept in
                            // fragment.adLoader, and loadAds with 5 asks AdMob for up to five
                            // native ads in one request.
                            fragment.adLoader = builder.forNativeAd(new CategoryItemListener(fragment)).build();
                            fragment.adLoader.loadAds(nativeAdRequest, 5);
                        }
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // On unauthorized access (success "-1") no rows are added and page stays where it
                // was. Only the dialog with the server's message is shown, after which progress is
                // hidden and isLoading is cleared below.
                DialogUtils.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DismissListener(12));
            }
        } else {
            // Any status other than "1" ends paging. hideLoadMore runs inside try because adapter
            // is only assigned on a successful first load. If the first page already fails, the
            // call throws and the exception is printed, and the branch still goes on to set the
            // err_server message.
            fragment.isOver = true;
            try {
                fragment.adapter.hideLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.setEmpty();
        }

        // Reached on every path except the detached return. This hides the progress bar that
        // onStart kind 23 showed and clears isLoading, so the fragment can request again.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.isLoading = false;
    }

    /**
     * Kind 24 counterpart of appendCategoryItems for a GenreFragment. Rows are RadioItem, the
     * adapter is a PagedAdapter with DataItemListener, and the empty-page text is
     * err_no_data_found. The category_native flag, the ad-slot rule, the first-load check and the
     * AdMob or meta native request work the same way.
     */
    private final void appendGenericItems(String status, String success, String message, ArrayList items) {
        // Cast to GenreFragment. With any other target the method throws before the detached
        // check.
        GenreFragment fragment = (GenreFragment) this.target;
        if (fragment.getActivity() == null) {
            return;
        }

        if (status.equals("1")) {
            if (!success.equals("-1")) {
                if (items.isEmpty()) {
                    fragment.isOver = true;
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.setEmpty();
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        // A non-RadioItem element throws ClassCastException here, after the
                        // earlier rows of the same page have been added.
                        fragment.items.add((RadioItem) items.get(i));
                        // Leave a null slot for a native ad after every nativeAdInterval items
                        if (AppHelper.isAdEnabled(fragment.requireContext(), "category_native")) {
                            // Same slot rule as the category list. With nativeAdInterval 1 the
                            // count after each row is 1, so every row gets its own null: a, null,
                            // b, null, and so on. The count is taken from the whole list, so it
                            // carries over between pages.
                            if ((fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.nativeAdInterval == 0) {
                                fragment.items.add(null);
                            }
                        }
                    }
                    fragment.page++;

                    if (Boolean.FALSE.equals(fragment.isScroll)) {
                        // The first load wraps fragment.items in a new PagedAdapter. Later loads
                        // change the same list object and only notify the adapter.
                        fragment.adapter = new PagedAdapter(fragment.getActivity(), fragment.items, new DataItemListener(fragment));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.setEmpty();
                        if ((AppHelper.isAdEnabled(fragment.requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                (AppState.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppState.admobNativeId);

                            Bundle extras = new Bundle();
                            // The request is built as in appendCategoryItems. The meta variant
                            // puts the extras bundle under FacebookMediationAdapter and an empty
                            // one under AdMobAdapter.
                            AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                            // DataItemListener receives the native ads. Up to five are requested,
                            // and the loader is kept in fragment.adLoader.
                            fragment.adLoader = builder.forNativeAd(new DataItemListener(fragment)).build();
                            fragment.adLoader.loadAds(nativeAdRequest, 5);
                        }
                    } else {
                        fragment.adapter.notifyDataSetChanged();
                    }
                }
            } else {
                DialogUtils.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new DismissListener(12));
            }
        } else {
            // A failed request sets isOver first. The err_server message and setEmpty follow even
            // when hideLoadMore throws because no adapter exists yet.
            fragment.isOver = true;
            try {
                fragment.adapter.hideLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.setEmpty();
        }

        fragment.progressBar.setVisibility(View.GONE);
        fragment.isLoading = false;
    }

    private final void noOp() {}

    /**
     * status is the request status ("1" when the server answered) and success the login result
     * ("1" on success). message is shown either way. userId to userImage are passed to
     * setLoginDetails in the order given, with userPhone placed before userEmail, together with
     * the typed email and password, the remember-me state and the login type "Normal".
     */
    @Override
    public void onSignInResult(
        String status, String success, String message, String userId, String userName,
        String userEmail, String userPhone, String userImage) {
        // Only valid for a SignInActivity target. The progress dialog that onStart kind 9 showed
        // is dismissed before status is read, so it closes on every outcome, including failures.
        SignInActivity signInActivity = (SignInActivity) this.target;
        signInActivity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (success.equals("1")) {
                // The email and password saved come from the form fields as they read when the
                // answer arrives. The server's userEmail goes in the slot after them. The
                // remember-me flag is read from the checkbox at that same moment.
                signInActivity.prefManager.setLoginDetails(userId, userName, userPhone, signInActivity.editTextEmail.getText().toString(),
                        userEmail, userImage, "", signInActivity.rem_me.isChecked(), signInActivity.editTextPassword.getText().toString(), "Normal");
                // All three flags go through the same shared editor, with an apply() after each
                // put. Once this block has run, firstopen is false and islogged and autologin are
                // both true.
                signInActivity.prefManager.editor.putBoolean("firstopen", false);
                signInActivity.prefManager.editor.apply();
                signInActivity.prefManager.editor.putBoolean("islogged", true);
                signInActivity.prefManager.editor.apply();
                signInActivity.prefManager.editor.putBoolean("autologin", true);
                signInActivity.prefManager.editor.apply();
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
                // equals is called on fromSource, so it must not be null. "app" finishes this
                // activity and returns to the screen beneath it. Any other value calls
                // goToMainActivity.
                if (signInActivity.fromSource.equals("app")) {
                    signInActivity.finish();
                } else {
                    signInActivity.goToMainActivity();
                }
            } else {
                // When the server answered but success is not "1", only the server's message is
                // shown. The form keeps its contents and nothing is stored.
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // When status is not "1", the server's message is ignored and the fixed not-connected
            // text is shown through AppUtils.showMessage.
            AppUtils.showMessage(signInActivity, signInActivity.getString(R.string.err_server_not_connected));
        }
    }

    /**
     * status is the request status ("1" when the server answered), success a result code and
     * message the server's message. Each kind closes the progress that onStart showed for the same
     * kind, where there is one.
     */
    @Override
    public void onResult(String status, String success, String message) {
        // target is read once. Each case casts it to the type its kind expects: PrefManager, an
        // activity, or ProgressHolder for kinds with no case of their own.
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                // Kind 1 pairs with onStart kind 1, which shows prefManager.progressDialog. The
                // isShowing check means a dialog that is already closed is left alone, so the
                // dismiss call runs only while it is visible.
                PrefManager prefManager = (PrefManager) obj;
                if (prefManager.progressDialog.isShowing()) {
                    prefManager.progressDialog.dismiss();
                }

                if (status.equals("1")) {
                    if (success.equals("1")) {
                        // On a successful answer the activity is rebuilt. From API 28
                        // (Build.VERSION_CODES.P) recreate() is called directly. Older versions
                        // post an ActivityRunnable with kind 13 to the activity's main looper, so
                        // that work runs after this callback returns.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            prefManager.activity.recreate();
                        } else {
                            new Handler(prefManager.activity.getMainLooper()).post(new ActivityRunnable(prefManager.activity, 13));
                        }
                    }
                    // The toast appears whenever the server answered, whatever success is. The
                    // activity is recreated only when success is "1".
                    Toast.makeText(prefManager.activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.showMessage(prefManager.activity, prefManager.activity.getString(R.string.err_server_not_connected));
                }
                break;
            case 2:
                // The assignment inside the argument stores the new state on the Station at
                // AppState.playPosition and passes the same boolean to updateFavourite. The state
                // is true only when the message is exactly "Added to Favourite"; any other wording
                // counts as not favourite. onStart kind 2 already flipped the icon, and this sets
                // it to the server's answer.
                if (status.equals("1")) {
                    ((DriveModeActivity) obj).updateFavourite(((Station) AppState.playlist.get(AppState.playPosition)).isFavourite = message.equals("Added to Favourite"));
                    ((DriveModeActivity) obj).showMessage(message);
                } else {
                    ((DriveModeActivity) obj).showMessage(((DriveModeActivity) obj).getString(R.string.err_server_not_connected));
                }
                break;
            // The forgot-password answer is shown twice: in a dialog titled with the app name,
            // whose action is a DialogAction built with this callback and 28, and in a short
            // toast. The progress dialog from onStart kind 3 is dismissed first.
            case 3:
                ((ForgotPasswordActivity) obj).progressDialog.dismiss();
                if (status.equals("1")) {
                    DialogUtils.showDialog(((ForgotPasswordActivity) obj), ((ForgotPasswordActivity) obj).getString(com.wortise.ads.R.string.app_name), message, new DialogAction(this, 28));
                    Toast.makeText(((ForgotPasswordActivity) obj), message, Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.showMessage(((ForgotPasswordActivity) obj), ((ForgotPasswordActivity) obj).getString(R.string.err_server_not_connected));
                }
                break;
            // The launcher's progress bar from onStart kind 4 is hidden first. A success of "-1"
            // or "-2" stops startup with an unauthorized-access error. Any other success calls
            // appConfig.update() and then creates and runs a new LauncherTask, in that order.
            case 4:
                ((LauncherActivity) obj).progressBar.setVisibility(View.GONE);
                if (status.equals("1")) {
                    if (success.equals("-1") || success.equals("-2")) {
                        ((LauncherActivity) obj).showError(((LauncherActivity) obj).getString(R.string.err_unauthorized_access), message);
                    } else {
                        ((LauncherActivity) obj).appConfig.update();
                        new LauncherTask((LauncherActivity) obj, ((LauncherActivity) obj)).execute();
                    }
                } else {
                    ((LauncherActivity) obj).showError(((LauncherActivity) obj).getString(R.string.err_server),
                            ((LauncherActivity) obj).getString(R.string.err_server_not_connected));
                }

                break;
            // Kind 5 shows nothing in onStart, so nothing is dismissed here. A status other than
            // "1" is ignored. On success the config is updated, mainHelper is refreshed and the ad
            // preloads below may start.
            case 5:
                if (status.equals("1")) {
                    ((MainActivity) obj).appConfig.update();

                    ((MainActivity) obj).mainHelper.refresh();
                    // The interstitial preload runs unless the user is subscribed with ads turned
                    // off. It passes when isSubscribed is false (the default) or isAds is true
                    // (the default). For example, subscribed with isAds false skips it, and
                    // subscribed with isAds true still loads. AppState.isInterstitialEnabled must
                    // also be true.
                    if (AppState.isInterstitialEnabled && (!((MainActivity) obj).prefManager.preferences.getBoolean("isSubscribed", false) ||
                            ((MainActivity) obj).prefManager.preferences.getBoolean("isAds", true))) {
                            // Only the branch matching AdMob's network name in AppState.adNetwork
                            // runs, and a value that matches no case preloads nothing. StartApp,
                            // Wortise and AppLovin ads are kept in static holder fields so they
                            // outlive this callback. Unity, AdMob and Yandex hand their results to
                            // the listener or callback passed in.
                            switch (AppState.adNetwork) {
                                case "startapp":
                                    StartAppAdHolder.interstitialAd = new StartAppAd(((MainActivity) obj).getApplicationContext());
                                    StartAppAdHolder.interstitialAd.loadAd();
                                    break;

                                case "wortise":
                                    // The Wortise interstitial gets the activity itself and the
                                    // StartApp one gets the application context.
                                    // InterstitialAdHolder keeps the Wortise ad after loadAd
                                    // starts.
                                    InterstitialAdHolder.interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(((MainActivity) obj), AppState.wortiseInterstitialId);
                                    InterstitialAdHolder.interstitialAd.loadAd();
                                    break;

                                case "applovin":
                                    MaxAdHolder.interstitialAd = new MaxInterstitialAd(AppState.applovinInterstitialId, ((MainActivity) obj));
                                    MaxAdHolder.interstitialAd.loadAd();
                                    break;

                                case "unity":
                                    UnityAds.load(AppState.unityInterstitialId, new UnityInterstitialListener());
                                    break;

                                case "admob":
                                    Context context = ((MainActivity) obj).getApplicationContext();

                                    // The AdMob interstitial request carries npa set to "1" in its
                                    // AdMobAdapter extras. That is AdMob's key for asking for
                                    // non-personalized ads.
                                    Bundle extras = BundleFactory.of("npa", "1");

                                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                                    // InterstitialAd.load works asynchronously. The loaded ad or
                                    // the failure reaches InterstitialLoadCallback after this
                                    // method has returned.
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppState.admobInterstitialId, adRequest, new InterstitialLoadCallback());
                                    break;

                                case "yandex":
                                    // The Yandex request is set up with
                                    // AppState.yandexInterstitialId. The loader is only a local
                                    // variable, so YandexAdListener, set before loadAd, is the
                                    // only receiver of the result.
                                    AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                                    .Builder(AppState.yandexInterstitialId)
                                    .build();

                                    InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(((MainActivity) obj));
                                    interstitialAdLoader.setAdLoadListener(new YandexAdListener());
                                    interstitialAdLoader.loadAd(adRequestConfiguration);
                                    break;
                            }
                    }
                    // The rewarded preload uses the same subscription rule, checked on its own
                    // against AppState.isRewardedEnabled. So the interstitial and rewarded
                    // preloads are each turned on or off by their own flag.
                    if (AppState.isRewardedEnabled && (!((MainActivity) obj).prefManager.preferences.getBoolean("isSubscribed", false) ||
                            ((MainActivity) obj).prefManager.preferences.getBoolean("isAds", true))) {
                        // Each network keeps its rewarded ad in a different place. AppLovin uses
                        // MaxAdHolder.rewardedAd, StartApp uses RewardedAdHolder.rewardedAd and
                        // Wortise uses StartAppAdHolder.rewardedAd. Unity and AdMob pass the
                        // result to their listener.
                        switch (AppState.adNetwork) {
                            case "applovin":
                                MaxAdHolder.rewardedAd = MaxRewardedAd.getInstance(AppState.applovinRewardedId, ((MainActivity) obj));
                                MaxAdHolder.rewardedAd.loadAd();
                                break;

                            case "unity":
                                UnityAds.load(AppState.unityRewardedId, new UnityRewardedListener());
                                break;

                            case "startapp":
                                RewardedAdHolder.rewardedAd = new StartAppAd(((MainActivity) obj).getApplicationContext());
                                // StartApp loads the rewarded ad in REWARDED_VIDEO mode. The
                                // outcome goes to RewardedStartAppListener.
                                RewardedAdHolder.rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardedStartAppListener());
                                break;

                            case "wortise":
                                StartAppAdHolder.rewardedAd = new com.wortise.ads.rewarded.RewardedAd(((MainActivity) obj).getApplicationContext(), AppState.wortiseRewardedId);
                                StartAppAdHolder.rewardedAd.loadAd();
                                break;

                            case "admob":
                                // The AdMob rewarded request is a plain AdRequest with no network
                                // extras, unlike the interstitial request above, which carries
                                // npa.
                                RewardedAd.load(((MainActivity) obj).getApplicationContext(),
                                        AppState.admobRewardedId,
                                        new AdRequest.Builder().build(),
                                        new RewardedLoadCallback());
                                break;
                        }
                    }
                }
                break;
            // Works like kind 2, but the Station is the one at the pager's current item rather
            // than at AppState.playPosition. The boolean is again true only for the exact message
            // "Added to Favourite".
            case 6:
                if (status.equals("1")) {
                    ((NSoftsPlayerActivity) obj).updateFavourite(((Station) AppState.playlist.get(((NSoftsPlayerActivity) obj).viewPager.getCurrentItem())).isFavourite = message.equals("Added to Favourite"));
                    Toast.makeText(((NSoftsPlayerActivity) obj), message, Toast.LENGTH_SHORT).show();
                } else {
                    ToastHelper.show(((NSoftsPlayerActivity) obj), R.string.err_server_not_connected, ((NSoftsPlayerActivity) obj), Toast.LENGTH_SHORT);
                }
                break;
            // The loading dialog from onStart kind 7 is closed first. On success
            // apiHelper.refresh() is the only follow-up and the server's message is not shown.
            // Otherwise the not-connected message appears.
            case 7:
                ((ProfileActivity) obj).loadingDialog.dismiss();
                if (status.equals("1")) {
                    ((ProfileActivity) obj).apiHelper.refresh();
                } else {
                    AppUtils.showMessage(((ProfileActivity) obj), ((ProfileActivity) obj).getString(R.string.err_server_not_connected));
                }
                break;
            // After the dialog from onStart kind 11 closes, a successful upload resets the form:
            // imagePath is emptied, the title and description are cleared and the preview goes
            // back to the logo drawable. A dialog then shows the server's message under the
            // upload_success title. A failure leaves the form as it was and shows a toast.
            case 11:
                ((SuggestionActivity) obj).progressDialog.dismiss();
                if (status.equals("1")) {
                    ((SuggestionActivity) obj).imagePath = "";
                    ((SuggestionActivity) obj).editTextTitle.setText("");
                    ((SuggestionActivity) obj).editTextDescription.setText("");
                    ((SuggestionActivity) obj).imageView.setImageDrawable(((SuggestionActivity) obj).getResources().getDrawable(R.drawable.logo));
                    androidx.appcompat.app.l_2 builder = new androidx.appcompat.app.l_2(((SuggestionActivity) obj), R.style.dialogTheme);
                    builder.setTitle(((SuggestionActivity) obj).getString(R.string.upload_success));
                    androidx.appcompat.app.h_2 params = builder.a;
                    params.f = message;
                    params.i = ((SuggestionActivity) obj).getString(com.wortise.ads.R.string.ok);
                    params.j = new DialogClickListener(0);
                    // create() builds the dialog from the values set on the builder above, so all
                    // of them must be set before this call. The theme is dialogTheme.
                    builder.create().show();
                } else {
                    Toast.makeText(((SuggestionActivity) obj), ((SuggestionActivity) obj).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }

                break;
            // Every kind without its own case must target a ProgressHolder, which includes kind
            // 12, whose onStart shows ProgressHolder's dialog. The message toast appears only when
            // success is "1". hideProgress runs on every outcome, after any toast.
            default:
                if (status.equals("1")) {
                    if (success.equals("1")) {
                        Toast.makeText(((ProgressHolder) obj).activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context activity = ((ProgressHolder) obj).activity;
                    Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                ((ProgressHolder) obj).hideProgress();
                break;
        }
    }

    @Override
    public void onSignUpResult(String status, String success, String message, String userId, String userName, String userEmail) {
        // Only valid for a SignUpActivity target. The progress dialog from onStart kind 10 is
        // dismissed before status is checked.
        SignUpActivity signUpActivity = (SignUpActivity) this.target;
        signUpActivity.progressDialog.dismiss();
        if (status.equals("1")) {
            switch (success) {
                case "1":
                    Toast.makeText(signUpActivity, message, Toast.LENGTH_SHORT).show();
                    // A successful sign-up goes to SignInActivity with FLAG_ACTIVITY_CLEAR_TOP,
                    // which removes any activities above an existing SignInActivity in the task.
                    // The intent carries an empty "from" extra. finish() then takes this screen
                    // off the back stack.
                    Intent intent = new Intent(signUpActivity, SignInActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("from", "");
                    signUpActivity.startActivity(intent);
                    signUpActivity.finish();
                    break;
                case "-1":
                    // success "-1" shows the unauthorized-access dialog with the server's message.
                    // The form is left as it is.
                    DialogUtils.showDialog(signUpActivity, signUpActivity.getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    break;
                default:
                    // Any other success is checked by case-sensitive substring. Messages with
                    // "already" or "Invalid email format" become an error on the email field,
                    // which also takes focus; everything else goes to AppUtils.showMessage.
                    // Changing the server's wording moves a message from one branch to the other.
                    if (message.contains("already") || message.contains("Invalid email format")) {
                        signUpActivity.editTextEmail.setError(message);
                        signUpActivity.editTextEmail.requestFocus();
                    } else {
                        AppUtils.showMessage(signUpActivity, message);
                    }
                    break;
            }
        } else {
            AppUtils.showMessage(signUpActivity, signUpActivity.getResources().getString(R.string.err_server_not_connected));
        }
    }

    /**
     * status is the request status, success a result code ("-1" for unauthorized) and message the
     * server's message. results holds the page's items. Kinds that check getActivity() return
     * early when the fragment is detached, leaving isLoading as it was.
     */
    public void onListResult(String status, String success, String message, ArrayList results) {
        // target is read once. Each case casts it to the list screen that its kind expects, and
        // kinds with no case go to SearchFragment.
        Object obj = this.target;
        switch (this.kind) {
            // Kind 8 targets an activity, so there is no detached check, and isLoading is cleared
            // on every path. Rows are added with addAll, so this list gets no null ad slots.
            case 8:
                if (status.equals("1")) {
                    if (!success.equals("-1")) {
                        if (results.isEmpty()) {
                            ((RadioByActivity) obj).isOver = true;
                            ((RadioByActivity) obj).errorMessage = ((RadioByActivity) obj).getString(R.string.err_no_data_found);
                            ((RadioByActivity) obj).showEmptyState();
                        } else {
                            ((RadioByActivity) obj).items.addAll(results);
                            // The player's queue is rebuilt from the full list only on a later
                            // page (isScroll TRUE) and only when the queue came from this same
                            // list, matched by requestKey. The queue then grows with every page
                            // loaded. A failure in the following call is printed and does not stop
                            // the page from being shown.
                            if (Boolean.TRUE.equals(((RadioByActivity) obj).isScroll) && AppState.playlistSource.equals(((RadioByActivity) obj).requestKey)) {
                                // The whole queue is replaced with the current list, so a queue
                                // built from earlier pages grows by the new page each time.
                                // Example: 20 rows shown and 20 more arrive; the playlist now
                                // holds all 40.
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((RadioByActivity) obj).items);
                                try {
                                    // A sticky RadioItem with two empty strings and null is posted
                                    // after the playlist has changed. Because it is sticky, the
                                    // event is also delivered to subscribers that register later.
                                    EventBus.getDefault().postSticky(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((RadioByActivity) obj).page++;
                            // The first load builds a RadioAdapter with a TaggedDelegate built
                            // with 10 and plays the layout animation once. Later pages only notify
                            // the existing adapter, so the animation is not replayed when rows are
                            // appended.
                            if (Boolean.FALSE.equals(((RadioByActivity) obj).isScroll)) {
                                ((RadioByActivity) obj).adapter = new RadioAdapter(((RadioByActivity) obj), false, ((RadioByActivity) obj).items, new TaggedDelegate(((RadioByActivity) obj), 10));
                                ((RadioByActivity) obj).recyclerView.setAdapter(((RadioByActivity) obj).adapter);
                                ((RadioByActivity) obj).recyclerView.scheduleLayoutAnimation();
                                ((RadioByActivity) obj).showEmptyState();
                                // The post_native flag and at least 10 rows are both needed.
                                // wortise and applovin only switch on showNativeAds in the
                                // adapter. startapp and admob start loads here and pass the ads to
                                // a callback. Any other network shows no native ads in this list.
                                if (AppHelper.isAdEnabled(((RadioByActivity) obj), "post_native") && ((RadioByActivity) obj).items.size() >= 10) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((RadioByActivity) obj).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((RadioByActivity) obj));
                                            // StartApp is asked for three native ads with images
                                            // downloaded automatically. NativeAdLoadCallback gets
                                            // the screen, the ad object and a number that differs
                                            // per list: 1 here, then 2 latest, 3 recent, 4
                                            // popular, 5 trending and 6 search.
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((RadioByActivity) obj), startAppNativeAd, 1));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((RadioByActivity) obj), AppState.admobNativeId)
                                                    .forNativeAd(new AdMobNativeCallback(((RadioByActivity) obj))).build();
                                            // Up to five AdMob native ads go to
                                            // AdMobNativeCallback. The AdLoader is a local
                                            // variable and is not kept on the activity.
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((RadioByActivity) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // On unauthorized access no rows are added and page is not advanced. The
                        // dialog shows the server's message.
                        DialogUtils.showDialog(((RadioByActivity) obj), ((RadioByActivity) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    }
                } else {
                    ((RadioByActivity) obj).errorMessage = ((RadioByActivity) obj).getString(R.string.err_server_not_connected);
                    ((RadioByActivity) obj).showEmptyState();
                }
                ((RadioByActivity) obj).isLoading = false;
                break;
            // Follows the same page flow as appendCategoryItems, with EqualizerEvent rows in a
            // SectionAdapter using CategoryListener. success "-1" is checked before emptiness
            // here, but the outcome matches: the dialog and nothing else.
            case 14:
                if (((HomeCategoryFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((HomeCategoryFragment) obj).requireActivity(), ((HomeCategoryFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((HomeCategoryFragment) obj).isOver = true;
                            ((HomeCategoryFragment) obj).errorMessage = ((HomeCategoryFragment) obj).getString(R.string.err_no_cat_found);
                            ((HomeCategoryFragment) obj).setEmpty();
                        } else {
                            for (int i = 0; i < results.size(); i++) {
                                ((HomeCategoryFragment) obj).items.add((EqualizerEvent) results.get(i));
                                if (AppHelper.isAdEnabled(((HomeCategoryFragment) obj).requireContext(), "category_native")) {
                                    // The slot count is taken from the whole list, so it carries
                                    // across pages. With nativeAdInterval 4 and a first page of 6
                                    // rows, the slot falls after the 4th row and 2 rows trail it.
                                    // The 2nd row of the next page completes four and gets the
                                    // next slot.
                                    if ((((HomeCategoryFragment) obj).items.size() - (((HomeCategoryFragment) obj).items.lastIndexOf(null) + 1)) % ((HomeCategoryFragment) obj).nativeAdInterval == 0) {
                                        ((HomeCategoryFragment) obj).items.add(null);
                                    }
                                }
                            }
                            ((HomeCategoryFragment) obj).page++;

                            if (Boolean.FALSE.equals(((HomeCategoryFragment) obj).isScroll)) {
                                ((HomeCategoryFragment) obj).adapter = new SectionAdapter(((HomeCategoryFragment) obj).requireContext(), ((HomeCategoryFragment) obj).items, new CategoryListener(((HomeCategoryFragment) obj)));
                                ((HomeCategoryFragment) obj).recyclerView.setAdapter(((HomeCategoryFragment) obj).adapter);
                                ((HomeCategoryFragment) obj).setEmpty();
                                // Same AdMob or meta condition as the category helpers. For meta,
                                // null slots count toward the 10 entries and the category_native
                                // flag is not read.
                                if ((AppHelper.isAdEnabled(((HomeCategoryFragment) obj).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((HomeCategoryFragment) obj).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((HomeCategoryFragment) obj).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((HomeCategoryFragment) obj).adLoader = builder.forNativeAd(new CategoryListener(((HomeCategoryFragment) obj))).build();
                                    ((HomeCategoryFragment) obj).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((HomeCategoryFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((HomeCategoryFragment) obj).isOver = true;
                    // Hide the adapter's load-more progress bar
                    try {
                        // The spinner is reached through the static ProgressViewHolder.progressBar
                        // rather than through an adapter. If that field is still null, the
                        // exception is printed and the branch goes on to set the err_server
                        // message.
                        ProgressViewHolder.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HomeCategoryFragment) obj).errorMessage = ((HomeCategoryFragment) obj).getString(R.string.err_server);
                    ((HomeCategoryFragment) obj).setEmpty();
                }

                ((HomeCategoryFragment) obj).progressBar.setVisibility(View.GONE);
                ((HomeCategoryFragment) obj).isLoading = false;
                break;
            // Like kind 14, but with CategoryItem rows in an ItemAdapter with GenreListener. In
            // the failure branch isOver is set inside the try, before hideLoadMore, so it still
            // ends up true when that call throws.
            case 15:
                if (((HomeGenreFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((HomeGenreFragment) obj).requireActivity(), ((HomeGenreFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((HomeGenreFragment) obj).isOver = true;
                            ((HomeGenreFragment) obj).errorMessage = ((HomeGenreFragment) obj).getString(R.string.err_no_cat_found);
                            ((HomeGenreFragment) obj).setEmpty();
                        } else {
                            // Each row is cast to CategoryItem. Null ad slots follow the
                            // category_native flag and nativeAdInterval, as in the category
                            // helpers.
                            for (int i = 0; i < results.size(); i++) {
                                ((HomeGenreFragment) obj).items.add((CategoryItem) results.get(i));
                                if (AppHelper.isAdEnabled(((HomeGenreFragment) obj).requireContext(), "category_native")) {
                                    if ((((HomeGenreFragment) obj).items.size() - (((HomeGenreFragment) obj).items.lastIndexOf(null) + 1)) % ((HomeGenreFragment) obj).nativeAdInterval == 0) {
                                        ((HomeGenreFragment) obj).items.add(null);
                                    }
                                }
                            }
                            ((HomeGenreFragment) obj).page++;

                            if (Boolean.FALSE.equals(((HomeGenreFragment) obj).isScroll)) {
                                ((HomeGenreFragment) obj).adapter = new ItemAdapter(((HomeGenreFragment) obj).getActivity(), ((HomeGenreFragment) obj).items, new GenreListener(((HomeGenreFragment) obj)));
                                ((HomeGenreFragment) obj).recyclerView.setAdapter(((HomeGenreFragment) obj).adapter);
                                ((HomeGenreFragment) obj).setEmpty();
                                if ((AppHelper.isAdEnabled(((HomeGenreFragment) obj).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((HomeGenreFragment) obj).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((HomeGenreFragment) obj).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((HomeGenreFragment) obj).adLoader = builder.forNativeAd(new GenreListener(((HomeGenreFragment) obj))).build();
                                    ((HomeGenreFragment) obj).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((HomeGenreFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    try {
                        ((HomeGenreFragment) obj).isOver = true;
                        ((HomeGenreFragment) obj).adapter.hideLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HomeGenreFragment) obj).errorMessage = ((HomeGenreFragment) obj).getString(R.string.err_server);
                    ((HomeGenreFragment) obj).setEmpty();
                }

                ((HomeGenreFragment) obj).progressBar.setVisibility(View.GONE);
                ((HomeGenreFragment) obj).isLoading = false;
                break;
            // Latest list. It is capped by AppState.maxPage, kept in step with the player queue
            // under the fixed source key "FragmentLatest", given a RadioAdapter with a
            // CryptoHelper built with 10, and uses StartApp callback number 2. isLoading is
            // cleared on every path except the detached return.
            case 16:
                if (((LatestPostsFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((LatestPostsFragment) obj).requireActivity(), ((LatestPostsFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((LatestPostsFragment) obj).isOver = true;
                            ((LatestPostsFragment) obj).errorMessage = ((LatestPostsFragment) obj).getString(R.string.err_no_data_found);
                            ((LatestPostsFragment) obj).setEmpty();
                        } else if (((LatestPostsFragment) obj).page == AppState.maxPage) {
                            ((LatestPostsFragment) obj).isOver = true;
                        } else {
                            ((LatestPostsFragment) obj).items.addAll(results);
                            // The queue is rebuilt only on later pages and only while
                            // playlistSource is "FragmentLatest". A queue that came from another
                            // screen is left alone.
                            if (Boolean.TRUE.equals(((LatestPostsFragment) obj).isScroll) && AppState.playlistSource.equals("FragmentLatest")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((LatestPostsFragment) obj).items);
                                try {
                                    EventBus.getDefault().postSticky(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((LatestPostsFragment) obj).page++;

                            if (Boolean.FALSE.equals(((LatestPostsFragment) obj).isScroll)) {
                                ((LatestPostsFragment) obj).adapter = new RadioAdapter(((LatestPostsFragment) obj).requireContext(), false, ((LatestPostsFragment) obj).items, new CryptoHelper(((LatestPostsFragment) obj), 10));
                                ((LatestPostsFragment) obj).recyclerView.setAdapter(((LatestPostsFragment) obj).adapter);
                                ((LatestPostsFragment) obj).recyclerView.scheduleLayoutAnimation();
                                ((LatestPostsFragment) obj).setEmpty();

                                // Native ads follow the kind 8 pattern. StartApp results go to
                                // NativeAdLoadCallback with number 2, and AdMob results go to
                                // LatestAdListener.
                                if (AppHelper.isAdEnabled(((LatestPostsFragment) obj).requireContext(), "post_native") && ((LatestPostsFragment) obj).items.size() >= 10) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((LatestPostsFragment) obj).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((LatestPostsFragment) obj).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((LatestPostsFragment) obj), startAppNativeAd, 2));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((LatestPostsFragment) obj).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new LatestAdListener(((LatestPostsFragment) obj))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((LatestPostsFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((LatestPostsFragment) obj).errorMessage = ((LatestPostsFragment) obj).getString(R.string.err_server_not_connected);
                    ((LatestPostsFragment) obj).setEmpty();
                }

                ((LatestPostsFragment) obj).isLoading = false;
                break;
            // Featured list, holding RadioItem rows but following the category pattern. Null ad
            // slots depend on category_native, the adapter is a PagedAdapter with
            // FeaturedAdListener, and the AdMob or meta request is shared with the other category
            // lists. There is no maxPage cap and no playlist sync.
            case 17:
                if (((FeaturedFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((FeaturedFragment) obj).requireActivity(), ((FeaturedFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((FeaturedFragment) obj).isOver = true;
                            ((FeaturedFragment) obj).errorMessage = ((FeaturedFragment) obj).getString(R.string.err_no_data_found);
                            ((FeaturedFragment) obj).setEmpty();
                        } else {
                            for (int i = 0; i < results.size(); i++) {
                                ((FeaturedFragment) obj).items.add((RadioItem) results.get(i));
                                if (AppHelper.isAdEnabled(((FeaturedFragment) obj).requireContext(), "category_native")) {
                                    if ((((FeaturedFragment) obj).items.size() - (((FeaturedFragment) obj).items.lastIndexOf(null) + 1)) % ((FeaturedFragment) obj).nativeAdInterval == 0) {
                                        ((FeaturedFragment) obj).items.add(null);
                                    }
                                }
                            }
                            ((FeaturedFragment) obj).page++;

                            if (Boolean.FALSE.equals(((FeaturedFragment) obj).isScroll)) {
                                ((FeaturedFragment) obj).adapter = new PagedAdapter(((FeaturedFragment) obj).getActivity(), ((FeaturedFragment) obj).items, new FeaturedAdListener(((FeaturedFragment) obj)));
                                ((FeaturedFragment) obj).recyclerView.setAdapter(((FeaturedFragment) obj).adapter);
                                ((FeaturedFragment) obj).setEmpty();
                                if ((AppHelper.isAdEnabled(((FeaturedFragment) obj).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((FeaturedFragment) obj).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((FeaturedFragment) obj).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((FeaturedFragment) obj).adLoader = builder.forNativeAd(new FeaturedAdListener(((FeaturedFragment) obj))).build();
                                    ((FeaturedFragment) obj).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((FeaturedFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((FeaturedFragment) obj).isOver = true;
                    // isOver is already true before this try, so paging ends even if hideLoadMore
                    // throws because the first load never built an adapter.
                    try {
                        ((FeaturedFragment) obj).adapter.hideLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((FeaturedFragment) obj).errorMessage = ((FeaturedFragment) obj).getString(R.string.err_server);
                    ((FeaturedFragment) obj).setEmpty();
                }

                ((FeaturedFragment) obj).progressBar.setVisibility(View.GONE);
                ((FeaturedFragment) obj).isLoading = false;
                break;
            // Recent list, the same as kind 16 except for the source key "FragmentRecent", an
            // ActionDispatcher built with 23 as the adapter's handler, StartApp callback number 3
            // and RecentAdListener for AdMob.
            case 18:
                if (((RecentPostsFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((RecentPostsFragment) obj).requireActivity(), ((RecentPostsFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((RecentPostsFragment) obj).isOver = true;
                            ((RecentPostsFragment) obj).errorMessage = ((RecentPostsFragment) obj).getString(R.string.err_no_data_found);
                            ((RecentPostsFragment) obj).setEmpty();
                        } else if (((RecentPostsFragment) obj).page == AppState.maxPage) {
                            ((RecentPostsFragment) obj).isOver = true;
                        } else {
                            ((RecentPostsFragment) obj).items.addAll(results);
                            // The queue is replaced only on later pages while the source key is
                            // "FragmentRecent". A sticky event then follows.
                            if (Boolean.TRUE.equals(((RecentPostsFragment) obj).isScroll) && AppState.playlistSource.equals("FragmentRecent")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((RecentPostsFragment) obj).items);
                                try {
                                    EventBus.getDefault().postSticky(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((RecentPostsFragment) obj).page++;

                            // The first load builds the adapter and plays the animation. Later
                            // pages reuse the adapter, which shares this items list, and only
                            // notify it.
                            if (Boolean.FALSE.equals(((RecentPostsFragment) obj).isScroll)) {
                                ((RecentPostsFragment) obj).adapter = new RadioAdapter(((RecentPostsFragment) obj).requireContext(), false, ((RecentPostsFragment) obj).items, new ActionDispatcher(((RecentPostsFragment) obj), 23));
                                ((RecentPostsFragment) obj).recyclerView.setAdapter(((RecentPostsFragment) obj).adapter);
                                ((RecentPostsFragment) obj).recyclerView.scheduleLayoutAnimation();
                                ((RecentPostsFragment) obj).setEmpty();

                                if ((AppHelper.isAdEnabled(((RecentPostsFragment) obj).requireContext(), "post_native") && ((RecentPostsFragment) obj).items.size() >= 10)) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((RecentPostsFragment) obj).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((RecentPostsFragment) obj).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((RecentPostsFragment) obj), startAppNativeAd, 3));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((RecentPostsFragment) obj).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new RecentAdListener(((RecentPostsFragment) obj))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((RecentPostsFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((RecentPostsFragment) obj).errorMessage = ((RecentPostsFragment) obj).getString(R.string.err_server_not_connected);
                    ((RecentPostsFragment) obj).setEmpty();
                }

                ((RecentPostsFragment) obj).isLoading = false;
                break;
            // Popular list, loaded in one go. page, isScroll and isOver are never read or written.
            // Each non-empty answer appends to items and builds a new RadioAdapter with a
            // MultiTypeHandler built with 29. isLoading is not changed, and the progress bar is
            // hidden on every path except the detached return.
            case 19:
                if (((PopularPostsFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((PopularPostsFragment) obj).requireActivity(), ((PopularPostsFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((PopularPostsFragment) obj).errorMessage = ((PopularPostsFragment) obj).getString(R.string.err_no_data_found);
                            ((PopularPostsFragment) obj).setEmpty();
                        } else {
                            ((PopularPostsFragment) obj).items.addAll(results);

                            ((PopularPostsFragment) obj).adapter = new RadioAdapter(((PopularPostsFragment) obj).requireContext(), false, ((PopularPostsFragment) obj).items, new MultiTypeHandler(((PopularPostsFragment) obj), 29));
                            ((PopularPostsFragment) obj).recyclerView.setAdapter(((PopularPostsFragment) obj).adapter);
                            ((PopularPostsFragment) obj).recyclerView.scheduleLayoutAnimation();
                            ((PopularPostsFragment) obj).setEmpty();

                            // Native ads follow the same network switch, with StartApp callback
                            // number 4 and NativeAdListener for AdMob. The 10-row minimum counts
                            // every row in items.
                            if ((AppHelper.isAdEnabled(((PopularPostsFragment) obj).requireContext(), "post_native") && ((PopularPostsFragment) obj).items.size() >= 10)) {
                                switch (AppState.adNetwork) {
                                    case "wortise":
                                    case "applovin":
                                        ((PopularPostsFragment) obj).adapter.showNativeAds = true;
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((PopularPostsFragment) obj).requireContext());
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                new NativeAdLoadCallback(((PopularPostsFragment) obj), startAppNativeAd, 4));
                                        break;
                                    case "admob":
                                        AdLoader adLoader = new AdLoader.Builder(((PopularPostsFragment) obj).requireContext(), AppState.admobNativeId)
                                                .forNativeAd(new NativeAdListener(((PopularPostsFragment) obj))).build();
                                        adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    ((PopularPostsFragment) obj).errorMessage = ((PopularPostsFragment) obj).getString(R.string.err_server);
                    ((PopularPostsFragment) obj).setEmpty();
                }

                ((PopularPostsFragment) obj).progressBar.setVisibility(View.GONE);
                break;
            // Trending list, also loaded in one go. There is no paging state, and neither the
            // progress bar nor isLoading is touched on any path.
            case 20:
                if (((TrendingPostsFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((TrendingPostsFragment) obj).requireActivity(), ((TrendingPostsFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((TrendingPostsFragment) obj).errorMessage = ((TrendingPostsFragment) obj).getString(R.string.err_no_data_found);
                            ((TrendingPostsFragment) obj).setEmpty();
                        } else {
                            ((TrendingPostsFragment) obj).items.addAll(results);
                            // With no isScroll check, the queue is replaced on every non-empty
                            // answer while playlistSource is "FragmentTrending".
                            if (AppState.playlistSource.equals("FragmentTrending")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((TrendingPostsFragment) obj).items);
                                try {
                                    EventBus.getDefault().postSticky(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            ((TrendingPostsFragment) obj).adapter = new RadioAdapter(((TrendingPostsFragment) obj).requireContext(), true, ((TrendingPostsFragment) obj).items, new ActionDispatcher(((TrendingPostsFragment) obj), 24));
                           ((TrendingPostsFragment) obj).recyclerView.setAdapter(((TrendingPostsFragment) obj).adapter);
                           ((TrendingPostsFragment) obj).recyclerView.scheduleLayoutAnimation();
                           ((TrendingPostsFragment) obj).setEmpty();

                            // The adapter above is the only RadioAdapter here built with true as
                            // its second argument. Native ads use StartApp callback number 5 and
                            // TrendingAdListener for AdMob.
                            if ((AppHelper.isAdEnabled(((TrendingPostsFragment) obj).requireContext(), "post_native") && ((TrendingPostsFragment) obj).items.size() >= 10)) {
                                switch (AppState.adNetwork) {
                                    case "wortise":
                                    case "applovin":
                                        ((TrendingPostsFragment) obj).adapter.showNativeAds = true;
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((TrendingPostsFragment) obj).requireContext());
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                new NativeAdLoadCallback(((TrendingPostsFragment) obj), startAppNativeAd, 5));
                                        break;
                                    case "admob":
                                        AdLoader adLoader = new AdLoader.Builder(((TrendingPostsFragment) obj).requireContext(), AppState.admobNativeId)
                                                .forNativeAd(new TrendingAdListener(((TrendingPostsFragment) obj))).build();
                                        adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    ((TrendingPostsFragment) obj).errorMessage = ((TrendingPostsFragment) obj).getString(R.string.err_server_not_connected);
                    ((TrendingPostsFragment) obj).setEmpty();
                }
                break;
            // Kind 22 advances page before addAll and adds no ad slots or native ads. The first
            // load builds a SectionAdapter with CategoryRefreshListener. A failure shows
            // err_server but, unlike the category lists, does not set isOver.
            case 22:
                if (((TrendingFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((TrendingFragment) obj).requireActivity(), ((TrendingFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((TrendingFragment) obj).isOver = true;
                            ((TrendingFragment) obj).errorMessage = ((TrendingFragment) obj).getString(R.string.err_no_cat_found);
                            ((TrendingFragment) obj).setEmpty();
                        } else {
                            ((TrendingFragment) obj).page++;
                            ((TrendingFragment) obj).items.addAll(results);

                            if (Boolean.FALSE.equals(((TrendingFragment) obj).isScroll)) {
                                ((TrendingFragment) obj).adapter = new SectionAdapter(((TrendingFragment) obj).getActivity(), ((TrendingFragment) obj).items, new CategoryRefreshListener(((TrendingFragment) obj)));
                                ((TrendingFragment) obj).recyclerView.setAdapter(((TrendingFragment) obj).adapter);
                                ((TrendingFragment) obj).setEmpty();
                            } else {
                                ((TrendingFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {

                    ((TrendingFragment) obj).errorMessage = ((TrendingFragment) obj).getString(R.string.err_server);
                    ((TrendingFragment) obj).setEmpty();
                }

                ((TrendingFragment) obj).progressBar.setVisibility(View.GONE);
                ((TrendingFragment) obj).isLoading = false;
                break;
            // Kinds 23 and 24 hand the whole result to the helper methods above, which run their
            // own detached check and clear progress and isLoading themselves.
            case 23:
                appendCategoryItems(status, success, message, results);
               break;
           case 24:
               appendGenericItems(status, success, message, results);
               break;
            // Any kind without a case above is treated as a SearchFragment. It mirrors kind 16
            // with source key "searchradio", an ActionDispatcher built with 28, StartApp callback
            // number 6 and SearchAdListener. The same maxPage cap drops the answer that arrives at
            // page maxPage.
            default:
                if (((SearchFragment) obj).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((SearchFragment) obj).requireActivity(), ((SearchFragment) obj).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((SearchFragment) obj).isOver = true;
                            ((SearchFragment) obj).errorMessage = ((SearchFragment) obj).getString(R.string.err_no_data_found);
                            ((SearchFragment) obj).setEmpty();
                        } else if (((SearchFragment) obj).page == AppState.maxPage) {
                            ((SearchFragment) obj).isOver = true;
                        } else {
                           ((SearchFragment) obj).items.addAll(results);
                            // The search queue is rebuilt on later pages only while playlistSource
                            // is "searchradio".
                            if (Boolean.TRUE.equals(((SearchFragment) obj).isScroll) && AppState.playlistSource.equals("searchradio")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((SearchFragment) obj).items);
                                try {
                                    EventBus.getDefault().postSticky(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((SearchFragment) obj).page++;

                            // The first search load attaches a new adapter over the shared items
                            // list and plays the animation once. Later loads only notify.
                            if (Boolean.FALSE.equals(((SearchFragment) obj).isScroll)) {
                                ((SearchFragment) obj).adapter = new RadioAdapter(((SearchFragment) obj).requireContext(), false, ((SearchFragment) obj).items, new ActionDispatcher(((SearchFragment) obj), 28));
                                ((SearchFragment) obj).recyclerView.setAdapter(((SearchFragment) obj).adapter);
                                ((SearchFragment) obj).recyclerView.scheduleLayoutAnimation();
                                ((SearchFragment) obj).setEmpty();
                                if ((AppHelper.isAdEnabled(((SearchFragment) obj).requireContext(), "post_native") && ((SearchFragment) obj).items.size() >= 10)) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((SearchFragment) obj).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((SearchFragment) obj).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((SearchFragment) obj), startAppNativeAd, 6));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((SearchFragment) obj).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new SearchAdListener(((SearchFragment) obj))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((SearchFragment) obj).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((SearchFragment) obj).errorMessage = ((SearchFragment) obj).getString(R.string.err_server_not_connected);
                    ((SearchFragment) obj).setEmpty();
                }

                ((SearchFragment) obj).isLoading = false;
                break;
        }
    }

    /**
     * status is the request status. "1" builds the list, and "-2" shows the server's message
     * without changing the empty state. Anything else is a server error. The progress bar is
     * hidden on every path except the detached early return. results holds the list's items.
     */
    public void onHomeListResult(String status, String message, ArrayList results) {
        // Kind 13 targets MainHomeFragment. Every other kind, in practice the one whose onStart
        // shows a BannerFragment's spinner, is cast to BannerFragment.
        switch (this.kind) {
            case 13:
                if (((MainHomeFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (!results.isEmpty()) {
                        // Seed the playlist with the first non-empty section
                        if (AppState.playlist.isEmpty()) {
                            for (int i = 0; i < results.size(); i++) {
                                if (!((SectionItem) results.get(i)).items.isEmpty()) {
                                    AppState.playlist.addAll(((SectionItem) results.get(i)).items);
                                    try {
                                        EventBus.getDefault().postSticky(AppState.playlist.get(0));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }

                        ((MainHomeFragment) this.target).sections.addAll(results);
                        // When AppState.isHomeAdsEnabled is true, a marker section with id "100"
                        // and the "ads" strings is appended after the real sections, so it sits at
                        // the end of the list.
                        if (AppState.isHomeAdsEnabled) {
                            ((MainHomeFragment) this.target).sections.add(new SectionItem("100", false, "ads", "ads"));
                        }

                        FragmentActivity activity = ((MainHomeFragment) this.target).getActivity();
                        ArrayList sections = ((MainHomeFragment) this.target).sections;
                        // The adapter is built with no arguments and its fields are filled in
                        // directly. counter starts at 0 and isFirst at TRUE. Its AppHelper gets a
                        // RowBinder pointing back at this adapter with 11, so the adapter has to
                        // exist before the binder is made.
                        HomeSectionAdapter homeSectionAdapter = new HomeSectionAdapter();
                        homeSectionAdapter.counter = 0;
                        homeSectionAdapter.isFirst = Boolean.TRUE;
                        RowBinder rowBinder = new RowBinder(homeSectionAdapter, 11);
                        homeSectionAdapter.context = activity;
                        // items is the fragment's own sections list, not a copy, so anything added
                        // to sections later is the same data the adapter reads.
                        homeSectionAdapter.items = sections;
                        homeSectionAdapter.appHelper = new AppHelper(activity, rowBinder);
                        homeSectionAdapter.prefManager = new PrefManager(activity);
                        ((MainHomeFragment) this.target).adapter = homeSectionAdapter;
                        ((MainHomeFragment) this.target).recyclerView.setAdapter(homeSectionAdapter);
                        ((MainHomeFragment) this.target).setEmpty();
                    } else {
                        ((MainHomeFragment) this.target).errorMessage = ((MainHomeFragment) this.target).getString(R.string.err_no_data_found);
                        ((MainHomeFragment) this.target).setEmpty();
                    }
                } else if (status.equals("-2")) {
                    // With status "-2" only the server's message is shown. The list, errorMessage
                    // and empty view are left as they are, and the progress bar is hidden below.
                    AppUtils.showMessage(((MainHomeFragment) this.target).requireActivity(), message);
                } else {
                    ((MainHomeFragment) this.target).errorMessage = ((MainHomeFragment) this.target).getString(R.string.err_server);
                    ((MainHomeFragment) this.target).setEmpty();
                }

                ((MainHomeFragment) this.target).progressBar.setVisibility(View.GONE);
                break;
            default:
                // Same detached check as kind 13. The branch has no playlist seeding and no ads
                // section.
                if (((BannerFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (!results.isEmpty()) {
                        ((BannerFragment) this.target).items.addAll(results);
                        FragmentActivity activity = ((BannerFragment) this.target).getActivity();
                        GridAdapter gridAdapter = new GridAdapter();
                        gridAdapter.counter = 0;
                        // GridAdapter is assembled like the home adapter: counter starts at 0, and
                        // a RowBinder built with 4 points back at it for its AppHelper.
                        RowBinder rowBinder = new RowBinder(gridAdapter, 4);
                        gridAdapter.context = activity;
                        // The adapter holds the results list passed in, while the fragment's items
                        // only received its elements through addAll. These are two separate lists,
                        // so later changes to items do not reach this adapter.
                        gridAdapter.items = results;
                        gridAdapter.appHelper = new AppHelper(activity, rowBinder);
                        gridAdapter.prefManager = new PrefManager(activity);
                        ((BannerFragment) this.target).adapter = gridAdapter;
                        ((BannerFragment) this.target).recyclerView.setAdapter(gridAdapter);
                        ((BannerFragment) this.target).setEmpty();
                    } else {
                        ((BannerFragment) this.target).errorMessage = ((BannerFragment) this.target).getString(R.string.err_no_data_found);
                        ((BannerFragment) this.target).setEmpty();
                    }
                } else if (status.equals("-2")) {
                    AppUtils.showMessage(((BannerFragment) this.target).requireActivity(), message);
                } else {
                    ((BannerFragment) this.target).errorMessage = ((BannerFragment) this.target).getString(R.string.err_server);
                    ((BannerFragment) this.target).setEmpty();
                }

                ((BannerFragment) this.target).progressBar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Ignores kind. The target must be a com.facebook.ads.AdView, and the new configuration is
        // passed to it through AdView's access$001.
        com.facebook.ads.AdView.access$001(((com.facebook.ads.AdView) this.target), newConfig);
    }

    @Override
    public void onStart() {
        // Sets up the target's UI before the answer arrives through another callback of the same
        // kind. Paged list kinds show the spinner only while their list is still empty, so rows
        // already on screen stay visible while a later page loads.
        switch (this.kind) {
            // Sets up the shared PrefManager progress dialog with the loading text. It is
            // indeterminate false and not cancelable, so the user cannot dismiss it before
            // onResult kind 1 closes it.
            case 1:
                PrefManager prefManager = (PrefManager) this.target;
                prefManager.progressDialog.setMessage(prefManager.activity.getString(com.wortise.ads.R.string.loading));
                prefManager.progressDialog.setIndeterminate(false);
                prefManager.progressDialog.setCancelable(false);
                prefManager.progressDialog.show();
                break;
            // The favourite icon is flipped right away to the opposite of the Station's stored
            // flag. The flag itself is not changed; onResult kind 2 stores the server's answer and
            // sets the icon again.
            case 2:
                ((DriveModeActivity) this.target).updateFavourite(!((Station) AppState.playlist.get(AppState.playPosition)).isFavourite);
                break;
            case 3:
                ((ForgotPasswordActivity) this.target).progressDialog.show();
                break;
            case 4:
                ((LauncherActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                break;
            // Kind 5 shows nothing, which matches onResult kind 5 having nothing to dismiss.
            case 5:
                break;
            // Same early flip as kind 2, for the Station at the pager's current item.
            case 6:
                ((NSoftsPlayerActivity) this.target).updateFavourite(!((Station) AppState.playlist.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).isFavourite);
                break;
            case 7:
                ((ProfileActivity) this.target).loadingDialog.show();
                break;
            case 8:
                // The first request of kind 8 hides both the empty layout and the list and shows
                // the spinner. Later pages skip this, because items is no longer empty.
                if (((RadioByActivity) this.target).items.isEmpty()) {
                    ((RadioByActivity) this.target).emptyLayout.setVisibility(View.GONE);
                    ((RadioByActivity) this.target).recyclerView.setVisibility(View.GONE);
                    ((RadioByActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                ((SignInActivity) this.target).progressDialog.show();
                break;
            case 10:
                ((SignUpActivity) this.target).progressDialog.show();
                break;
            case 11:
                ((SuggestionActivity) this.target).progressDialog.show();
                break;
            case 12:
                ((ProgressHolder) this.target).progressDialog.show();
                break;
            // Kinds 13 and 21 hide the list and show the spinner every time, since their results
            // replace the screen rather than adding to it.
            case 13:
                ((MainHomeFragment) this.target).emptyView.setVisibility(View.GONE);
                ((MainHomeFragment) this.target).recyclerView.setVisibility(View.GONE);
                ((MainHomeFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 14:
                if (((HomeCategoryFragment) this.target).items.isEmpty()) {
                    ((HomeCategoryFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((HomeCategoryFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((HomeCategoryFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 15:
                if (((HomeGenreFragment) this.target).items.isEmpty()) {
                    ((HomeGenreFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((HomeGenreFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((HomeGenreFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                if (((LatestPostsFragment) this.target).items.isEmpty()) {
                    ((LatestPostsFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((LatestPostsFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((LatestPostsFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 17:
                if (((FeaturedFragment) this.target).items.isEmpty()) {
                    ((FeaturedFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((FeaturedFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((FeaturedFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 18:
                if (((RecentPostsFragment) this.target).items.isEmpty()) {
                    ((RecentPostsFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((RecentPostsFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((RecentPostsFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 19:
                // Kinds 19 and 20 check for an empty list like the paged kinds, although their
                // results never page.
                if (((PopularPostsFragment) this.target).items.isEmpty()) {
                    ((PopularPostsFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((PopularPostsFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((PopularPostsFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 20:
                if (((TrendingPostsFragment) this.target).items.isEmpty()) {
                    ((TrendingPostsFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((TrendingPostsFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((TrendingPostsFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                ((BannerFragment) this.target).emptyView.setVisibility(View.GONE);
                ((BannerFragment) this.target).recyclerView.setVisibility(View.GONE);
                ((BannerFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 22:
                if (((TrendingFragment) this.target).items.isEmpty()) {
                    ((TrendingFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((TrendingFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((TrendingFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // The spinner shown here for a first load is hidden again inside appendCategoryItems.
            case 23:
                if (((CategoryFragment) this.target).items.isEmpty()) {
                    ((CategoryFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((CategoryFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((CategoryFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 24:
                if (((GenreFragment) this.target).items.isEmpty()) {
                    ((GenreFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((GenreFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((GenreFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // Any kind without its own case expects a SearchFragment, matching the default branch
            // of onListResult.
            default:
                if (((SearchFragment) this.target).items.isEmpty()) {
                    ((SearchFragment) this.target).emptyView.setVisibility(View.GONE);
                    ((SearchFragment) this.target).recyclerView.setVisibility(View.GONE);
                    ((SearchFragment) this.target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
