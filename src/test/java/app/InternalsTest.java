/*
 * Runs app internals under Robolectric: content fetch tasks that turn server replies into models,
 * the episodes page's error states, settable futures delivered by dispatch tasks, cached model
 * hashes, billing error toasts, small file and asset helpers, and inset and report plumbing. Most
 * tests use the inherited test server. reply() instead starts a loopback HttpServer owned by this
 * test and points AppState.serverUrl at it, so a test can choose the exact body. That server is
 * kept in `own`, reused for later replies in the same test, and stopped by stopOwn after each
 * test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import app.async.DispatchTask;
import app.async.FutureCallback;
import app.async.SettableFuture;
import app.online.zambia.radio1.R;
import app.core.SharedHolder;
import app.remote.fetch.ContentFetchTask;
import app.reports.SendReportsJob;
import app.resource.ResourceHub;
import app.ui.model.ComponentKey;
import app.ui.model.Weight;
import app.ui.model.WeightSizeBase;
import app.util.TypedHolder;
import app.util2.MultiTypeHandler;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import assets.AssetUrlResolver;

import callbacks.RatingCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.b0_2;
import com.facebook.ads.ScreenCallback;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.vungle.warren.b2_2;
import com.vungle.warren.g2_2;
import com.vungle.warren.model.x_2;

import config.AppState;

import insets.Insets;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;

import lantevik.voxradio.activity.BillingConnectorActivity;
import lantevik.voxradio.activity.PodcastsByActivity;

import models.CategoryItem;
import models.EqualizerEvent;
import models.RadioItem;
import models.Station;

import okio.Buffer;
import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import request.RadioRequest;

import uj.ReportRepository;

import values.Value;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest extends AppTestBase {
    /**
     * Created on the first reply() call and reused after that, so several replies in one test
     * share one port.
     */
    private HttpServer own;
    /**
     * Written on the test thread and read by the HttpServer's handler thread, so volatile makes
     * each new body visible to the next request.
     */
    private volatile String reply;
    /**
     * Handler given to fetch tasks whose callbacks these tests never inspect.
     */
    private final ScreenCallback none = new ScreenCallback(null, 5);

    @After
    public void stopOwn() {
        // Null when a test never called reply(); stop(0) closes the server at once, without
        // waiting for open exchanges.
        if (own != null) own.stop(0);
    }

    /** Points the app at a server of this test's own that answers every request with the given body. */
    private void reply(String body) throws IOException {
        reply = body;
        if (own == null) {
            // Port 0 lets the system pick a free port, and binding to loopback keeps the server
            // local; backlog 0 uses the system default.
            own = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            own.createContext("/", x -> {
                // The request body is read to its end and ignored, so every method and page gets
                // the same reply.
                x.getRequestBody().readAllBytes();
                // The body is read at request time, so a later reply() changes what the running
                // server sends.
                byte[] b = reply.getBytes(StandardCharsets.UTF_8);
                // The length is the UTF-8 byte count, not the char count; an empty body gives 0,
                // which HttpServer treats as a chunked response.
                x.sendResponseHeaders(200, b.length);
                x.getResponseBody().write(b);
                x.close();
            });
            own.start();
        }
        // Reassigned on every call, even when the server already runs; the "/api" path falls under
        // the "/" context.
        AppState.serverUrl = "http://localhost:" + own.getAddress().getPort() + "/api";
    }

    /**
     * Fills only the method, page, id, category and rate slots; the slot ProfileTest's ask() uses
     * for the user id is fixed to "1" here.
     */
    private static RadioRequest req(String method, String page, String id, String cat, String rate) {
        return new RadioRequest(null, method, page, id, cat, "", rate, "1", "", "", "", "", "", "", "");
    }

    /**
     * doInBackground runs synchronously on the test thread and its result string is asserted
     * first; the return is null when results is not a List, so callers that chain size() or get()
     * expect a list.
     */
    private static List<?> run(ContentFetchTask task, String result) {
        assertEquals(result, task.doInBackground());
        return task.results instanceof List ? (List<?>) task.results : null;
    }

    @Test
    public void fetchParsesEachReplyTypeIntoItsModel() {
        // Expected image URLs use the inherited server's port, so these assertions hold whatever
        // port it was given.
        String images = "http://localhost:" + server.port() + "/images/";
        ContentFetchTask cats = new ContentFetchTask(none, req("get_category", "1", "", "", ""));
        // The second category is checked, and the task's status and message come from the same
        // reply.
        EqualizerEvent cat = (EqualizerEvent) run(cats, "1").get(1);
        assertEquals("1 Success", cats.status + " " + cats.message);
        assertEquals("2 News null", cat.id + " " + cat.name + " " + cat.image);
        // Countries use the overload with an extra byte argument, podcasts a char and radios an
        // int.
        CategoryItem country = (CategoryItem) run(new ContentFetchTask(none, req("get_countries", "1", "", "", ""), (byte) 0), "1").get(0);
        assertEquals("1 Lakeland " + images + "lake.png", country.id + " " + country.name + " " + country.image);
        RadioItem podcast = (RadioItem) run(new ContentFetchTask(none, req("get_podcasts", "1", "", "", ""), 'p'), "1").get(1);
        assertEquals("2 Music Stories null", podcast.id + " " + podcast.name + " " + podcast.image);
        Station ep = (Station) run(new ContentFetchTask(new MultiTypeHandler((Object) null, 0), req("get_episodes", "1", "1", "", "")), "1").get(0);
        // The episode's audio URL keeps its host and port as sent, while its image is expanded
        // onto the test server's images path.
        assertEquals("1 1 Monday news http://localhost:8000/ep1.mp3 " + images + "morning.png 0 Morning Show false",
                ep.id + " " + ep.catId + " " + ep.name + " " + ep.url + " " + ep.image + " " + ep.views + " " + ep.description + " " + ep.isPremium);
        Station jazz = (Station) run(new ContentFetchTask(none, req("cat_radio", "1", "", "3", ""), 0), "1").get(0);
        // Fields are joined in a fixed order, so the expected string reads as id, category id,
        // name, image, rating average, rating count, views, description, premium and favourite.
        assertEquals("3 3 Night Jazz " + images + "jazz.png 3.0 1 300 Jazz true true", jazz.id + " " + jazz.catId + " " + jazz.name + " " + jazz.image
                + " " + jazz.averageRating + " " + jazz.totalRating + " " + jazz.views + " " + jazz.description + " " + jazz.isPremium + " " + jazz.isFavourite);
        // Paging: 12 stations, so page 2 holds 2 and page 3 is an empty list that still succeeds.
        assertEquals(2, run(new ContentFetchTask(none, req("get_latest", "2", "", "", ""), 0), "1").size());
        // Past the last page the task still returns "1" with an empty list.
        ContentFetchTask past = new ContentFetchTask(none, req("get_latest", "3", "", "", ""), 0);
        assertTrue(run(past, "1").isEmpty());
        assertEquals("1", past.status);
        // Rating: target, status and message carry success, MSG and rate_avg.
        ContentFetchTask rate = new ContentFetchTask((RatingCallback) null, req("rating_post", "1", "2", "", "4"));
        run(rate, "1");
        assertEquals("1 Thanks for your rating 4", rate.target + " " + rate.status + " " + rate.message);
        // Rate 9 is refused: target becomes "0", status carries the refusal text and message is
        // "0".
        ContentFetchTask refused = new ContentFetchTask((RatingCallback) null, req("rating_post", "1", "2", "", "9"));
        run(refused, "1");
        assertEquals("0 Invalid rating 0", refused.target + " " + refused.status + " " + refused.message);
    }

    @Test
    public void fetchKeepsEarlierItemsWhenAnEntryIsBadAndMendsImagePaths() throws IOException {
        // Left without a closing brace so each use below adds its own ending: the first copy gets
        // is_favourite, the second has none.
        String st = "{\"id\":\"5\",\"cat_id\":\"1\",\"radio_title\":\"T\",\"radio_url\":\"u\",\"image\":\"my pic.png\",\"averageRating\":\"0\","
                + "\"totalRate\":\"0\",\"total_views\":\"0\",\"category_name\":\"c\",\"is_premium\":false";
        // The reply's first entry is a status entry with success "-1", followed by the two station
        // entries.
        reply("{\"LANTEVIK_APP\":[{\"success\":\"-1\",\"MSG\":\"m\"}," + st + ",\"is_favourite\":true}," + st + "}]}");
        ContentFetchTask radios = new ContentFetchTask(none, req("get_latest", "1", "", "", ""), 0);
        // The entry without is_favourite makes the task return "0", yet the station parsed before
        // it stays in the results.
        List<?> kept = run(radios, "0");
        assertEquals(1, kept.size());
        // The space in the image name is percent-encoded as %20.
        assertEquals("my%20pic.png", ((Station) kept.get(0)).image);
        // Status and message come from the reply's leading status entry.
        assertEquals("-1 m", radios.status + " " + radios.message);

        reply("{\"LANTEVIK_APP\":[{\"cid\":\"1\",\"category_name\":\"A\",\"category_image\":\"\"},"
                + "{\"cid\":\"2\",\"category_name\":\"B\",\"category_image\":\"a b.png\"}]}");
        List<?> cats = run(new ContentFetchTask(none, req("get_category", "1", "", "", "")), "1");
        // An empty category_image yields the string "null", not a Java null.
        assertEquals("null", ((EqualizerEvent) cats.get(0)).image);
        // Category images get the same space encoding as station images.
        assertEquals("a%20b.png", ((EqualizerEvent) cats.get(1)).image);

        reply("oops");
        // A body that is not JSON gives "0" and an empty list, not null.
        assertTrue(run(new ContentFetchTask(none, req("get_podcasts", "1", "", "", ""), 'p'), "0").isEmpty());

        // The rating reply's last entry wins; rate_avg stays from the last entry that carried one.
        reply("{\"LANTEVIK_APP\":[{\"success\":\"0\",\"MSG\":\"a\",\"rate_avg\":\"2\"},{\"success\":\"1\",\"MSG\":\"b\"}]}");
        ContentFetchTask rate = new ContentFetchTask((RatingCallback) null, req("rating_post", "1", "2", "", "4"));
        run(rate, "1");
        assertEquals("1 b 2", rate.target + " " + rate.status + " " + rate.message);
        // An entry with success but no MSG or rate_avg makes the rating task return "0".
        reply("{\"LANTEVIK_APP\":[{\"success\":\"1\"}]}");
        run(new ContentFetchTask((RatingCallback) null, req("rating_post", "1", "2", "", "4")), "0");
    }

    /**
     * Opens the episodes screen with an id and a name extra, then polls until isLoading clears, so
     * callers see the finished first load.
     */
    private PodcastsByActivity episodes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastsByActivity.class).putExtra("id", "1").putExtra("name", "P");
        PodcastsByActivity activity = Robolectric.buildActivity(PodcastsByActivity.class, intent).setup().get();
        waitFor(() -> !activity.isLoading);
        return activity;
    }

    /**
     * The empty-state text lives inside frameLayout, so it is looked up there.
     */
    private static String emptyMessage(PodcastsByActivity activity) {
        return ((TextView) activity.frameLayout.findViewById(R.id.tv_empty_msg)).getText().toString();
    }

    @Test
    public void episodesPageShowsRefusalEmptyPageAndServerError() throws IOException {
        // A success of "-1" shows an alert with the server's MSG as its message and the
        // unauthorized-access title.
        reply("{\"LANTEVIK_APP\":[{\"success\":\"-1\",\"MSG\":\"Blocked\"}]}");
        PodcastsByActivity refused = episodes();
        assertEquals("Blocked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(refused.getString(R.string.err_unauthorized_access), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // A successful reply with no items sets isOver and shows the no-data text.
        reply("{\"LANTEVIK_APP\":[{\"success\":\"1\",\"MSG\":\"\"}]}");
        PodcastsByActivity empty = episodes();
        assertTrue(empty.isOver);
        assertEquals(empty.getString(R.string.err_no_data_found), emptyMessage(empty));

        // An unreadable reply leaves isOver false and shows the not-connected text.
        reply("oops");
        PodcastsByActivity down = episodes();
        assertFalse(down.isOver);
        assertEquals(down.getString(R.string.err_server_not_connected), emptyMessage(down));
    }

    @Test
    public void futuresCompleteOnceAndDispatchTaskDeliversThem() throws Exception {
        SettableFuture done = new SettableFuture();
        // Only the first completion counts: the later set returns false and get() still gives
        // null.
        assertTrue(done.set(null));
        assertFalse(done.set("late"));
        assertNull(done.get());
        SettableFuture failed = new SettableFuture();
        // A null exception throws at once and leaves the future unfinished, so the next
        // setException can still succeed.
        assertThrows(NullPointerException.class, () -> failed.setException(null));
        assertFalse(failed.isDone());
        IOException error = new IOException("x");
        assertTrue(failed.setException(error));
        SettableFuture cancelled = new SettableFuture();
        cancelled.cancel(false);

        List<Object> got = new ArrayList<>();
        FutureCallback callback = new FutureCallback() {
            public void onSuccess(Object result) {
                got.add(result);
            }

            public void onFailure(Throwable t) {
                got.add(t);
            }
        };
        // Kind 0 passes the outcome to the callback as it runs, so got fills in run order: the
        // same exception instance, then null, then a CancellationException for the cancelled
        // future.
        new DispatchTask(0, failed, callback).run();
        new DispatchTask(0, done, callback).run();
        new DispatchTask(0, cancelled, callback).run();
        assertSame(error, got.get(0));
        assertNull(got.get(1));
        assertTrue(got.get(2) instanceof CancellationException);

        // Kind 13 cancels a still-running future and runs the fallback once; a finished one is left alone.
        SettableFuture running = new SettableFuture();
        int[] fallback = {0};
        // The Runnable cast picks the overload that takes a fallback; running twice shows the
        // fallback runs once.
        DispatchTask watchdog = new DispatchTask(13, running, (Runnable) () -> fallback[0]++);
        watchdog.run();
        watchdog.run();
        assertTrue(running.isCancelled());
        assertEquals(1, fallback[0]);
    }

    @Test
    public void modelHashesAreCachedSumsOfParts() {
        Value a = new Value("a"), b = new Value(7);
        ComponentKey key = new ComponentKey(a, null, b, null);
        // The hash is the sum of the non-null parts' hashes, so its value does not depend on which
        // of the four slots holds them.
        assertEquals(a.hashCode() + b.hashCode(), key.hash());
        assertEquals(key.hash(), new ComponentKey(null, b, null, a).hash());
        // Once cachedHash is set, hash() returns it and does not sum the parts again.
        key.cachedHash = 5;
        assertEquals(5, key.hash());
        Weight weight = new Weight();
        // Wrapping adds a fixed 62 to the inner Weight's hash.
        assertEquals(weight.hash() + 62, new WeightSizeBase(weight).hash());
    }

    @Test
    public void subscribeAnswersUnpaidWithTheBillingError() {
        BillingConnectorActivity activity = Robolectric.buildActivity(BillingConnectorActivity.class).setup().get();
        // With the default result the click shows the connection toast and leaves the status text
        // at premium_none.
        activity.findViewById(R.id.tv_billing_subscribe).performClick();
        assertEquals("Check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.premium_none), activity.statusText.getText().toString());
        // b0_2.m is static, so its value is saved here and put back in finally, and later tests
        // see it unchanged.
        BillingResult unpaid = b0_2.m;
        try {
            b0_2.m = new BillingResult(1, "canceled");
            activity.findViewById(R.id.tv_billing_subscribe).performClick();
            // Code 1 gives the cancel message and code 7 the already-owned message, whatever text
            // the BillingResult carries.
            assertEquals("user pressed back or canceled a dialog", ShadowToast.getTextOfLatestToast());
            b0_2.m = new BillingResult(7, "owned");
            activity.findViewById(R.id.tv_billing_subscribe).performClick();
            assertEquals("Failure to purchase since item is already owned", ShadowToast.getTextOfLatestToast());
        } finally {
            b0_2.m = unpaid;
        }
        // None of the three outcomes stores isSubscribed.
        assertFalse(activity.prefManager.preferences.getBoolean("isSubscribed", false));
    }

    @Test
    public void helpersKeepTheirInputAndFinishTheirWork() {
        // Logging a data frame leaves its bytes to the caller.
        Buffer frame = new Buffer();
        frame.write(ByteString.of(new byte[] {1, 2, 3}));
        new SharedHolder(Level.INFO).logData(1, 3, frame, 3, false);
        // logData reads the buffer without consuming it, so all 3 bytes stay for the caller.
        assertEquals(3, frame.size());
        // A directory goes with all that it holds; no tasks give no results.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "d");
        // Builds nested a/b and a sibling c, so deletion has to go deeper than one level.
        assertTrue(new File(dir, "a/b").mkdirs() && new File(dir, "c").mkdir());
        assertTrue(TypedHolder.deleteRecursively(dir));
        assertFalse(dir.exists());
        // With no tasks invokeAllTasks returns an empty collection, not null.
        assertTrue(new TypedHolder(0).invokeAllTasks().isEmpty());
        // Asset images load from the bundled folder, after each resolver had its say.
        assertEquals("file:///android_asset/divkit/a.png", new ResourceHub(null, new ArrayList<>()).resolveAssetUrl("divkit-asset://a.png"));
        AssetUrlResolver resolver = url -> url.replace("http://x/", "divkit-asset://");
        // The resolver first rewrites the http URL to the asset scheme, and the hub then maps that
        // to the bundled folder.
        assertEquals("file:///android_asset/divkit/b.png", new ResourceHub(null, List.of(resolver)).resolveAssetUrl("http://x/b.png"));
    }

    @Test
    public void sdkPartsHandOnInsetsAndRefusals() throws Exception {
        // Window insets reach the behavior of a child that fits system windows.
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication(), null);
        View child = new View(layout.getContext());
        child.setFitsSystemWindows(true);
        layout.addView(child);
        List<Insets> seen = new ArrayList<>();
        ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).behavior = new CoordinatorLayout.Behavior() {
            @Override
            public Insets onApplyWindowInsets(CoordinatorLayout parent, View view, Insets insets) {
                seen.add(insets);
                return insets;
            }
        };
        // Wraps platform insets with a 24-pixel top system inset.
        Insets insets = new Insets(new WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(0, 24, 0, 0)).build());
        // The handler passes the insets to the behavior of the child that fits system windows; the
        // behavior sees exactly one call with the same instance.
        new MultiTypeHandler(layout, 0).onApplyWindowInsets(layout, insets);
        assertEquals(List.of(insets), seen);

        // A report that the server refuses, with no retry delay, ends the run with 1.
        ReportRepository reports = new ReportRepository();
        x_2 report = new x_2();
        // The report's a field starts at 1 and the job leaves it at 3.
        report.a = 1;
        reports.save(report);
        b2_2 refusing = new b2_2() {
            @Override
            public Call k(JsonObject body) {
                return new Call() {
                    @Override
                    public Response q() {
                        Response response = new Response();
                        response.raw = response;
                        response.code = 500;
                        return response;
                    }
                };
            }
        };
        // The anonymous b2_2 answers every call with a 500 response; the job returns 1 under that
        // refusal.
        assertEquals(1, new SendReportsJob(0, reports, refusing).onRunJob(new Bundle(), new g2_2()));
        assertEquals(3, report.a);
    }
}
