/*
 * Acts as a multi-role callback object: one class implements about a dozen interfaces and holds
 * two untyped slots, primary and secondary, whose runtime types depend on which constructor or
 * caller filled them. Each override casts those slots to the types its role expects, so an
 * instance must be used only through the role it was set up for. The roles include a cue timeline
 * over parallel arrays, a Room lookup of work tags, a lock-guarded map of work tokens, OkHttp and
 * task-completion callbacks, and a job that uploads stored reports. The companion object builds
 * pager indicator styles from expression-driven shapes and creates the job descriptor that the
 * report job reads back.
 */
package app.reports

import aa.CueTimeline
import aa.TextCue
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.room.RoomDatabase
import androidx.room.p
import c7.BitmapHandle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.vungle.warren.b2_2
import com.vungle.warren.g2_2
import com.vungle.warren.model.x_2
import d0.GoalRow
import d0.Variable
import dk.Documents
import ds.ItemShape
import hk.Document
import hk.Position
import hk.Transform
import hs.ParsedResponse
import hs.PendingCall
import hs.ResultCallback
import hs.Throwables
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.Collections
import jm.ValueFilter
import app.ui.model.Animation
import app.ui.model.CircleShape
import app.ui.model.DefaultPlacement
import app.ui.model.Indicator
import app.ui.model.RoundedRectShape
import app.ui.model.RoundedRect
import app.ui.model.SizeUnit
import app.ui.model.Spacing
import app.ui.model.StretchPlacement
import m3.WorkToken
import na.ArraySearch
import na.Checks
import nl.PagerIndicatorView
import oj.WriteCallback
import p0.EdgeInsets
import qm.Arrangement
import qm.CircleItem
import qm.CircleSize
import qm.FixedArrangement
import qm.IndicatorStyle
import qm.RoundedRectItem
import qm.StretchArrangement
import s6.ResourceWriter
import s6.WriteOptions
import t1.EmojiCallback
import t1.EmojiGlyph
import t1.GlyphSpan
import t1.SpannableText
import ub.TaskTracker
import uj.DatabaseException
import uj.FutureResult
import uj.ReportQuery
import uj.ReportRepository
import v6.ResourceHandle
import vd.Handle
import w6.BitmapCache
import wj.Job
import wj.JobInfo
import wj.JobRunner
import y4.Session
import y4.Source
import y4.ViewCallback
import y4.ViewEvent
import ym.Expression
import ym.ExpressionResolver

/**
 * Every role shares the same two slots, so calling an override on an instance built for another
 * role fails with a ClassCastException when the slots are cast.
 */
class SendReportsJob : ResourceWriter, CueTimeline, Transform, Callback, ValueFilter, WriteCallback,
    EmojiCallback, OnCompleteListener<Any?>, Job, ViewCallback {

    /**
     * Within this class kind is read only by toString, where 3 and 17 choose a custom format.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The argument order is secondary before primary, but each value still lands in its same-named
     * field.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Room role: primary holds the database that getTagsForWorkSpecId queries, and secondary holds
     * an EntityAdapter for it.
     */
    constructor(database: RoomDatabase) {
        kind = 0
        primary = database
        secondary = EntityAdapter(database, 6)
        SqlStatement(database, 16)
    }

    /**
     * Work-token registry: primary is a fresh object used only as the monitor for every map
     * method, and the LinkedHashMap keeps tokens in insertion order.
     */
    constructor() {
        kind = 9
        primary = Any()
        secondary = LinkedHashMap<WorkId, WorkToken>()
    }

    constructor(goalRow: GoalRow) {
        kind = 3
        secondary = goalRow
    }

    /**
     * The session is finished on every call, but the listener hears the event only while the
     * handle's done flag is false, and then the flag is set. A null listener returns before the
     * flag is touched.
     */
    override fun onViewEvent(view: View, event: ViewEvent) {
        val session = secondary as Session
        session.finish()
        val handle = primary as Handle
        if (handle.done.get()) {
            return
        }
        val listener = handle.listener ?: return
        listener.onEvent(session.key, event)
        handle.done.getAndSet(true)
    }

    /**
     * Both positions are located in the same document. If the start position is flagged,
     * resolution moves to the next position through Documents.resolveNext; for example, a flagged
     * start of 4 resolves from 5. Otherwise the end position is resolved.
     */
    override fun apply(o: Any?): Any? {
        val document = o as Document
        var start = (primary as Position).locate(document)
        val end = (secondary as Position).locate(document)
        val result: Int
        if (!document.isFlagged(start)) {
            result = document.resolve(end)
        } else {
            start++
            result = Documents.resolveNext(document, start)
        }
        return result
    }

    override fun onEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs whose status has bit value 4 set get no span, but the method still returns true.
        if ((glyph.status and 4) > 0) {
            return true
        }
        // The spannable wrapper is created lazily on the first glyph that needs a span. An
        // existing Spannable is reused and plain text is copied into a SpannableString, so
        // getResult stays null when no span was added.
        if (primary == null) {
            primary = SpannableText(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = GlyphSpan(glyph)
        (primary as SpannableText).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Takes the same lock as the other map methods so the check sees a consistent map.
     */
    fun containsRequest(id: WorkId?): Boolean = synchronized(primary!!) {
        (secondary as LinkedHashMap<WorkId?, WorkToken>).containsKey(id)
    }

    /**
     * The search result is an array index, so a value equal to the array length means there is no
     * later event and is reported as -1. For example, a search past the last of three times yields
     * 3 and the method returns -1.
     */
    override fun nextEventTimeIndex(timeUs: Long): Int {
        val times = secondary as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        return if (index >= times.size) -1 else index
    }

    override fun onWritten(file: File, size: Int) {
        val target = primary as File
        // The target name gets a suffix, so "log.txt" becomes "log.txt_crash".
        val name = target.name + "_crash"
        (secondary as com.google.android.material.datepicker.c_2).f(target, name)
    }

    override fun strategy(options: WriteOptions): Int = (secondary as ResourceWriter).strategy(options)

    override fun getResult(): Any? = primary as SpannableText?

    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        // The query has a single placeholder for the work spec id, and a null id takes its own
        // binding branch.
        val query = p.a(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.r(1)
        } else {
            query.l(1, workSpecId)
        }
        val database = primary as RoomDatabase
        // Room rejects this blocking query when it is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(query, null)
        val tags: ArrayList<String?>
        // The cursor and the query are released in finally even when reading a row throws. A null
        // column becomes a null entry, and DISTINCT keeps repeated tags out of the list.
        try {
            tags = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return tags
    }

    override fun cuesAt(timeUs: Long): List<TextCue> {
        // primary and secondary are parallel arrays of cues and start times. The floor search
        // finds the last time at or before timeUs, and -1 means timeUs comes before the first
        // time.
        val index = ArraySearch.floorIndex(secondary as LongArray, timeUs, false)
        if (index != -1) {
            val cue = (primary as Array<TextCue>)[index]
            // TextCue.NONE marks a gap, so it yields an empty list rather than a cue.
            if (cue !== TextCue.NONE) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    override fun write(data: Any, file: File, options: WriteOptions): Boolean {
        val resource = data as ResourceHandle
        // Unwraps the drawable's bitmap and pairs it with the cache in primary before delegating
        // to the writer in secondary.
        val bitmapHandle = BitmapHandle((resource.get() as BitmapDrawable).bitmap, primary as BitmapCache)
        return (secondary as ResourceWriter).write(bitmapHandle, file, options)
    }

    /**
     * Returns 0 when every fetched report was accepted. A missing list, a non-200 reply or a
     * swallowed DatabaseException returns 1, and an IOException returns 2 after marking the
     * reports. Each fetch blocks on the repository's executor, and the sendAll flag only picks
     * query variant 0 or 1.
     */
    override fun onRunJob(params: Bundle, job: JobRunner): Int {
        val apiClient = secondary as b2_2
        val sendAll = params.getBoolean("sendAll", false)
        val repository = primary as ReportRepository
        val reports: List<x_2>?
        if (sendAll) {
            val query = ReportQuery(repository, 0)
            val future = repository.executor.submit(query)
            reports = FutureResult(future).get() as List<x_2>?
        } else {
            val query = ReportQuery(repository, 1)
            val future = repository.executor.submit(query)
            reports = FutureResult(future).get() as List<x_2>?
        }
        if (reports == null) {
            return 1
        }
        for (report in reports) {
            try {
                val response = apiClient.k(report.c()).q()
                // Only an exact 200 deletes the report. Any other code saves it with a=3 and reads
                // a delay from the response.
                if (response.raw.code == 200) {
                    repository.delete(report)
                    continue
                }
                report.a = 3
                repository.save(report)
                val retryAfter = b2_2.f(response)
                // A positive delay reschedules a non-sendAll job. For example, a delay of 60000 is
                // copied into the new JobInfo, and the run still ends with 1 on the line after the
                // try.
                if (retryAfter <= 0L) {
                    return 1
                }
                val jobInfo = createJobInfo(false)
                jobInfo.delay = retryAfter
                (job as g2_2).b(jobInfo)
            } catch (e: IOException) {
                // On a network error every report in the fetched list is saved with a=3. The first
                // failed save returns 1, otherwise the error is logged and 2 is returned.
                Log.d("u3.s", "SendReportsJob: IOEx")
                for (failed in reports) {
                    failed.a = 3
                    try {
                        repository.save(failed)
                    } catch (dbError: DatabaseException) {
                        return 1
                    }
                }
                Log.e("u3.s", Log.getStackTraceString(e))
                return 2
            } catch (e: DatabaseException) {
            }
            return 1
        }
        return 0
    }

    override fun eventTime(index: Int): Long {
        // Both bounds are checked before indexing; for example, index 3 on a three-element array
        // fails the second check.
        Checks.argument(index >= 0)
        val times = secondary as LongArray
        Checks.argument(index < times.size)
        return times[index]
    }

    /**
     * Matching entries are collected into a separate map first, so the source map is never changed
     * while it is being iterated. Tokens come back in insertion order.
     */
    fun removeByWorkSpecId(workSpecId: String): List<WorkToken> = synchronized(primary!!) {
        val map = secondary as LinkedHashMap<WorkId, WorkToken>
        val matching = LinkedHashMap<WorkId, WorkToken>()
        for ((id, token) in map) {
            if (id.workSpecId == workSpecId) matching[id] = token
        }
        for (id in matching.keys) (secondary as LinkedHashMap<WorkId, WorkToken>).remove(id)
        matching.values.toList()
    }

    /**
     * Drops the finished completion source from the tracker's pending set under the tracker's own
     * lock.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = primary as TaskTracker
        val source = secondary as TaskCompletionSource<*>
        synchronized(tracker.lock) {
            tracker.pending.remove(source)
        }
    }

    /**
     * Errors thrown by the callback stop here. Fatal ones are rethrown by propagateIfFatal, and
     * the rest are printed.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (primary as ResultCallback).onError(secondary as PendingCall, e)
        } catch (t: Throwable) {
            Throwables.propagateIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * A parse failure goes to onError and returns, so for each response the callback gets either
     * onError or onResult. Exceptions from either callback are rethrown only if fatal.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = primary as ResultCallback
        val pending = secondary as PendingCall
        val parsed: ParsedResponse
        try {
            parsed = pending.parse(response)
        } catch (e: Throwable) {
            Throwables.propagateIfFatal(e)
            try {
                callback.onError(pending, e)
            } catch (t: Throwable) {
                Throwables.propagateIfFatal(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onResult(pending, parsed)
        } catch (e: Throwable) {
            Throwables.propagateIfFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Returns null when the id had no token.
     */
    fun removeEntry(id: WorkId): WorkToken? = synchronized(primary!!) {
        (secondary as LinkedHashMap<WorkId, WorkToken>).remove(id)
    }

    override fun payload(): Any? = primary

    override fun eventTimeCount(): Int = (secondary as LongArray).size

    /**
     * Creates a token on first use. Later calls with the same id return the same token until
     * removeEntry or removeByWorkSpecId drops it.
     */
    fun getOrCreateEntry(id: WorkId): WorkToken = synchronized(primary!!) {
        val map = secondary as LinkedHashMap<WorkId, WorkToken>
        map.getOrPut(id) { WorkToken(id) }
    }

    override fun toString(): String {
        when (kind) {
            3 -> {
                // Prints the nine strengths of the Variable in primary inside brackets; when
                // primary is null the output is "[ ] null".
                val variable = primary as Variable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = text + (primary as Variable).strengths[i] + " "
                    }
                }
                return text + "] " + (primary as Variable?)
            }
            17 -> return "Bounds{lower=" + (primary as EdgeInsets?) + " upper=" + (secondary as EdgeInsets?) + "}"
            else -> return super.toString()
        }
    }

    /**
     * secondary holds a function whose result is cast to Boolean, so any other result type throws.
     */
    override fun accepts(value: Any): Boolean = (secondary as (Any?) -> Any?).invoke(value) as Boolean

    override fun onFailure() {
        Log.e("c", "Failed to write crash log.")
    }

    override fun onCode(code: Int) {
        (secondary as Session).report(primary as Source, code)
    }

    override fun isReady(): Boolean = true

    companion object {
        const val DEFAULT_KIND = 0

        /**
         * The inactive item is picked in order: inactiveShape at scale 1; then activeShape scaled
         * by 1/activeScale (an activeScale of 1.5 gives about 0.667); then minimumShape at
         * minimumScale; then the indicator's base shape. The active and minimum items reuse their
         * own shapes or rescale the inactive item.
         */
        @JvmStatic
        fun applyIndicatorStyle(view: PagerIndicatorView, resolver: ExpressionResolver, indicator: Indicator) {
            val displayMetrics = view.resources.displayMetrics
            val activeScale = (indicator.activeScale.evaluate(resolver) as Number).toDouble().toFloat()
            val minimumScale = (indicator.minimumScale.evaluate(resolver) as Number).toDouble().toFloat()
            // The animation code defaults to 1 and becomes 2 for WORM or 3 for SLIDER.
            var animationType = 1
            val inactiveColor = indicator.inactiveColor
            val activeShape = indicator.activeShape
            val inactiveShape = indicator.inactiveShape
            val minimumShape = indicator.minimumShape
            val inactive: ItemShape = if (inactiveShape != null) {
                roundedItem(inactiveShape, displayMetrics, resolver, inactiveColor, 1.0f)
            } else if (activeShape != null) {
                roundedItem(activeShape, displayMetrics, resolver, inactiveColor, 1 / activeScale)
            } else {
                (if (minimumShape != null) {
                    roundedItem(minimumShape, displayMetrics, resolver, inactiveColor, minimumScale)
                } else {
                    null
                }) ?: when (val shape = indicator.shape) {
                    is RoundedRectShape -> roundedItem(shape.inner, displayMetrics, resolver, inactiveColor, 1.0f)
                    is CircleShape -> {
                        val radius = ItemShape.dimensionToPx(shape.inner.radius, displayMetrics, resolver)
                        val color = (inactiveColor.evaluate(resolver) as Number).toInt()
                        CircleItem(color, CircleSize(radius * 1.0f))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val activeColor = indicator.activeColor
            val active = if (activeShape != null) {
                roundedItem(activeShape, displayMetrics, resolver, activeColor, 1.0f)
            } else {
                scaleItem(inactive, activeScale, activeColor.evaluate(resolver))
            }
            val minimum = if (minimumShape != null) {
                roundedItem(minimumShape, displayMetrics, resolver, inactiveColor, 1.0f)
            } else {
                scaleItem(inactive, minimumScale, null)
            }
            val animation = indicator.animation.evaluate(resolver) as Animation
            if (animation == Animation.WORM) {
                animationType = 2
            } else if (animation == Animation.SLIDER) {
                animationType = 3
            }
            // A missing placement falls back to fixed spacing built from the indicator's spacing
            // value.
            val placement = indicator.placement ?: DefaultPlacement(Spacing(indicator.spacing))
            val arrangement: Arrangement = when (placement) {
                is DefaultPlacement -> {
                    val spacing = ItemShape.fixedToPx(placement.spacing.size, displayMetrics, resolver)
                    FixedArrangement(spacing)
                }
                is StretchPlacement -> {
                    val stretch = placement.stretch
                    val spacing = ItemShape.fixedToPx(stretch.spacing, displayMetrics, resolver)
                    val longValue = (stretch.maxVisibleItems.evaluate(resolver) as Number).toLong()
                    // Clamp the long value into the Int range
                    val high = longValue shr 31
                    // Shifting right by 31 leaves 0 or -1 only when the value fits in an Int. For
                    // example, 3000000000 leaves 1 and becomes Int.MAX_VALUE.
                    val maxVisible = if (high != 0L && high != -1L) {
                        if (longValue > 0L) Int.MAX_VALUE else Int.MIN_VALUE
                    } else {
                        longValue.toInt()
                    }
                    StretchArrangement(spacing, maxVisible)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            view.setStyle(IndicatorStyle(animationType, active, inactive, minimum, arrangement))
        }

        /**
         * The Bundle key "sendAll" is the one onRunJob reads, and the tag "u3.s" also appears in
         * that method's log calls.
         */
        @JvmStatic
        fun createJobInfo(sendAll: Boolean): JobInfo {
            val params = Bundle().apply { putBoolean("sendAll", sendAll) }
            return JobInfo("u3.s").apply {
                extras = params
                priority = 5
                retryDelay = 30000L
                networkType = 1
            }
        }

        /**
         * A rounded rectangle keeps its size and passes the scale on to roundedRect. A circle
         * multiplies its radius directly, so radius 10 at scale 1.5 becomes 15. A null color keeps
         * the shape's own color, and any other or null shape throws.
         */
        @JvmStatic
        fun scaleItem(shape: ItemShape?, scale: Float, color: Int?): ItemShape {
            if (shape is RoundedRectItem) {
                val itemColor = color ?: shape.color
                val size = shape.size
                return ItemShape.roundedRect(itemColor, size.width, size.height, size.cornerRadius, scale, shape.strokeWidth, shape.strokeColor)
            }
            if (shape !is CircleItem) {
                throw NoWhenBranchMatchedException()
            }
            val itemColor = color ?: shape.color
            val radius = shape.size.radius
            return CircleItem(itemColor, CircleSize(radius * scale))
        }

        /**
         * The stroke unit defaults to DP when the stroke or its unit is absent. Width and color
         * are each converted only when present, and the fill color falls back to defaultColor when
         * the shape has none.
         */
        @JvmStatic
        fun roundedItem(
            shape: RoundedRect,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver,
            defaultColor: Expression<*>,
            scale: Float
        ): RoundedRectItem {
            val unit = shape.stroke?.unit?.evaluate(resolver) ?: SizeUnit.DP
            var strokeColor: Int? = null
            val stroke = shape.stroke
            val strokeWidthPx: Int? = if (stroke?.width != null) {
                ItemShape.unitToPx((stroke.width.evaluate(resolver) as Number).toLong(), metrics, unit)
            } else {
                null
            }
            val color = ((shape.color ?: defaultColor).evaluate(resolver) as Number).toInt()
            val width = ItemShape.dimensionToPx(shape.width, metrics, resolver)
            val height = ItemShape.dimensionToPx(shape.height, metrics, resolver)
            val radius = ItemShape.dimensionToPx(shape.radius, metrics, resolver)
            val strokeWidth = strokeWidthPx?.toFloat()
            if (stroke != null) {
                val colorExpression = stroke.color
                if (colorExpression != null) {
                    strokeColor = colorExpression.evaluate(resolver)
                }
            }
            return ItemShape.roundedRect(color, width, height, radius, scale, strokeWidth, strokeColor)
        }
    }
}
