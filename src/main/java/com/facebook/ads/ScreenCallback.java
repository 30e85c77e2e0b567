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
 * One callback object serving many screens. kind picks the branch in each method, and target is
 * the object that branch casts to. A target of the wrong type for its kind throws
 * ClassCastException at the first callback. Kinds used: onStart 1–24 plus default
 * (SearchFragment); onResult 1–7, 11 and default (ProgressHolder); onListResult 8, 14–20, 22–24
 * and default (SearchFragment); onHomeListResult 13 and default (BannerFragment). The sign-in,
 * sign-up and configuration callbacks ignore kind and always cast target to SignInActivity,
 * SignUpActivity and AdView.
 */
public final class ScreenCallback implements AdViewParentApi, LoginListener, SuccessListener, SignUpListener {
    public final int kind;
    public final Object target;

    public ScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles one page of category results for a CategoryFragment (kind 23). status, success and
     * message must be non-null. items must hold CategoryItem objects, or the cast fails.
     */
    private final void appendCategoryItems(String status, String success, String message, ArrayList items) {
        CategoryFragment fragment = (CategoryFragment) this.target;
        // A detached fragment has no context, so the getString and requireContext calls below
        // would throw. This return also skips the progress bar and the isLoading reset at the end,
        // so isLoading stays as it was.
        if (fragment.getActivity() == null) {
            return;
        }

        // status "1" means the server answered. Within that, success "-1" marks unauthorized
        // access and shows the dialog with the server's message. Any other status counts as a
        // server failure and ends paging.
        if (status.equals("1")) {
            if (!success.equals("-1")) {
                // An empty page marks the list finished and shows the no-category message. Entries
                // already in fragment.items are not cleared.
                if (items.isEmpty()) {
                    fragment.isOver = true;
                    fragment.errorMessage = fragment.getString(R.string.err_no_cat_found);
                    fragment.setEmpty();
                } else {
                    for (int i = 0; i < items.size(); i++) {
                        fragment.items.add((CategoryItem) items.get(i));
                        // Leave a null slot for a native ad after every nativeAdInterval items
                        if (AppHelper.isAdEnabled(fragment.requireContext(), "category_native")) {
                            // Counts the items after the last null slot. lastIndexOf returns -1
                            // when there is no null yet, so the count is then the whole list. With
                            // nativeAdInterval 3 and items [a, b, c, null, d, e, f]: 7 - (3 + 1) =
                            // 3, and 3 % 3 == 0, so a null goes in after f. The count runs over
                            // the whole list, so the spacing carries on across pages.
                            // nativeAdInterval must be nonzero or the modulo throws
                            // ArithmeticException. Anything that reads fragment.items has to
                            // handle null entries.
                            if ((fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.nativeAdInterval == 0) {
                                fragment.items.add(null);
                            }
                        }
                    }
                    // page advances only after a non-empty page has been appended. An empty or
                    // failed reply leaves the page number as it was.
                    fragment.page++;

                    // isScroll FALSE is the first load, so a new adapter is built over
                    // fragment.items. On a later page the same list object has already grown, so
                    // notifying the existing adapter is enough. A null isScroll also takes the
                    // notify branch.
                    if (Boolean.FALSE.equals(fragment.isScroll)) {
                        fragment.adapter = new ItemAdapter(fragment.getActivity(), fragment.items, new CategoryItemListener(fragment));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.setEmpty();
                        // The parentheses make two separate cases. admob needs the category_native
                        // flag. meta needs no flag, only at least 10 entries in the list, counting
                        // any null slots. Any other network loads no native ads here. This runs
                        // only when the adapter is first built, never on later pages.
                        if ((AppHelper.isAdEnabled(fragment.requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                (AppState.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppState.admobNativeId);

                            Bundle extras = new Bundle();
                            // Both branches attach the same empty extras bundle. For meta it goes
                            // under FacebookMediationAdapter, and AdMobAdapter gets its own empty
                            // bundle. The native ad unit is the admob id in both cases.
                            AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                            fragment.adLoader = builder.forNativeAd(new CategoryItemListener(fragment)).build();
                            // Requests up to five native ads at once; the listener is called for
                            // each ad that arrives.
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
            fragment.isOver = true;
            // The adapter is only assigned after a first successful page, so it can still be null
            // here. The catch lets the error message and empty state still be shown.
            try {
                fragment.adapter.hideLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fragment.errorMessage = fragment.getString(R.string.err_server);
            fragment.setEmpty();
        }

        // Runs after every outcome except the detached early return. Clearing isLoading lets the
        // next page request start.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.isLoading = false;
    }

    /**
     * Same flow as appendCategoryItems for a GenreFragment (kind 24), with RadioItem elements, a
     * PagedAdapter and the no-data message. It checks the category_native flag as well.
     */
    private final void appendGenericItems(String status, String success, String message, ArrayList items) {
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
                        fragment.items.add((RadioItem) items.get(i));
                        // Leave a null slot for a native ad after every nativeAdInterval items
                        if (AppHelper.isAdEnabled(fragment.requireContext(), "category_native")) {
                            // Same spacing rule as in appendCategoryItems. The count of entries
                            // since the last null is taken over the whole list, so slots keep
                            // their spacing across pages.
                            if ((fragment.items.size() - (fragment.items.lastIndexOf(null) + 1)) % fragment.nativeAdInterval == 0) {
                                fragment.items.add(null);
                            }
                        }
                    }
                    fragment.page++;

                    if (Boolean.FALSE.equals(fragment.isScroll)) {
                        fragment.adapter = new PagedAdapter(fragment.getActivity(), fragment.items, new DataItemListener(fragment));
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        fragment.setEmpty();
                        if ((AppHelper.isAdEnabled(fragment.requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                (AppState.adNetwork.equals("meta") && fragment.items.size() >= 10)) {
                            AdLoader.Builder builder = new AdLoader.Builder(fragment.requireContext(), AppState.admobNativeId);

                            Bundle extras = new Bundle();
                            AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                    new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                            .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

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
        SignInActivity signInActivity = (SignInActivity) this.target;
        // Dismissed first so the dialog closes on every outcome, including a server failure.
        signInActivity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (success.equals("1")) {
                signInActivity.prefManager.setLoginDetails(userId, userName, userPhone, signInActivity.editTextEmail.getText().toString(),
                        userEmail, userImage, "", signInActivity.rem_me.isChecked(), signInActivity.editTextPassword.getText().toString(), "Normal");
                // All three flags go through the same prefManager.editor, and each put is applied
                // before the next. The result is firstopen false, islogged true and autologin
                // true.
                signInActivity.prefManager.editor.putBoolean("firstopen", false);
                signInActivity.prefManager.editor.apply();
                signInActivity.prefManager.editor.putBoolean("islogged", true);
                signInActivity.prefManager.editor.apply();
                signInActivity.prefManager.editor.putBoolean("autologin", true);
                signInActivity.prefManager.editor.apply();
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
                // from must be non-null. "app" finishes back to the caller; any other value opens
                // the main activity.
                if (signInActivity.fromSource.equals("app")) {
                    signInActivity.finish();
                } else {
                    signInActivity.goToMainActivity();
                }
            } else {
                Toast.makeText(signInActivity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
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
        switch (this.kind) {
            case 1:
                PrefManager prefManager = (PrefManager) this.target;
                if (prefManager.progressDialog.isShowing()) {
                    prefManager.progressDialog.dismiss();
                }

                if (status.equals("1")) {
                    if (success.equals("1")) {
                        // On result code "1" the activity is rebuilt. From API 28 on this is done
                        // directly. On older versions an ActivityRunnable is posted to the main
                        // looper instead, so it runs after the current message. The toast shows in
                        // both cases.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            prefManager.activity.recreate();
                        } else {
                            new Handler(prefManager.activity.getMainLooper()).post(new ActivityRunnable(prefManager.activity, 13));
                        }
                    }
                    Toast.makeText(prefManager.activity, message, Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.showMessage(prefManager.activity, prefManager.activity.getString(R.string.err_server_not_connected));
                }
                break;
            case 2:
                // On success the station's isFavourite is set to whether the message equals
                // exactly "Added to Favourite", and that same value updates the icon. Any other
                // success text marks the station not favourite. The station is the one at
                // AppState.playPosition when the reply arrives, not when the request started.
                if (status.equals("1")) {
                    ((DriveModeActivity) this.target).updateFavourite(((Station) AppState.playlist.get(AppState.playPosition)).isFavourite = message.equals("Added to Favourite"));
                    ((DriveModeActivity) this.target).showMessage(message);
                } else {
                    ((DriveModeActivity) this.target).showMessage(((DriveModeActivity) this.target).getString(R.string.err_server_not_connected));
                }
                break;
            case 3:
                ((ForgotPasswordActivity) this.target).progressDialog.dismiss();
                if (status.equals("1")) {
                    DialogUtils.showDialog(((ForgotPasswordActivity) this.target), ((ForgotPasswordActivity) this.target).getString(com.wortise.ads.R.string.app_name), message, new DialogAction(this, 28));
                    Toast.makeText(((ForgotPasswordActivity) this.target), message, Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.showMessage(((ForgotPasswordActivity) this.target), ((ForgotPasswordActivity) this.target).getString(R.string.err_server_not_connected));
                }
                break;
            case 4:
                ((LauncherActivity) this.target).progressBar.setVisibility(View.GONE);
                // Result codes "-1" and "-2" both mean unauthorized access. Any other code counts
                // as success: appConfig is updated first, then LauncherTask is started.
                if (status.equals("1")) {
                    if (success.equals("-1") || success.equals("-2")) {
                        ((LauncherActivity) this.target).showError(((LauncherActivity) this.target).getString(R.string.err_unauthorized_access), message);
                    } else {
                        ((LauncherActivity) this.target).appConfig.update();
                        new LauncherTask((LauncherActivity) this.target, ((LauncherActivity) this.target)).execute();
                    }
                } else {
                    ((LauncherActivity) this.target).showError(((LauncherActivity) this.target).getString(R.string.err_server),
                            ((LauncherActivity) this.target).getString(R.string.err_server_not_connected));
                }

                break;
            case 5:
                // Only a reply with status "1" refreshes config and preloads ads. A failure does
                // nothing here and shows no message.
                if (status.equals("1")) {
                    ((MainActivity) this.target).appConfig.update();

                    ((MainActivity) this.target).mainHelper.refresh();
                    // Ads load when the slot is enabled and either the user is not subscribed or
                    // isAds is true. With the defaults (isSubscribed false, isAds true) ads load.
                    // A subscriber skips them only when isAds is also false. A network name not
                    // listed in the switch loads no interstitial.
                    if (AppState.isInterstitialEnabled && (!((MainActivity) this.target).prefManager.preferences.getBoolean("isSubscribed", false) ||
                            ((MainActivity) this.target).prefManager.preferences.getBoolean("isAds", true))) {
                            switch (AppState.adNetwork) {
                                case "startapp":
                                    // Where a holder field is used, it is static. A new load
                                    // replaces whatever was stored there before.
                                    StartAppAdHolder.interstitialAd = new StartAppAd(((MainActivity) this.target).getApplicationContext());
                                    StartAppAdHolder.interstitialAd.loadAd();
                                    break;

                                case "wortise":
                                    InterstitialAdHolder.interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(((MainActivity) this.target), AppState.wortiseInterstitialId);
                                    InterstitialAdHolder.interstitialAd.loadAd();
                                    break;

                                case "applovin":
                                    MaxAdHolder.interstitialAd = new MaxInterstitialAd(AppState.applovinInterstitialId, ((MainActivity) this.target));
                                    MaxAdHolder.interstitialAd.loadAd();
                                    break;

                                case "unity":
                                    UnityAds.load(AppState.unityInterstitialId, new UnityInterstitialListener());
                                    break;

                                case "admob":
                                    Context context = ((MainActivity) this.target).getApplicationContext();

                                    // Only the admob interstitial request carries the npa "1"
                                    // extras bundle. The admob rewarded request below has none.
                                    Bundle extras = BundleFactory.of("npa", "1");

                                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppState.admobInterstitialId, adRequest, new InterstitialLoadCallback());
                                    break;

                                case "yandex":
                                    AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                                    .Builder(AppState.yandexInterstitialId)
                                    .build();

                                    InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(((MainActivity) this.target));
                                    interstitialAdLoader.setAdLoadListener(new YandexAdListener());
                                    interstitialAdLoader.loadAd(adRequestConfiguration);
                                    break;
                            }
                    }
                    // Same subscription gate as the interstitials. No rewarded ad is loaded for
                    // yandex or for any network not listed here.
                    if (AppState.isRewardedEnabled && (!((MainActivity) this.target).prefManager.preferences.getBoolean("isSubscribed", false) ||
                            ((MainActivity) this.target).prefManager.preferences.getBoolean("isAds", true))) {
                        switch (AppState.adNetwork) {
                            case "applovin":
                                MaxAdHolder.rewardedAd = MaxRewardedAd.getInstance(AppState.applovinRewardedId, ((MainActivity) this.target));
                                MaxAdHolder.rewardedAd.loadAd();
                                break;

                            case "unity":
                                UnityAds.load(AppState.unityRewardedId, new UnityRewardedListener());
                                break;

                            case "startapp":
                                // Note where each rewarded ad is stored: the startapp one goes
                                // into RewardedAdHolder, the wortise one into
                                // StartAppAdHolder.rewardedAd, and the applovin one into
                                // MaxAdHolder. Code that shows them must read the matching field.
                                RewardedAdHolder.rewardedAd = new StartAppAd(((MainActivity) this.target).getApplicationContext());
                                RewardedAdHolder.rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new RewardedStartAppListener());
                                break;

                            case "wortise":
                                StartAppAdHolder.rewardedAd = new com.wortise.ads.rewarded.RewardedAd(((MainActivity) this.target).getApplicationContext(), AppState.wortiseRewardedId);
                                StartAppAdHolder.rewardedAd.loadAd();
                                break;

                            case "admob":
                                RewardedAd.load(((MainActivity) this.target).getApplicationContext(),
                                        AppState.admobRewardedId,
                                        new AdRequest.Builder().build(),
                                        new RewardedLoadCallback());
                                break;
                        }
                    }
                }
                break;
            case 6:
                // Same favourite rule as kind 2, but the station is taken at the player's current
                // ViewPager page when the reply arrives.
                if (status.equals("1")) {
                    ((NSoftsPlayerActivity) this.target).updateFavourite(((Station) AppState.playlist.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).isFavourite = message.equals("Added to Favourite"));
                    Toast.makeText(((NSoftsPlayerActivity) this.target), message, Toast.LENGTH_SHORT).show();
                } else {
                    ToastHelper.show(((NSoftsPlayerActivity) this.target), R.string.err_server_not_connected, ((NSoftsPlayerActivity) this.target), Toast.LENGTH_SHORT);
                }
                break;
            case 7:
                ((ProfileActivity) this.target).loadingDialog.dismiss();
                if (status.equals("1")) {
                    ((ProfileActivity) this.target).apiHelper.refresh();
                } else {
                    AppUtils.showMessage(((ProfileActivity) this.target), ((ProfileActivity) this.target).getString(R.string.err_server_not_connected));
                }
                break;
            case 11:
                ((SuggestionActivity) this.target).progressDialog.dismiss();
                // On success the form is reset (image path emptied, fields cleared, logo
                // restored), so the next submission starts blank. The dialog then shows the
                // server's message.
                if (status.equals("1")) {
                    ((SuggestionActivity) this.target).imagePath = "";
                    ((SuggestionActivity) this.target).editTextTitle.setText("");
                    ((SuggestionActivity) this.target).editTextDescription.setText("");
                    ((SuggestionActivity) this.target).imageView.setImageDrawable(((SuggestionActivity) this.target).getResources().getDrawable(R.drawable.logo));
                    androidx.appcompat.app.l_2 builder = new androidx.appcompat.app.l_2(((SuggestionActivity) this.target), R.style.dialogTheme);
                    builder.setTitle(((SuggestionActivity) this.target).getString(R.string.upload_success));
                    androidx.appcompat.app.h_2 params = builder.a;
                    params.f = message;
                    params.i = ((SuggestionActivity) this.target).getString(com.wortise.ads.R.string.ok);
                    params.j = new DialogClickListener(0);
                    builder.create().show();
                } else {
                    Toast.makeText(((SuggestionActivity) this.target), ((SuggestionActivity) this.target).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                // A success with any result code other than "1" shows no message. hideProgress
                // runs after every outcome.
                if (status.equals("1")) {
                    if (success.equals("1")) {
                        Toast.makeText(((ProgressHolder) this.target).activity, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context activity = ((ProgressHolder) this.target).activity;
                    Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                ((ProgressHolder) this.target).hideProgress();
                break;
        }
    }

    @Override
    public void onSignUpResult(String status, String success, String message, String userId, String userName, String userEmail) {
        SignUpActivity signUpActivity = (SignUpActivity) this.target;
        signUpActivity.progressDialog.dismiss();
        if (status.equals("1")) {
            switch (success) {
                case "1":
                    Toast.makeText(signUpActivity, message, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(signUpActivity, SignInActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The sign-in screen is opened with from set to "", not "app".
                    intent.putExtra("from", "");
                    signUpActivity.startActivity(intent);
                    signUpActivity.finish();
                    break;
                case "-1":
                    DialogUtils.showDialog(signUpActivity, signUpActivity.getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    break;
                default:
                    // The match is a substring test on the server text. Messages containing
                    // "already" or "Invalid email format" become an error on the email field;
                    // anything else goes to a general message.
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
        switch (this.kind) {
            case 8:
                if (status.equals("1")) {
                    if (!success.equals("-1")) {
                        if (results.isEmpty()) {
                            ((RadioByActivity) this.target).isOver = true;
                            ((RadioByActivity) this.target).errorMessage = ((RadioByActivity) this.target).getString(R.string.err_no_data_found);
                            ((RadioByActivity) this.target).showEmptyState();
                        } else {
                            ((RadioByActivity) this.target).items.addAll(results);
                            // The player's queue is rebuilt from the full list only on a later
                            // page (isScroll TRUE) and only when the queue came from this same
                            // list, matched by requestKey. The queue then grows with every page
                            // loaded. A failure in the following call is printed and does not stop
                            // the page from being shown.
                            if (Boolean.TRUE.equals(((RadioByActivity) this.target).isScroll) && AppState.playlistSource.equals(((RadioByActivity) this.target).requestKey)) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((RadioByActivity) this.target).items);
                                try {
                                    yb.b_2.d().g(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((RadioByActivity) this.target).page++;
                            if (Boolean.FALSE.equals(((RadioByActivity) this.target).isScroll)) {
                                ((RadioByActivity) this.target).adapter = new RadioAdapter(((RadioByActivity) this.target), false, ((RadioByActivity) this.target).items, new TaggedDelegate(((RadioByActivity) this.target), 10));
                                ((RadioByActivity) this.target).recyclerView.setAdapter(((RadioByActivity) this.target).adapter);
                                ((RadioByActivity) this.target).recyclerView.scheduleLayoutAnimation();
                                ((RadioByActivity) this.target).showEmptyState();
                                // Native ads are set up only on the first load and only when the
                                // list has at least 10 items. wortise and applovin just switch the
                                // adapter's flag on. startapp requests 3 ads and admob up to 5.
                                // The last NativeAdLoadCallback argument differs per screen. Other
                                // networks get no native ads here.
                                if (AppHelper.isAdEnabled(((RadioByActivity) this.target), "post_native") && ((RadioByActivity) this.target).items.size() >= 10) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((RadioByActivity) this.target).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((RadioByActivity) this.target));
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((RadioByActivity) this.target), startAppNativeAd, 1));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((RadioByActivity) this.target), AppState.admobNativeId)
                                                    .forNativeAd(new AdMobNativeCallback(((RadioByActivity) this.target))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((RadioByActivity) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        DialogUtils.showDialog(((RadioByActivity) this.target), ((RadioByActivity) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    }
                } else {
                    ((RadioByActivity) this.target).errorMessage = ((RadioByActivity) this.target).getString(R.string.err_server_not_connected);
                    ((RadioByActivity) this.target).showEmptyState();
                }
                ((RadioByActivity) this.target).isLoading = false;
                break;
            case 14:
                // Detached fragment: returning here skips the progress bar and isLoading reset
                // below.
                if (((HomeCategoryFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((HomeCategoryFragment) this.target).requireActivity(), ((HomeCategoryFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((HomeCategoryFragment) this.target).isOver = true;
                            ((HomeCategoryFragment) this.target).errorMessage = ((HomeCategoryFragment) this.target).getString(R.string.err_no_cat_found);
                            ((HomeCategoryFragment) this.target).setEmpty();
                        } else {
                            for (int i = 0; i < results.size(); i++) {
                                ((HomeCategoryFragment) this.target).items.add((EqualizerEvent) results.get(i));
                                if (AppHelper.isAdEnabled(((HomeCategoryFragment) this.target).requireContext(), "category_native")) {
                                    // Same null-slot spacing as in appendCategoryItems.
                                    // nativeAdInterval must be nonzero.
                                    if ((((HomeCategoryFragment) this.target).items.size() - (((HomeCategoryFragment) this.target).items.lastIndexOf(null) + 1)) % ((HomeCategoryFragment) this.target).nativeAdInterval == 0) {
                                        ((HomeCategoryFragment) this.target).items.add(null);
                                    }
                                }
                            }
                            ((HomeCategoryFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((HomeCategoryFragment) this.target).isScroll)) {
                                ((HomeCategoryFragment) this.target).adapter = new SectionAdapter(((HomeCategoryFragment) this.target).requireContext(), ((HomeCategoryFragment) this.target).items, new CategoryListener(((HomeCategoryFragment) this.target)));
                                ((HomeCategoryFragment) this.target).recyclerView.setAdapter(((HomeCategoryFragment) this.target).adapter);
                                ((HomeCategoryFragment) this.target).setEmpty();
                                if ((AppHelper.isAdEnabled(((HomeCategoryFragment) this.target).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((HomeCategoryFragment) this.target).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((HomeCategoryFragment) this.target).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((HomeCategoryFragment) this.target).adLoader = builder.forNativeAd(new CategoryListener(((HomeCategoryFragment) this.target))).build();
                                    ((HomeCategoryFragment) this.target).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((HomeCategoryFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((HomeCategoryFragment) this.target).isOver = true;
                    // Hide the adapter's load-more progress bar
                    try {
                        // This progress bar is a static field reached through the class, not
                        // through this fragment's adapter. The catch keeps the error state below
                        // from being skipped if the call throws.
                        ProgressViewHolder.progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HomeCategoryFragment) this.target).errorMessage = ((HomeCategoryFragment) this.target).getString(R.string.err_server);
                    ((HomeCategoryFragment) this.target).setEmpty();
                }

                ((HomeCategoryFragment) this.target).progressBar.setVisibility(View.GONE);
                ((HomeCategoryFragment) this.target).isLoading = false;
                break;
            case 15:
                if (((HomeGenreFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((HomeGenreFragment) this.target).requireActivity(), ((HomeGenreFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((HomeGenreFragment) this.target).isOver = true;
                            ((HomeGenreFragment) this.target).errorMessage = ((HomeGenreFragment) this.target).getString(R.string.err_no_cat_found);
                            ((HomeGenreFragment) this.target).setEmpty();
                        } else {
                            for (int i = 0; i < results.size(); i++) {
                                ((HomeGenreFragment) this.target).items.add((CategoryItem) results.get(i));
                                if (AppHelper.isAdEnabled(((HomeGenreFragment) this.target).requireContext(), "category_native")) {
                                    // Same null-slot spacing as in appendCategoryItems.
                                    // nativeAdInterval must be nonzero.
                                    if ((((HomeGenreFragment) this.target).items.size() - (((HomeGenreFragment) this.target).items.lastIndexOf(null) + 1)) % ((HomeGenreFragment) this.target).nativeAdInterval == 0) {
                                        ((HomeGenreFragment) this.target).items.add(null);
                                    }
                                }
                            }
                            ((HomeGenreFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((HomeGenreFragment) this.target).isScroll)) {
                                ((HomeGenreFragment) this.target).adapter = new ItemAdapter(((HomeGenreFragment) this.target).getActivity(), ((HomeGenreFragment) this.target).items, new GenreListener(((HomeGenreFragment) this.target)));
                                ((HomeGenreFragment) this.target).recyclerView.setAdapter(((HomeGenreFragment) this.target).adapter);
                                ((HomeGenreFragment) this.target).setEmpty();
                                if ((AppHelper.isAdEnabled(((HomeGenreFragment) this.target).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((HomeGenreFragment) this.target).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((HomeGenreFragment) this.target).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((HomeGenreFragment) this.target).adLoader = builder.forNativeAd(new GenreListener(((HomeGenreFragment) this.target))).build();
                                    ((HomeGenreFragment) this.target).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((HomeGenreFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // isOver is set inside the try but before hideLoadMore, so it is set even when
                    // the adapter is still null.
                    try {
                        ((HomeGenreFragment) this.target).isOver = true;
                        ((HomeGenreFragment) this.target).adapter.hideLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((HomeGenreFragment) this.target).errorMessage = ((HomeGenreFragment) this.target).getString(R.string.err_server);
                    ((HomeGenreFragment) this.target).setEmpty();
                }

                ((HomeGenreFragment) this.target).progressBar.setVisibility(View.GONE);
                ((HomeGenreFragment) this.target).isLoading = false;
                break;
            case 16:
                if (((LatestPostsFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((LatestPostsFragment) this.target).requireActivity(), ((LatestPostsFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        // page is compared with AppState.maxPage before it is incremented. Once
                        // page reaches maxPage, a non-empty reply is dropped, isOver stops paging
                        // and page stops changing. With maxPage 5, the reply that arrives while
                        // page is 5 is not appended.
                        if (results.isEmpty()) {
                            ((LatestPostsFragment) this.target).isOver = true;
                            ((LatestPostsFragment) this.target).errorMessage = ((LatestPostsFragment) this.target).getString(R.string.err_no_data_found);
                            ((LatestPostsFragment) this.target).setEmpty();
                        } else if (((LatestPostsFragment) this.target).page == AppState.maxPage) {
                            ((LatestPostsFragment) this.target).isOver = true;
                        } else {
                            ((LatestPostsFragment) this.target).items.addAll(results);
                            // The source check compares against the fixed name "FragmentLatest",
                            // so only a queue started from this list is extended.
                            if (Boolean.TRUE.equals(((LatestPostsFragment) this.target).isScroll) && AppState.playlistSource.equals("FragmentLatest")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((LatestPostsFragment) this.target).items);
                                try {
                                    yb.b_2.d().g(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((LatestPostsFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((LatestPostsFragment) this.target).isScroll)) {
                                ((LatestPostsFragment) this.target).adapter = new RadioAdapter(((LatestPostsFragment) this.target).requireContext(), false, ((LatestPostsFragment) this.target).items, new CryptoHelper(((LatestPostsFragment) this.target), 10));
                                ((LatestPostsFragment) this.target).recyclerView.setAdapter(((LatestPostsFragment) this.target).adapter);
                                ((LatestPostsFragment) this.target).recyclerView.scheduleLayoutAnimation();
                                ((LatestPostsFragment) this.target).setEmpty();

                                if (AppHelper.isAdEnabled(((LatestPostsFragment) this.target).requireContext(), "post_native") && ((LatestPostsFragment) this.target).items.size() >= 10) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((LatestPostsFragment) this.target).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((LatestPostsFragment) this.target).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((LatestPostsFragment) this.target), startAppNativeAd, 2));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((LatestPostsFragment) this.target).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new LatestAdListener(((LatestPostsFragment) this.target))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((LatestPostsFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((LatestPostsFragment) this.target).errorMessage = ((LatestPostsFragment) this.target).getString(R.string.err_server_not_connected);
                    ((LatestPostsFragment) this.target).setEmpty();
                }

                ((LatestPostsFragment) this.target).isLoading = false;
                break;
            case 17:
                if (((FeaturedFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((FeaturedFragment) this.target).requireActivity(), ((FeaturedFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((FeaturedFragment) this.target).isOver = true;
                            ((FeaturedFragment) this.target).errorMessage = ((FeaturedFragment) this.target).getString(R.string.err_no_data_found);
                            ((FeaturedFragment) this.target).setEmpty();
                        } else {
                            for (int i = 0; i < results.size(); i++) {
                                ((FeaturedFragment) this.target).items.add((RadioItem) results.get(i));
                                if (AppHelper.isAdEnabled(((FeaturedFragment) this.target).requireContext(), "category_native")) {
                                    // Same null-slot spacing as in appendCategoryItems, applied to
                                    // RadioItem entries.
                                    if ((((FeaturedFragment) this.target).items.size() - (((FeaturedFragment) this.target).items.lastIndexOf(null) + 1)) % ((FeaturedFragment) this.target).nativeAdInterval == 0) {
                                        ((FeaturedFragment) this.target).items.add(null);
                                    }
                                }
                            }
                            ((FeaturedFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((FeaturedFragment) this.target).isScroll)) {
                                ((FeaturedFragment) this.target).adapter = new PagedAdapter(((FeaturedFragment) this.target).getActivity(), ((FeaturedFragment) this.target).items, new FeaturedAdListener(((FeaturedFragment) this.target)));
                                ((FeaturedFragment) this.target).recyclerView.setAdapter(((FeaturedFragment) this.target).adapter);
                                ((FeaturedFragment) this.target).setEmpty();
                                if ((AppHelper.isAdEnabled(((FeaturedFragment) this.target).requireContext(), "category_native") && AppState.adNetwork.equals("admob")) ||
                                        (AppState.adNetwork.equals("meta") && ((FeaturedFragment) this.target).items.size() >= 10)) {
                                    AdLoader.Builder builder = new AdLoader.Builder(((FeaturedFragment) this.target).requireContext(), AppState.admobNativeId);

                                    Bundle extras = new Bundle();
                                    AdRequest nativeAdRequest = (AppState.adNetwork.equals("admob")) ?
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build() :
                                            new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                                                    .addNetworkExtrasBundle(FacebookMediationAdapter.class, extras).build();

                                    ((FeaturedFragment) this.target).adLoader = builder.forNativeAd(new FeaturedAdListener(((FeaturedFragment) this.target))).build();
                                    ((FeaturedFragment) this.target).adLoader.loadAds(nativeAdRequest, 5);
                                }
                            } else {
                                ((FeaturedFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((FeaturedFragment) this.target).isOver = true;
                    try {
                        ((FeaturedFragment) this.target).adapter.hideLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((FeaturedFragment) this.target).errorMessage = ((FeaturedFragment) this.target).getString(R.string.err_server);
                    ((FeaturedFragment) this.target).setEmpty();
                }

                ((FeaturedFragment) this.target).progressBar.setVisibility(View.GONE);
                ((FeaturedFragment) this.target).isLoading = false;
                break;
            case 18:
                if (((RecentPostsFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((RecentPostsFragment) this.target).requireActivity(), ((RecentPostsFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((RecentPostsFragment) this.target).isOver = true;
                            ((RecentPostsFragment) this.target).errorMessage = ((RecentPostsFragment) this.target).getString(R.string.err_no_data_found);
                            ((RecentPostsFragment) this.target).setEmpty();
                        } else if (((RecentPostsFragment) this.target).page == AppState.maxPage) {
                            ((RecentPostsFragment) this.target).isOver = true;
                        } else {
                            ((RecentPostsFragment) this.target).items.addAll(results);
                            if (Boolean.TRUE.equals(((RecentPostsFragment) this.target).isScroll) && AppState.playlistSource.equals("FragmentRecent")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((RecentPostsFragment) this.target).items);
                                try {
                                    yb.b_2.d().g(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((RecentPostsFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((RecentPostsFragment) this.target).isScroll)) {
                                ((RecentPostsFragment) this.target).adapter = new RadioAdapter(((RecentPostsFragment) this.target).requireContext(), false, ((RecentPostsFragment) this.target).items, new ActionDispatcher(((RecentPostsFragment) this.target), 23));
                                ((RecentPostsFragment) this.target).recyclerView.setAdapter(((RecentPostsFragment) this.target).adapter);
                                ((RecentPostsFragment) this.target).recyclerView.scheduleLayoutAnimation();
                                ((RecentPostsFragment) this.target).setEmpty();

                                if ((AppHelper.isAdEnabled(((RecentPostsFragment) this.target).requireContext(), "post_native") && ((RecentPostsFragment) this.target).items.size() >= 10)) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((RecentPostsFragment) this.target).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((RecentPostsFragment) this.target).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((RecentPostsFragment) this.target), startAppNativeAd, 3));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((RecentPostsFragment) this.target).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new RecentAdListener(((RecentPostsFragment) this.target))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((RecentPostsFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((RecentPostsFragment) this.target).errorMessage = ((RecentPostsFragment) this.target).getString(R.string.err_server_not_connected);
                    ((RecentPostsFragment) this.target).setEmpty();
                }

                ((RecentPostsFragment) this.target).isLoading = false;
                break;
            case 19:
                if (((PopularPostsFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((PopularPostsFragment) this.target).requireActivity(), ((PopularPostsFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        // This list is not paged. It keeps no page counter and no isOver. Each
                        // successful reply builds a new adapter over items, which still holds
                        // whatever earlier replies added. isLoading is not touched.
                        if (results.isEmpty()) {
                            ((PopularPostsFragment) this.target).errorMessage = ((PopularPostsFragment) this.target).getString(R.string.err_no_data_found);
                            ((PopularPostsFragment) this.target).setEmpty();
                        } else {
                            ((PopularPostsFragment) this.target).items.addAll(results);

                            ((PopularPostsFragment) this.target).adapter = new RadioAdapter(((PopularPostsFragment) this.target).requireContext(), false, ((PopularPostsFragment) this.target).items, new MultiTypeHandler(((PopularPostsFragment) this.target), 29));
                            ((PopularPostsFragment) this.target).recyclerView.setAdapter(((PopularPostsFragment) this.target).adapter);
                            ((PopularPostsFragment) this.target).recyclerView.scheduleLayoutAnimation();
                            ((PopularPostsFragment) this.target).setEmpty();

                            if ((AppHelper.isAdEnabled(((PopularPostsFragment) this.target).requireContext(), "post_native") && ((PopularPostsFragment) this.target).items.size() >= 10)) {
                                switch (AppState.adNetwork) {
                                    case "wortise":
                                    case "applovin":
                                        ((PopularPostsFragment) this.target).adapter.showNativeAds = true;
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((PopularPostsFragment) this.target).requireContext());
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                new NativeAdLoadCallback(((PopularPostsFragment) this.target), startAppNativeAd, 4));
                                        break;
                                    case "admob":
                                        AdLoader adLoader = new AdLoader.Builder(((PopularPostsFragment) this.target).requireContext(), AppState.admobNativeId)
                                                .forNativeAd(new NativeAdListener(((PopularPostsFragment) this.target))).build();
                                        adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    ((PopularPostsFragment) this.target).errorMessage = ((PopularPostsFragment) this.target).getString(R.string.err_server);
                    ((PopularPostsFragment) this.target).setEmpty();
                }

                ((PopularPostsFragment) this.target).progressBar.setVisibility(View.GONE);
                break;
            case 20:
                if (((TrendingPostsFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((TrendingPostsFragment) this.target).requireActivity(), ((TrendingPostsFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((TrendingPostsFragment) this.target).errorMessage = ((TrendingPostsFragment) this.target).getString(R.string.err_no_data_found);
                            ((TrendingPostsFragment) this.target).setEmpty();
                        } else {
                            ((TrendingPostsFragment) this.target).items.addAll(results);
                            // The queue is rebuilt whenever it came from "FragmentTrending", with
                            // no isScroll check. This list has no page counter.
                            if (AppState.playlistSource.equals("FragmentTrending")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((TrendingPostsFragment) this.target).items);
                                try {
                                    yb.b_2.d().g(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            ((TrendingPostsFragment) this.target).adapter = new RadioAdapter(((TrendingPostsFragment) this.target).requireContext(), true, ((TrendingPostsFragment) this.target).items, new ActionDispatcher(((TrendingPostsFragment) this.target), 24));
                           ((TrendingPostsFragment) this.target).recyclerView.setAdapter(((TrendingPostsFragment) this.target).adapter);
                           ((TrendingPostsFragment) this.target).recyclerView.scheduleLayoutAnimation();
                           ((TrendingPostsFragment) this.target).setEmpty();

                            if ((AppHelper.isAdEnabled(((TrendingPostsFragment) this.target).requireContext(), "post_native") && ((TrendingPostsFragment) this.target).items.size() >= 10)) {
                                switch (AppState.adNetwork) {
                                    case "wortise":
                                    case "applovin":
                                        ((TrendingPostsFragment) this.target).adapter.showNativeAds = true;
                                        break;
                                    case "startapp":
                                        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((TrendingPostsFragment) this.target).requireContext());
                                        startAppNativeAd.loadAd(new NativeAdPreferences()
                                                        .setAdsNumber(3)
                                                        .setAutoBitmapDownload(true)
                                                        .setPrimaryImageSize(2),
                                                new NativeAdLoadCallback(((TrendingPostsFragment) this.target), startAppNativeAd, 5));
                                        break;
                                    case "admob":
                                        AdLoader adLoader = new AdLoader.Builder(((TrendingPostsFragment) this.target).requireContext(), AppState.admobNativeId)
                                                .forNativeAd(new TrendingAdListener(((TrendingPostsFragment) this.target))).build();
                                        adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                }
                            }
                        }
                    }
                } else {
                    ((TrendingPostsFragment) this.target).errorMessage = ((TrendingPostsFragment) this.target).getString(R.string.err_server_not_connected);
                    ((TrendingPostsFragment) this.target).setEmpty();
                }
                break;
            case 22:
                if (((TrendingFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((TrendingFragment) this.target).requireActivity(), ((TrendingFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((TrendingFragment) this.target).isOver = true;
                            ((TrendingFragment) this.target).errorMessage = ((TrendingFragment) this.target).getString(R.string.err_no_cat_found);
                            ((TrendingFragment) this.target).setEmpty();
                        } else {
                            ((TrendingFragment) this.target).page++;
                            ((TrendingFragment) this.target).items.addAll(results);

                            if (Boolean.FALSE.equals(((TrendingFragment) this.target).isScroll)) {
                                ((TrendingFragment) this.target).adapter = new SectionAdapter(((TrendingFragment) this.target).getActivity(), ((TrendingFragment) this.target).items, new CategoryRefreshListener(((TrendingFragment) this.target)));
                                ((TrendingFragment) this.target).recyclerView.setAdapter(((TrendingFragment) this.target).adapter);
                                ((TrendingFragment) this.target).setEmpty();
                            } else {
                                ((TrendingFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {

                    ((TrendingFragment) this.target).errorMessage = ((TrendingFragment) this.target).getString(R.string.err_server);
                    ((TrendingFragment) this.target).setEmpty();
                }

                ((TrendingFragment) this.target).progressBar.setVisibility(View.GONE);
                ((TrendingFragment) this.target).isLoading = false;
                break;
            case 23:
                // Kinds 23 and 24 go to the helper methods above. The same kinds in onStart show
                // their first-load progress.
                appendCategoryItems(status, success, message, results);
               break;
           case 24:
               appendGenericItems(status, success, message, results);
               break;
            default:
                // Every kind not listed above is treated as SearchFragment, so an unexpected kind
                // fails at this cast.
                if (((SearchFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (success.equals("-1")) {
                        DialogUtils.showDialog(((SearchFragment) this.target).requireActivity(), ((SearchFragment) this.target).getString(R.string.err_unauthorized_access), message, new DismissListener(12));
                    } else {
                        if (results.isEmpty()) {
                            ((SearchFragment) this.target).isOver = true;
                            ((SearchFragment) this.target).errorMessage = ((SearchFragment) this.target).getString(R.string.err_no_data_found);
                            ((SearchFragment) this.target).setEmpty();
                        } else if (((SearchFragment) this.target).page == AppState.maxPage) {
                            ((SearchFragment) this.target).isOver = true;
                        } else {
                           ((SearchFragment) this.target).items.addAll(results);
                            // Same queue rule as the latest list, matched against the fixed name
                            // "searchradio".
                            if (Boolean.TRUE.equals(((SearchFragment) this.target).isScroll) && AppState.playlistSource.equals("searchradio")) {
                                AppState.playlist.clear();
                                AppState.playlist.addAll(((SearchFragment) this.target).items);
                                try {
                                    yb.b_2.d().g(new RadioItem("", "", null));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            ((SearchFragment) this.target).page++;

                            if (Boolean.FALSE.equals(((SearchFragment) this.target).isScroll)) {
                                ((SearchFragment) this.target).adapter = new RadioAdapter(((SearchFragment) this.target).requireContext(), false, ((SearchFragment) this.target).items, new ActionDispatcher(((SearchFragment) this.target), 28));
                                ((SearchFragment) this.target).recyclerView.setAdapter(((SearchFragment) this.target).adapter);
                                ((SearchFragment) this.target).recyclerView.scheduleLayoutAnimation();
                                ((SearchFragment) this.target).setEmpty();
                                if ((AppHelper.isAdEnabled(((SearchFragment) this.target).requireContext(), "post_native") && ((SearchFragment) this.target).items.size() >= 10)) {
                                    switch (AppState.adNetwork) {
                                        case "wortise":
                                        case "applovin":
                                            ((SearchFragment) this.target).adapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(((SearchFragment) this.target).requireContext());
                                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new NativeAdLoadCallback(((SearchFragment) this.target), startAppNativeAd, 6));
                                            break;
                                        case "admob":
                                            AdLoader adLoader = new AdLoader.Builder(((SearchFragment) this.target).requireContext(), AppState.admobNativeId)
                                                    .forNativeAd(new SearchAdListener(((SearchFragment) this.target))).build();
                                            adLoader.loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                    }
                                }
                            } else {
                                ((SearchFragment) this.target).adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    ((SearchFragment) this.target).errorMessage = ((SearchFragment) this.target).getString(R.string.err_server_not_connected);
                    ((SearchFragment) this.target).setEmpty();
                }

                ((SearchFragment) this.target).isLoading = false;
                break;
        }
    }

    /**
     * status is the request status. "1" builds the list, and "-2" shows the server's message
     * without changing the empty state. Anything else is a server error. The progress bar is
     * hidden on every path except the detached early return. results holds the list's items.
     */
    public void onHomeListResult(String status, String message, ArrayList results) {
        switch (this.kind) {
            case 13:
                if (((MainHomeFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (!results.isEmpty()) {
                        // Seed the playlist with the first non-empty section
                        if (AppState.playlist.isEmpty()) {
                            // This only runs when nothing is queued yet, so the home feed never
                            // replaces an existing queue. The loop stops at the first section that
                            // has items. If every section is empty, the queue stays empty and the
                            // call below is never made.
                            for (int i = 0; i < results.size(); i++) {
                                if (!((SectionItem) results.get(i)).items.isEmpty()) {
                                    AppState.playlist.addAll(((SectionItem) results.get(i)).items);
                                    try {
                                        yb.b_2.d().g(AppState.playlist.get(0));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                            }
                        }

                        ((MainHomeFragment) this.target).sections.addAll(results);
                        // The ads entry is appended after all server sections, so it is always the
                        // last row.
                        if (AppState.isHomeAdsEnabled) {
                            ((MainHomeFragment) this.target).sections.add(new SectionItem("100", false, "ads", "ads"));
                        }

                        FragmentActivity activity = ((MainHomeFragment) this.target).getActivity();
                        ArrayList sections = ((MainHomeFragment) this.target).sections;
                        // The adapter is built empty and its fields are filled in by hand.
                        // RowBinder receives the adapter before context and items are set, so
                        // nothing may read those fields at that point. counter 0 and isFirst TRUE
                        // are the start state.
                        HomeSectionAdapter homeSectionAdapter = new HomeSectionAdapter();
                        homeSectionAdapter.counter = 0;
                        homeSectionAdapter.isFirst = Boolean.TRUE;
                        RowBinder rowBinder = new RowBinder(homeSectionAdapter, 11);
                        homeSectionAdapter.context = activity;
                        // The adapter shares the fragment's sections list, so later changes to
                        // sections are visible to it.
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
                    AppUtils.showMessage(((MainHomeFragment) this.target).requireActivity(), message);
                } else {
                    ((MainHomeFragment) this.target).errorMessage = ((MainHomeFragment) this.target).getString(R.string.err_server);
                    ((MainHomeFragment) this.target).setEmpty();
                }

                ((MainHomeFragment) this.target).progressBar.setVisibility(View.GONE);
                break;
            default:
                if (((BannerFragment) this.target).getActivity() == null) {
                    return;
                }

                if (status.equals("1")) {
                    if (!results.isEmpty()) {
                        ((BannerFragment) this.target).items.addAll(results);
                        FragmentActivity activity = ((BannerFragment) this.target).getActivity();
                        GridAdapter gridAdapter = new GridAdapter();
                        gridAdapter.counter = 0;
                        RowBinder rowBinder = new RowBinder(gridAdapter, 4);
                        gridAdapter.context = activity;
                        // This adapter gets the reply list itself, while the fragment copies the
                        // same items into its own items list. The two lists are separate objects.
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

    /**
     * Forwards the change to the AdView held in target. This is only valid when target is an
     * AdView.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        com.facebook.ads.AdView.access$001(((com.facebook.ads.AdView) this.target), newConfig);
    }

    /**
     * Called before each request. Paged lists show the full-screen progress only while they are
     * still empty, so loading a later page keeps the list on screen. Kinds 13 and 21 always switch
     * to progress. Kind 5 shows nothing.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 1:
                // The dialog is not cancelable, so it stays up until onResult kind 1 dismisses it.
                PrefManager prefManager = (PrefManager) this.target;
                prefManager.progressDialog.setMessage(prefManager.activity.getString(com.wortise.ads.R.string.loading));
                prefManager.progressDialog.setIndeterminate(false);
                prefManager.progressDialog.setCancelable(false);
                prefManager.progressDialog.show();
                break;
            // Flips the favourite icon at once from the station's stored flag, but leaves the flag
            // itself unchanged. onResult kind 2 then sets the real value from the reply. The
            // station is the one at playPosition at this moment.
            case 2:
                ((DriveModeActivity) this.target).updateFavourite(!((Station) AppState.playlist.get(AppState.playPosition)).isFavourite);
                break;
            case 3:
                ((ForgotPasswordActivity) this.target).progressDialog.show();
                break;
            case 4:
                ((LauncherActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                break;
            case 5:
                break;
            // Same optimistic icon flip as kind 2. The station is the one at the ViewPager's
            // current page now, and onResult kind 6 reads the current page again when the reply
            // arrives.
            case 6:
                ((NSoftsPlayerActivity) this.target).updateFavourite(!((Station) AppState.playlist.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).isFavourite);
                break;
            case 7:
                ((ProfileActivity) this.target).loadingDialog.show();
                break;
            case 8:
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
            // Any kind not listed above is treated as SearchFragment.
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
