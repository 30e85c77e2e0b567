/*
 * Bundles many unrelated callbacks into one class: the `kind` chosen at construction and the
 * object stored in `target` decide which interface methods are meaningful for a given instance.
 * Each method casts `target` to the collaborator type it expects and forwards to it, so an
 * instance must only receive calls that match how it was built, or the cast fails with a
 * ClassCastException. The main paths are copying an HTTP download body into a segment cache file,
 * running a batch of database statements inside one transaction, and registering migrations keyed
 * by start and end version. The remaining methods relay menu, action bar, ad, task and Rx
 * completion events to the stored collaborator.
 */
package app.bridge

import ad.AdLoadRequest
import ad.ImpressionTimer
import ads.MaxAdHolder
import android.app.ActionBar
import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.media.session.f_2
import android.support.v4.media.session.g
import android.support.v4.media.session.m_2
import android.support.v4.media.session.s_2
import android.util.Log
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.app.d_2
import androidx.appcompat.app.m0_2
import androidx.appcompat.app.t0_2
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import app.media.dispatch.DownloadCallback
import app.media.dispatch.DownloadResponse
import await.PendingContinuation
import cachekey.CacheKeyUpdater
import captions.CueTimeline
import channel.MethodChannelProxy
import com.android.billingclient.api.q_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.wortise.ads.R
import core.Logger
import core.TimerListener
import db.DatabaseHandle
import db.Statement
import db.StatementContext
import deeplink.DeeplinkStatusListener
import disposable.CancelableSlot
import divider.DividerView
import enums.Ordinals
import errors.ExecutionError
import expression.ExpressionResolver
import impression.ImpressionListener
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.TreeMap
import log.DebugLog
import logging.ErrorLogger
import media.SegmentDownloader
import menu.OptionsMenu
import menu.OptionsMenuCallback
import migration.DbMigration
import net.BodyStream
import net.ClosableResponse
import net.ResponseBody
import outcome.Outcomes
import pipeline.Stage
import pipeline.StageContext
import pipeline.StageFactory
import placement.AdLoadCallback
import placement.Placement
import provider.Provider
import relay.Relay
import results.ExecutionResult
import rx.ObserverBridge
import sql.Transactions
import stream.SinkHandle
import stream.StreamSink
import stream.StreamSource
import style.DelimiterOrientation
import style.DelimiterStyle
import support.Settings
import tint.StyledAttributes
import typing.TypeProvider

class MultiplexHandler : StageFactory, TimerListener, CueTimeline, d_2, OptionsMenuCallback, MaxAdListener,
    CacheKeyUpdater, AdLoadCallback, TypeProvider, OnCompleteListener<Any?>, DeeplinkStatusListener, StreamSource,
    DownloadCallback, CompletableObserver, ErrorLogger {

    // Selects which of the merged behaviours this instance performs
    @JvmField
    val kind: Int

    /**
     * Collaborator that every method casts to; its runtime type depends on which constructor ran,
     * and it stays null for kind 10 and for the (kind, flag) constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * The flag argument is not stored; only kind is kept.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixed to kind 13, keeping the relay's target as the list that firstItemId reads.
     */
    constructor(relay: Relay) {
        kind = 13
        target = relay.target as zzai<*>
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 27; the template id is not kept, and logError and reportError both end at the wrapped
     * logger, so the wrapped logger must not be this same instance or the two calls would recurse.
     */
    constructor(logger: ErrorLogger, templateId: String) {
        kind = 27
        target = logger
    }

    /**
     * Pre-builds the target some kinds need: the migration map for addMigrations (8), an 8-byte
     * buffer for update (11), a Rect (22) and nothing for 10. Every other kind gets Settings(21),
     * which create wraps in a DelegatingStage.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            8 -> LinkedHashMap<Int, TreeMap<Int, DbMigration>>()
            10 -> null
            11 -> ByteBuffer.allocate(8)
            22 -> Rect()
            else -> Settings(21)
        }
    }

    /**
     * Kind 3; rejects a null session before reading its token, then picks one of two wrappers
     * depending on whether the device runs API level 29 (Q) or later.
     */
    constructor(context: Context, session: s_2?) {
        kind = 3
        if (session == null) {
            throw IllegalArgumentException("session must not be null")
        }
        val token = (session.b as m_2).b
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            g(context, token)
        } else {
            f_2(context, token)
        }
    }

    /**
     * Marks the segment download failed the same way onResponse does for an unsuccessful response,
     * with responseOk false and totalLength -1.
     */
    override fun onFailure(e: IOException) {
        (target as SegmentDownloader).responseOk = false
        (target as SegmentDownloader).totalLength = -1L
    }

    /**
     * Feeds the key bytes and then the value's 8-byte big-endian encoding into the digest. The
     * shared buffer is locked and rewound to 0, so concurrent callers cannot interleave and
     * putLong always fills bytes 0 to 7.
     */
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val longValue = value as Long
        messageDigest.update(keyBytes)
        synchronized(target as ByteBuffer) {
            (target as ByteBuffer).position(0)
            messageDigest.update((target as ByteBuffer).putLong(longValue).array())
        }
    }

    /**
     * For kind 5, onPanelClosed is sent with feature 108 when actionBar.a.a.p() returns true;
     * otherwise onMenuOpened is sent only if the window callback agrees to prepare the options
     * panel. Kind 6 forwards to the ActionMenuView's listener, and any other kind treats target as
     * a Toolbar.
     */
    override fun onModeChange(menu: OptionsMenu) {
        when (kind) {
            5 -> {
                val actionBar = target as t0_2
                val overflowShowing = actionBar.a.a.p()
                val callback = actionBar.b
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            6 -> {
                val callback = (target as ActionMenuView).x
                callback?.onModeChange(menu)
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.b_4.v
                // Providers get the menu through provider.a.s only when the presenter is missing
                // or its m() returns false; the Toolbar's own listener is called either way.
                if (presenter == null || !presenter.m()) {
                    for (provider in toolbar.I.b) {
                        provider.a.s(menu)
                    }
                }
                val callback = toolbar.Q
                callback?.onModeChange(menu)
            }
        }
    }

    override fun logError(e: Exception) {
        reportError(e)
    }

    /**
     * This timeline has a single event at time 0 (eventCount 1, eventTime 0) and reports no next
     * event index for any time.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        return -1
    }

    override fun create(context: StageContext): Stage {
        return DelegatingStage(target as Settings)
    }

    /**
     * Wraps the sink in a SinkHandle and registers a kind-25 Relay around that same handle as the
     * sink's cancellation, so the returned handle is also what cancellation reaches.
     */
    override fun open(sink: StreamSink): Any {
        val handle = SinkHandle(sink, 1)
        sink.setCancellation(Relay(handle, 25))
        return handle
    }

    override fun type(): Type {
        return target as Type
    }

    override fun i(): Context {
        return (target as m0_2).z()
    }

    /**
     * Returns the same cue list whatever time is asked.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        return target as List<*>
    }

    /**
     * Kind 5 never handles the item. Kind 6 reaches the Toolbar through the menu view's Relay
     * listener and tries the Toolbar's providers first (toolbar.I.a), then the item listener's
     * window callback with the options-panel feature. Other kinds defer to the Toolbar's own
     * listener and return false when there is none.
     */
    override fun onItemSelected(menu: OptionsMenu, item: MenuItem): Boolean {
        return when (kind) {
            5 -> false
            6 -> {
                val listener = (target as ActionMenuView).C
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as Relay).target as Toolbar
                    val selected: Boolean
                    if (toolbar.I.a(item)) {
                        selected = true
                    } else {
                        val itemListener = toolbar.K
                        selected = if (itemListener != null) {
                            ((itemListener as Relay).target as t0_2).b.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item)
                        } else {
                            false
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                }
                handled
            }
            else -> {
                val callback = (target as Toolbar).Q
                callback != null && callback.onItemSelected(menu, item)
            }
        }
    }

    // Copies the body into the cache file in 8192-byte blocks starting at the saved offset
    override fun onResponse(response: DownloadResponse) {
        val downloader = target as SegmentDownloader
        var stream: BodyStream? = null
        var body: ResponseBody? = null
        try {
            // A failed HTTP status stops here with totalLength -1, which also keeps the finally
            // block from calling finish.
            downloader.responseOk = response.isSuccessful()
            if (!downloader.responseOk) {
                downloader.responseOk = false
                downloader.totalLength = -1L
                return
            }
            body = response.body()
            if (downloader.responseOk && body != null) {
                // totalLength is the absolute end offset in the file; for example, a 5000-byte
                // body resumed at startSaved 3000 gives 8000.
                downloader.totalLength = body.contentLength() + downloader.startSaved
                stream = body.stream
            } else {
                stream = null
            }
            if (stream == null) {
                return
            }
            // Reads accumulate in buffer until it is full or the last expected byte arrives, and
            // only then is the block written. A 20000-byte body therefore writes 8192, 8192 and
            // then 3616 bytes, the last once saveSize reaches 20000.
            val buffer = ByteArray(8192)
            var position = downloader.startSaved
            var saveSize = 0L
            var offset = 0
            while (true) {
                val read = stream.read(buffer, offset, 8192 - offset)
                if (read == -1) {
                    break
                }
                offset += read
                saveSize += read.toLong()
                val execAppend =
                    saveSize % 8192L == 0L || saveSize == downloader.totalLength - downloader.startSaved
                DebugLog.print(
                    "CSJ_MediaDLPlay",
                    "Write segment,execAppend =",
                    execAppend,
                    " offset=",
                    offset,
                    " totalLength = ",
                    downloader.totalLength,
                    " saveSize =",
                    saveSize,
                    " startSaved=",
                    downloader.startSaved,
                    " fileHash=",
                    downloader.source.fileHash(),
                    " url=",
                    downloader.source.url()
                )
                if (execAppend) {
                    // Seek and write run under the downloader's writeLock, so other writers of the
                    // same RandomAccessFile cannot move the file pointer in between; position then
                    // advances by the bytes written and offset restarts at 0.
                    synchronized(downloader.writeLock) {
                        val file = downloader.randomAccessFile
                        downloader.source.fileHash()
                        try {
                            file.seek(position)
                            file.write(buffer, 0, offset)
                        } catch (e: Throwable) {
                            throw e
                        }
                        position += offset.toLong()
                        offset = 0
                    }
                }
            }
            DebugLog.print(
                "CSJ_MediaDLPlay",
                "Write segment,Write over, startIndex =",
                downloader.startSaved,
                " totalLength = ",
                downloader.totalLength,
                " saveSize = ",
                saveSize,
                " writeEndSegment =",
                saveSize == downloader.totalLength - downloader.startSaved,
                " url=",
                downloader.source.url()
            )
        } catch (e: Throwable) {
            // Any read or write failure is recorded as a failed download, which also blocks finish
            // below.
            downloader.responseOk = false
            downloader.totalLength = -1L
            e.printStackTrace()
        } finally {
            // Stream, body and response are closed before the completeness check. finish runs only
            // when the download succeeded and the cache file length equals totalLength, which is
            // 8000 bytes in the example above.
            try {
                stream?.close()
                body?.close()
                (response as ClosableResponse).close()
                if (downloader.responseOk && downloader.cacheFile.length() == downloader.totalLength) {
                    SegmentDownloader.finish(downloader)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun reportError(e: Exception) {
        (target as ErrorLogger).logError(e)
    }

    override fun eventTime(index: Int): Long {
        return 0L
    }

    /**
     * Groups migrations by start version and then by end version in a sorted TreeMap. A second
     * migration with the same start and end replaces the first after a warning under tag ROOM.
     * This needs the kind-8 target.
     */
    fun addMigrations(vararg migrations: DbMigration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            @Suppress("UNCHECKED_CAST")
            val migrationsByStart = target as LinkedHashMap<Int, TreeMap<Int, DbMigration>>
            var migrationsByEnd = migrationsByStart[startVersion]
            if (migrationsByEnd == null) {
                migrationsByEnd = TreeMap<Int, DbMigration>()
                migrationsByStart[startVersion] = migrationsByEnd
            }
            val endVersion = migration.endVersion
            if (migrationsByEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + migrationsByEnd[endVersion] + " with " + migration)
            }
            migrationsByEnd[endVersion] = migration
        }
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    /**
     * isLoading is cleared both here and in onAdLoaded(ad), so it ends false whichever outcome
     * arrives.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        (target as MaxAdHolder).isLoading = false
    }

    /**
     * Stores the request's loaded ad in the cache entries under the placement id.
     */
    override fun onAdLoaded() {
        val request = target as AdLoadRequest
        request.cache.entries.put((request.placement as Placement).id, request.loadedAd)
    }

    /**
     * The CompletableObserver methods forward completion and errors to the bridge's downstream,
     * and onSubscribe places the disposable in the bridge's slot.
     */
    override fun onComplete() {
        (target as ObserverBridge).downstream.onComplete()
    }

    override fun onError(error: Throwable) {
        (target as ObserverBridge).downstream.onError(error)
    }

    /**
     * The impression callback fires only when the tracker has both an impression and a listener;
     * otherwise the timer ends without notifying anyone.
     */
    override fun onFinish() {
        val timer = target as ImpressionTimer
        val tracker = timer.tracker
        if (tracker.impression != null && tracker.listener != null) {
            Logger.debug("Impression timer onFinish for: " + timer.tracker.impression.data.name)
            (timer.tracker.listener as ImpressionListener).onImpression()
        }
    }

    /**
     * Calls delegate.D() before reading delegate.q, and returns true only when that action bar
     * exists and its d() flags include DISPLAY_HOME_AS_UP.
     */
    override fun p(): Boolean {
        val delegate = target as m0_2
        delegate.D()
        val actionBar = delegate.q
        return actionBar != null && (actionBar.d() and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    override fun eventCount(): Int {
        return 1
    }

    /**
     * Only status 2 is forwarded, as a deeplinkSuccess method call with no arguments; other
     * statuses are dropped.
     */
    override fun onDeeplinkStatus(status: Int) {
        if (status == 2) {
            (target as MethodChannelProxy).call("deeplinkSuccess", null)
        }
    }

    /**
     * Like w, calls D() first and touches the action bar only when it exists; here the drawable is
     * set before the content description.
     */
    override fun t(drawable: Drawable?, contentDescription: Int) {
        val delegate = target as m0_2
        delegate.D()
        val actionBar = delegate.q
        if (actionBar != null) {
            actionBar.q(drawable)
            actionBar.p(contentDescription)
        }
    }

    /**
     * Runs every statement inside one transaction. actionOnError, mapped through Ordinals.indexOf,
     * decides whether a statement's SQLException or IllegalStateException aborts the batch (0), is
     * collected (1) or is ignored (any other index).
     */
    fun executeStatements(actionOnError: Int, vararg statements: Statement): ExecutionResult {
        var statementNr = 1
        var currentStatement: Statement? = null
        val errors = ArrayList<ExecutionError>()

        // The message names the failing statement and its 1-based position; for example, the third
        // of five gives "(3 out 5)".
        fun reportStatementError(e: RuntimeException) {
            val message = "Exception at statement '$currentStatement' ($statementNr out ${statements.size})"
            when (Ordinals.indexOf(actionOnError)) {
                // This throw leaves the loop before setTransactionSuccessful runs, and the outer
                // catch records it as a batch error instead of letting it escape.
                0 -> throw SQLException(message, e)
                1 -> errors.add(ExecutionError(message, null, e))
            }
        }

        var database: DatabaseHandle? = null
        var statementContext: StatementContext? = null
        try {
            // If obtaining the database fails with one of the caught exceptions, database stays
            // null and the finally block skips ending and closing.
            database = (target as Provider).invoke() as DatabaseHandle
            statementContext = StatementContext(database)
            val sqliteDatabase: SQLiteDatabase = database.sqliteDatabase
            sqliteDatabase.beginTransaction()
            for (statement in statements) {
                try {
                    currentStatement = statement
                    statement.execute(statementContext)
                } catch (e: SQLException) {
                    reportStatementError(e)
                } catch (e: IllegalStateException) {
                    reportStatementError(e)
                }
                // statementNr also grows after a collected or ignored failure, so later messages
                // keep correct positions.
                statementNr++
            }
            sqliteDatabase.setTransactionSuccessful()
        } catch (e: SQLException) {
            errors.add(ExecutionError("Error during statements execution.", null, e))
        } catch (e: IllegalStateException) {
            errors.add(ExecutionError("Error during statements execution.", null, e))
        } finally {
            // Cleanup runs in a fixed order: end the transaction, close the statement context,
            // then close the database.
            if (database != null) {
                Transactions.end(database)
            }
            statementContext?.close()
            if (database != null) {
                Transactions.close(database)
            }
        }
        // The error list is empty when every statement and the transaction succeeded.
        return ExecutionResult(errors)
    }

    /**
     * Reads the homeAsUpIndicator attribute from the context that z() returns, and takes the
     * drawable before recycling the attributes; the result may be null.
     */
    override fun v(): Drawable? {
        val attributes = StyledAttributes.obtain(
            null,
            (target as m0_2).z(),
            intArrayOf(R.attr.homeAsUpIndicator)
        )
        val drawable: Drawable? = attributes.getDrawable(0)
        attributes.recycle()
        return drawable
    }

    override fun w(contentDescription: Int) {
        val delegate = target as m0_2
        delegate.D()
        val actionBar = delegate.q
        if (actionBar != null) {
            actionBar.p(contentDescription)
        }
    }

    fun firstItemId(): String {
        return ((target as zzai<*>).get(0) as q_2).a()
    }

    /**
     * Bridges a Play services Task to the pending continuation: an exception resumes with a
     * failure, a cancelled task cancels with no cause, and otherwise the task result is delivered.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as PendingContinuation
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(task.result)
            }
        } else {
            continuation.resumeWith(Outcomes.failure(exception))
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        ((target as ObserverBridge).disposableSlot as CancelableSlot).replace(disposable)
    }

    /**
     * Clears isLoading and records loadStamp from a_2.e() each time an ad loads.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val holder = target as MaxAdHolder
        holder.isLoading = false
        holder.loadStamp = com.google.android.recaptcha.internal.a_2.e()
    }

    companion object {
        @JvmStatic
        fun applyDelimiterStyle(view: DividerView, style: DelimiterStyle?, resolver: ExpressionResolver) {
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                view.setHorizontal(
                    style.orientation.evaluate(resolver) as DelimiterOrientation == DelimiterOrientation.HORIZONTAL
                )
            }
        }
    }
}
