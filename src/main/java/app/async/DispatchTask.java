/*
 * Runs one of many small deferred jobs, chosen by the integer kind, each reading its input from
 * argument and the object it acts on from target. A task is built through one of the constructors
 * and handed to an executor, handler or dispatcher, which calls run. The branches cover future
 * completion, coroutine resumption, draining a limited dispatcher, HTTP calls, accessibility
 * focus, billing responses, ad loading and playing, session tracking, user-agent capture, loader
 * results and queued posts. Only the draining branch rewrites argument, so only that branch reuses
 * the same instance, and toString is tailored only for kind 0.
 */
package app.async;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.work.Worker;

import com.adcolony.sdk.d3_2;
import com.adcolony.sdk.y3_2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.common.util.concurrent.Uninterruptibles;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.h1_2;
import com.vungle.warren.h2_2;
import com.vungle.warren.k0_2;
import com.vungle.warren.k1_2;
import com.vungle.warren.m0_2;
import com.vungle.warren.model.u_2;
import com.vungle.warren.n0_2;
import com.vungle.warren.x0_2;

import accessibility.FocusAnnouncer;
import ads.ErrorListener;
import callback.Result;
import callback.ResultListener;
import coroutines.CoroutineExceptions;
import dispatch.LimitedDispatcher;
import failure.FailureAccess;
import function.Consumer;
import http.Response;
import http.ResponseCallback;
import interstitial.AdPresenter;
import loader.LoadTask;
import objects.ToStrings;
import persistence.DatabaseException;
import persistence.Repository;
import platform.Failures;
import platform.PlatformInfo;
import posts.PendingPost;
import posts.Poster;
import purchaseflow.BillingCallback;
import purchases.ProductDetailsListener;
import queue.PendingPostQueue;
import request.Call;
import response.ApiResponse;
import serialization.JsonSerializer;
import tostring.ValueHolder;
import views.ChildViews;
import work.SettableWorkFuture;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run and of toString; values 0 through 28 have their own cases, and any
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * Not final because kind 4 replaces it with the next queued runnable before handing this same
     * task back to the parent dispatcher.
     */
    public Object argument;

    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts argument and target to the types it expects, so a task built with a
        // mismatched kind fails with ClassCastException when it runs.
        switch (this.kind) {
            case 0: {
                Future future = (Future) this.argument;
                FutureCallback callback = (FutureCallback) this.target;
                // A failed BaseFuture is reported here without blocking or unwrapping; a
                // successful one, or one that is not trusted, falls through to the blocking get
                // below.
                if (future instanceof FailureAccess) {
                    BaseFuture baseFuture = (BaseFuture) future;
                    Throwable failure = null;
                    // A trusted future exposes its failure directly, without calling get()
                    if (baseFuture instanceof TrustedFuture) {
                        Object value = baseFuture.value;
                        if (value instanceof Failure) {
                            failure = ((Failure) value).exception;
                        }
                    }
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // Blocks until the future completes, ignoring interrupts while waiting; an
                    // ExecutionException is unwrapped to its cause, while an Error or
                    // RuntimeException, including CancellationException, goes to onFailure as it
                    // is.
                    result = Uninterruptibles.getUninterruptibly((ListenableFuture) future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Error | RuntimeException e) {
                    callback.onFailure(e);
                    return;
                }
                // Reached only when get returned a value, so the callback gets exactly one of
                // onSuccess or onFailure from this branch.
                callback.onSuccess(result);
                return;
            }
            case 1:
                ((ErrorListener) this.target).onError(new com.vungle.warren.error.a_2((String) this.argument));
                return;
            case 2: {
                CancellableContinuation continuation = (CancellableContinuation) this.argument;
                ListenableFuture future = (ListenableFuture) this.target;
                try {
                    // get blocks if the future is not done yet, and its value resumes the
                    // continuation directly.
                    continuation.resumeWith(future.get());
                } catch (Throwable th) {
                    // The cause of a wrapping exception such as ExecutionException is preferred; a
                    // throwable without a cause is used itself.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        cause = th;
                    }
                    // A cancelled future cancels the continuation instead of resuming it with a
                    // failure, so the waiting coroutine sees a cancellation.
                    if (th instanceof CancellationException) {
                        continuation.cancel(cause);
                    } else {
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                }
                return;
            }
            case 3: {
                SettableWorkFuture future = (SettableWorkFuture) this.argument;
                try {
                    // Any throwable from getForegroundInfo, not only exceptions, completes the
                    // future exceptionally, so a waiter is not left pending.
                    future.set(((Worker) this.target).getForegroundInfo());
                    return;
                } catch (Throwable th) {
                    future.setException(th);
                    return;
                }
            }
            case 4: {
                // Counts the tasks that had a successor in this run; it is a local, so it restarts
                // at zero each time the task is dispatched again.
                int count = 0;
                LimitedDispatcher dispatcher;
                CoroutineDispatcher parent;
                while (true) {
                    // A throwing task goes to the coroutine exception handler, so the loop keeps
                    // draining the queue.
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th) {
                        CoroutineExceptions.handle(EmptyCoroutineContext.INSTANCE, th);
                    }
                    dispatcher = (LimitedDispatcher) this.target;
                    Runnable next = dispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                    // Example: after the sixteenth task runs and a seventeenth is found, count
                    // becomes 16 and the parent is asked whether it needs a dispatch; if not,
                    // draining goes on and the check repeats after every later task.
                    if (++count < 16) {
                        continue;
                    }
                    // From the 16th task on, hand this worker back to the parent when it needs a dispatch
                    parent = dispatcher.parent;
                    if (parent.isDispatchNeeded(dispatcher)) {
                        break;
                    }
                }
                // argument already holds the next runnable, so the dispatched task resumes exactly
                // where this run stopped.
                parent.dispatch(dispatcher, this);
                return;
            }
            case 5: {
                ResponseCallback responseCallback = (ResponseCallback) this.argument;
                Call call = (Call) this.target;
                try {
                    Response response = call.execute();
                    // A null response becomes an IOException, so the callback sees a failure
                    // instead of a null.
                    if (response == null) {
                        responseCallback.onFailure(new IOException("response is null"));
                    } else {
                        responseCallback.onResponse(response);
                    }
                    return;
                } catch (IOException e) {
                    // The stack trace is printed and the same exception is passed on; exceptions
                    // other than IOException are not caught here and propagate out of run.
                    e.printStackTrace();
                    responseCallback.onFailure(e);
                    return;
                }
            }
            case 6: {
                FocusAnnouncer announcer = (FocusAnnouncer) this.target;
                // getClass() dereferences the announcer and throws NullPointerException before any
                // view work if it is null.
                announcer.getClass();
                View view = (View) this.argument;
                // For a FrameLayout the focus goes to the first child from ChildViews, falling
                // back to the frame itself when that sequence is empty; any other view is used
                // directly.
                if ((view instanceof FrameLayout ? (FrameLayout) view : null) != null) {
                    view = SequencesKt.firstOrNull(new ChildViews((FrameLayout) view, 3));
                    if (view == null) {
                        view = (View) this.argument;
                    }
                }
                // Three steps in order: announce focus, move accessibility focus to the view, then
                // announce that it gained accessibility focus.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return;
            }
            case 7: {
                // Kinds 7 to 10 and 12 share one pattern: log the fixed result b0_2.m through
                // client.j, tagged by the second number given to z_2.a, then hand that same result
                // to the listener; kinds 7 and 9 pass null as data.
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                client.getClass();
                BillingResult result = b0_2.m;
                client.j(z_2.a(24, 8, result));
                ((SkuDetailsResponseListener) this.target).onSkuDetailsResponse(result, null);
                return;
            }
            case 8: {
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                client.getClass();
                BillingResult result = b0_2.m;
                // Same sequence as kind 7 with its own tag number, passing zzai.zzk() as the
                // purchases list.
                client.j(z_2.a(24, 9, result));
                ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(result, zzai.zzk());
                return;
            }
            case 9: {
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                client.getClass();
                BillingResult result = b0_2.m;
                client.j(z_2.a(24, 11, result));
                ((PurchaseHistoryResponseListener) this.target).onPurchaseHistoryResponse(result, null);
                return;
            }
            case 10: {
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                client.getClass();
                BillingResult result = b0_2.m;
                // This listener gets a new empty list instead of null.
                client.j(z_2.a(24, 7, result));
                ((ProductDetailsListener) this.target).onResponse(result, new ArrayList());
                return;
            }
            case 11: {
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                // Unlike the kinds above, the result comes from whoever built the task instead of
                // the fixed b0_2.m.
                BillingResult result = (BillingResult) this.target;
                // The listener is read when the task runs, not when it is built; with no listener
                // the result is only logged.
                if (client.d.c != null) {
                    ((PurchasesUpdatedListener) client.d.c).onPurchasesUpdated(result, null);
                } else {
                    zzb.zzk("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 12: {
                com.android.billingclient.api.c_2 client = (com.android.billingclient.api.c_2) this.argument;
                client.getClass();
                BillingResult result = b0_2.m;
                // This callback receives only the result, with no data.
                client.j(z_2.a(24, 3, result));
                ((BillingCallback) this.target).onBillingResult(result);
                return;
            }
            case 13: {
                Future future = (Future) this.argument;
                // Works as a timeout guard: a future that has already finished or was cancelled is
                // left alone.
                if (!future.isDone() && !future.isCancelled()) {
                    // Cancels with interruption, then runs the optional fallback runnable, which
                    // may be null.
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) this.target;
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                AdPresenter presenter = (AdPresenter) this.target;
                // Shows the presenter's ad on the activity passed as argument.
                presenter.ad.show((Activity) this.argument);
                return;
            }
            case 15: {
                com.vungle.warren.j_2 job = (com.vungle.warren.j_2) this.target;
                com.vungle.warren.o_2 loader = job.d;
                loader.getClass();
                Throwable th = (Throwable) this.argument;
                int code;
                // UnknownHostException is tested first because it is itself an IOException.
                // Example: a SocketTimeoutException maps to 20, an UnknownHostException maps to
                // 11, and any throwable that is not an IOException also maps to 11.
                if (th instanceof UnknownHostException) {
                    code = 11;
                } else if (th instanceof IOException) {
                    code = 20;
                } else {
                    code = 11;
                }
                // The mapped error goes to the loader together with job.c.a and a null third
                // argument.
                loader.q(new com.vungle.warren.error.a_2(code), job.c.a, null);
                return;
            }
            // Kinds 16 to 18 forward the argument to the listener held in field a of the target.
            case 16:
                ((k0_2) this.target).a.onError((com.vungle.warren.error.a_2) this.argument);
                return;
            case 17:
                ((k0_2) this.target).a.onAutoCacheAdAvailable((String) this.argument);
                return;
            case 18:
                ((m0_2) this.target).a.onAdLoad((String) this.argument);
                return;
            case 19: {
                // The nested listener c of the target is checked for null before anything is
                // scheduled.
                n0_2 listener = ((n0_2) this.target).c;
                if (listener.c != null) {
                    // Posts kind 19 again on the nested object's executor d, with that object as
                    // the new target through the target-first constructor; that run then checks
                    // the nested object's own c.
                    DispatchTask task = new DispatchTask(19, listener, (com.vungle.warren.model.c_2) this.argument, false);
                    listener.d.execute(task);
                    return;
                }
                return;
            }
            case 20:
                // Stores the flag under the key is_coppa through k_2.d with the target's a.
                com.vungle.warren.utility.k_2.d(((x0_2) this.target).a, "is_coppa", (Boolean) this.argument);
                return;
            case 21: {
                h1_2 tracker = (h1_2) this.target;
                try {
                    Repository repository = tracker.m;
                    // A missing repository or missing session data ends the task silently, without
                    // counting anything.
                    if (repository == null) {
                        return;
                    }
                    com.vungle.warren.model.b0_2 sessionData = (com.vungle.warren.model.b0_2) this.argument;
                    if (sessionData == null) {
                        return;
                    }
                    repository.save(sessionData);
                    // The counter goes up only after a successful save, so a DatabaseException
                    // leaves it unchanged.
                    tracker.k.incrementAndGet();
                    Log.d("h1", "Session Count: " + tracker.k + " " + JsonSerializer.toJson(sessionData.a));
                    // Example: with j equal to 5, the fifth saved event brings k to 5, and every
                    // stored session record is loaded and passed to h1_2.a.
                    if (tracker.k.get() >= tracker.j) {
                        h1_2.a(tracker, tracker.m.loadAll(com.vungle.warren.model.b0_2.class).get());
                        Log.d("h1", "SendData " + tracker.k);
                    }
                    return;
                } catch (DatabaseException e) {
                    // A failed save or load is logged and swallowed.
                    h2_2.c("h1", "Could not save event to DB");
                    return;
                }
            }
            case 22:
                // Reports a play error with code 39 to the callback for the placement id held in
                // argument.
                Vungle.onPlayError((String) this.argument, (PlayAdCallback) this.target, new com.vungle.warren.error.a_2(39));
                return;
            case 23: {
                ApiResponse response = (ApiResponse) this.argument;
                com.vungle.warren.model.c_2 advertisement = null;
                y3_2 request = (y3_2) this.target;
                // An ad is parsed only from a successful response whose JSON body has an "ad"
                // object; otherwise advertisement stays null.
                if (response.rawResponse.isSuccessful()) {
                    com.google.gson.JsonObject body = (com.google.gson.JsonObject) response.body;
                    if (body != null && body.has("ad")) {
                        try {
                            com.google.gson.JsonObject adJson = body.getAsJsonObject("ad");
                            advertisement = new com.vungle.warren.model.c_2(adJson);
                            // A missing AdConfig on the play request is replaced by a default one,
                            // so the parsed ad always carries a config.
                            AdConfig adConfig = ((k1_2) request.g).h;
                            if (adConfig == null) {
                                advertisement.x = new AdConfig();
                            } else {
                                advertisement.x = adConfig;
                            }
                            k1_2 playRequest = (k1_2) request.g;
                            // Hands the parsed ad and the placement id to playRequest.g_3.v before
                            // the rendering below.
                            playRequest.g_3.v(advertisement, playRequest.c, 0);
                        } catch (IllegalArgumentException e) {
                            // Parse failures are logged and swallowed; an exception thrown after
                            // the constructor leaves advertisement set, so the rendering below can
                            // still use it.
                            h2_2.b("Vungle#playAd", "streaming ads IllegalArgumentException");
                            Log.v(Vungle.TAG, "Will Play Ad did not respond with a replacement. Move on.");
                        } catch (Exception e) {
                            h2_2.c("Vungle#playAd", "streaming ads Exception :" + e.getLocalizedMessage());
                            Log.e(Vungle.TAG, "Error using will_play_ad!", e);
                        }
                    }
                }
                boolean streaming = request.b;
                u_2 placement = (u_2) request.d;
                com.vungle.warren.p renderTarget = (com.vungle.warren.p) request.c;
                k1_2 playRequest = (k1_2) request.g;
                // In streaming mode only the freshly parsed ad can be rendered, and its absence is
                // reported as error 1; otherwise the ad already held in request.f is rendered.
                if (streaming) {
                    if (advertisement == null) {
                        String placementId = playRequest.c;
                        Vungle.onPlayError(placementId, playRequest.f, new com.vungle.warren.error.a_2(1));
                        return;
                    }
                    Vungle.renderAd(renderTarget, playRequest.f, placement, advertisement);
                    return;
                }
                Vungle.renderAd(renderTarget, playRequest.f, placement, (com.vungle.warren.model.c_2) request.f);
                return;
            }
            case 24: {
                com.vungle.warren.utility.f_2 tracker = (com.vungle.warren.utility.f_2) this.target;
                // Removes any other pending posts of this same task from handler h before doing
                // its work.
                tracker.h.removeCallbacks(this);
                // The weak reference lets the view be collected; if it already was, nothing is
                // removed.
                com.vungle.warren.utility.d_2 trackedView = (com.vungle.warren.utility.d_2) ((WeakReference) this.argument).get();
                if (trackedView != null) {
                    // The entry comes out of map g first, and only an entry found there is then
                    // removed from f.
                    com.vungle.warren.utility.e_2 entry = tracker.g.remove(trackedView);
                    if (entry != null) {
                        tracker.f.remove(entry);
                        return;
                    }
                }
                return;
            }
            case 25: {
                PlatformInfo platformInfo = (PlatformInfo) this.target;
                Context context = platformInfo.context;
                Repository repository = platformInfo.repository;
                // The class's simple name serves as the log tag.
                String simpleName = Failures.class.getSimpleName();
                Consumer consumer = (Consumer) this.argument;
                try {
                    String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                    // The consumer gets the agent before the save.
                    consumer.accept(defaultUserAgent);
                    // The agent is stored as a cookie under the key userAgent.
                    com.vungle.warren.model.o_2 cookie = new com.vungle.warren.model.o_2("userAgent");
                    cookie.d(defaultUserAgent, "userAgent");
                    repository.save(cookie);
                } catch (Exception e) {
                    if (e instanceof DatabaseException) {
                        h2_2.c(simpleName, "Ran into database issue");
                    }
                    if (e instanceof AndroidRuntimeException) {
                        h2_2.c(simpleName, "WebView could be missing here");
                    }
                    // Any other failure, including a missing WebView, still gives the consumer one
                    // call, with null. A database failure comes from the save, after the agent was
                    // given.
                    if (!(e instanceof DatabaseException)) {
                        consumer.accept(null);
                    }
                }
                return;
            }
            case 26: {
                LoadTask task = (LoadTask) this.target;
                Object data = this.argument;
                // The cancelled flag decides which loader callback receives the data; either way
                // the status becomes 3 afterwards.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, data);
                } else {
                    task.loader.dispatchOnLoadComplete(task, data);
                }
                task.status = 3;
                return;
            }
            case 27: {
                // Each run delivers at most one post, so every enqueued post needs its own run.
                PendingPost post = ((PendingPostQueue) this.argument).poll();
                if (post != null) {
                    ((Poster) this.target).deliver(post);
                    return;
                }
                // Running with an empty queue throws.
                throw new IllegalStateException("No pending post available");
            }
            // Puts the bitmap from target into the image view from argument, which touches the
            // view, so this branch belongs on the UI thread.
            case 28:
                ((ImageView) this.argument).setImageBitmap((Bitmap) this.target);
                return;
            default: {
                // Any kind without its own case lands here and forwards the result to the queue's
                // delegate when one is set; with none, the result is dropped.
                ResultListener listener = (ResultListener) ((PendingPostQueue) this.target).delegate;
                if (listener != null) {
                    listener.onResult((Result) this.argument);
                    return;
                }
                return;
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0: {
                // A ValueHolder is linked after the helper's current tail g_3, becomes the new
                // tail and holds the callback, so the printed form lists the callback.
                d3_2 helper = ToStrings.toStringHelper(this);
                ValueHolder holder = new ValueHolder();
                helper.g_3.next = holder;
                helper.g_3 = holder;
                holder.value = (FutureCallback) this.target;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * This constructor takes argument before target; the four-argument one takes them the other
     * way round.
     */
    public DispatchTask(int kind, Object argument, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Builds a kind 27 task with a fresh, empty queue of its own for the poster.
     */
    public DispatchTask(Poster poster) {
        this.kind = 27;
        this.target = poster;
        this.argument = new PendingPostQueue();
    }

    // The flag only selects this constructor, which takes the target before the argument.
    public DispatchTask(int kind, Object target, Object argument, boolean targetFirst) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
