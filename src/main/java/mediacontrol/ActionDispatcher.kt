/*
 * Routes many unrelated callbacks through one class: the constructor fixes an integer kind and an
 * untyped target, and each interface method casts target to the one type it expects. Groups of
 * methods share a target type. The loader methods fan out over an array of SequenceLoader,
 * register and obtain use a map of view factories, the player callbacks read AppState.playlist,
 * onRunJob drives a RequestProcessor, and then finishes a reCAPTCHA task chain. onCreditClick,
 * onAdClick, j and toString also branch on kind. Calling a method on an instance whose target is
 * of another type fails at the cast, so each caller must pair methods with the matching
 * constructor.
 */
package mediacontrol

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.e3
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.j_2

import app.online.zambia.radio1.R

import artwork.ArtworkCallback

import audio.AudioEventTask
import audio.CodecAudioRenderer

import binding.RenderContext

import callbacks.RewardCallback

import checks.Checks

import clicks.ItemClickListener

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzac

import datatags.DataTag

import diagnostics.IssueCollector

import dispatch.RequestProcessor

import handlers.DispatchTask

import http.HeadersBuilder

import inject.Component
import inject.Provider

import instances.ProvidedInstance

import java.io.InputStream
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import jobs.JobHandler
import jobs.JobParams
import jobs.JobRequest

import layout.LayoutData

import listeners.RatingListener

import screens.SearchFragment as CategoryStationsFragment
import lists.CountrySearchFragment
import screens.SearchFragment as StationSearchFragment

import loading.SequenceLoader

import logging.Logger

import models.Station
import models.StreamMetadata

import lantevik.voxradio.activity.LauncherActivity
import lantevik.voxradio.activity.NSoftsPlayerActivity
import lantevik.voxradio.activity.PlayerService

import options.RegistryOptions

import org.greenrobot.eventbus.EventBus

import palette.ColorSet

import playback.PlaybackController
import playback.PlaybackEngine

import proto.TagsRecord
import proto.TagsRecordBuilder

import providers.ProviderModule

import registry.TagRegistry

import screens.CountriesFragment
import fragments.TrendingPostsFragment as StationGridFragment
import fragments.RecentPostsFragment as StationListFragment

import settings.Settings

import config.AppState

import streams.StreamSource

import support.FragmentSupport

import tags.TagSet

import tasks.ServiceTask

import textsupport.TextViewHelper

import theming.ThemeApplier

import toast.ToastHelper as ToastUtil

import viewpool.TaggedViewPool
import viewpool.ViewFactory

/** Multi-purpose callback whose behaviour depends on [kind]; [target] holds the object it works on. */
class ActionDispatcher : Continuation<RecaptchaTasksClient, Task<String>>, TaggedViewPool, RatingListener, Provider,
    StreamSource, SequenceLoader, e3, ItemClickListener, JobHandler, j_2 {

    /**
     * Read by onCreditClick, onAdClick, j and toString to choose a branch. Constructors fix it at
     * 0, 5, 15, 18 or 29, or take it from the caller.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object every method casts and works on. next() clears it, so later casts of that
     * instance see null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so any method that casts target to a non-null type fails on an instance
     * built this way.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 10 gets a LinkedHashMap for getOrCreateState and findState, which lock on it
     * themselves. Every other kind gets a ConcurrentHashMap for register and obtain. For example,
     * ActionDispatcher(10) holds a LinkedHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = if (kind == 10) LinkedHashMap<Any?, Any?>() else ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 5 wraps the registry that saveDataTag records into.
     */
    constructor(registry: TagRegistry, options: RegistryOptions) {
        this.kind = 5
        this.target = registry
    }

    /**
     * Preconditions.checkNotNull throws before target is set, so a null source never produces an
     * instance.
     */
    constructor(source: zzac) {
        this.kind = KIND_DEFAULT
        Preconditions.checkNotNull(source)
        this.target = source
    }

    /**
     * Flattens the headers into name0, value0, name1, value1 and so on. toString reads this array
     * in pairs for kind 15.
     */
    constructor(builder: HeadersBuilder) {
        this.kind = 15
        this.target = builder.namesAndValues.toTypedArray()
    }

    /**
     * Kind 29 wraps a GestureDetector that delivers gestures to the listener using the given
     * handler.
     */
    constructor(context: Context, listener: GestureDetector.OnGestureListener, handler: Handler) {
        this.kind = 29
        this.target = GestureDetector(context, listener, handler)
    }

    /**
     * Rejects a null view with the given message before wrapping it in a TextViewHelper.
     */
    constructor(view: TextView) {
        this.kind = 18
        Checks.checkNotNull(view, "textView cannot be null")
        this.target = TextViewHelper(view)
    }

    /**
     * Both codes are compared as strings, so only exactly "1" counts as success. A value such as
     * "01" takes the failure path.
     */
    override fun onRatingResult(
        success: String,
        rateSuccess: String,
        message: String?,
        rating: Int,
        averageRating: String?,
        totalRating: String?
    ) {
        if (success == "1") {
            val activity = target as NSoftsPlayerActivity
            if (rateSuccess == "1") {
                try {
                    // The station is picked by the pager's current page, so that index must line
                    // up with AppState.playlist. A ratingCount that is not a number throws
                    // NumberFormatException. The catch below swallows it and then skips the rating
                    // bar update.
                    val playlist = AppState.playlist
                    (playlist[activity.viewPager.currentItem] as Station).rating = rating.toString()
                    (playlist[activity.viewPager.currentItem] as Station).ratingCount =
                        (Integer.parseInt((playlist[activity.viewPager.currentItem] as Station).ratingCount) + 1).toString()
                    (playlist[activity.viewPager.currentItem] as Station).averageRating = averageRating.toString()
                    (playlist[activity.viewPager.currentItem] as Station).totalRating = totalRating.toString()
                    // The bar shows the rating just submitted, not the averageRating returned by
                    // the server.
                    activity.ratingBar.rating = rating.toFloat()
                    // Calls onPageSelected with the unchanged index so its handling runs again
                    // against the updated station fields.
                    activity.onPageSelected(activity.viewPager.currentItem)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Shown whenever success is "1", even if rateSuccess was not "1" and the station was
            // left unchanged.
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        } else {
            val activity = target as NSoftsPlayerActivity
            // Reached for any success value other than "1", including an empty string.
            ToastUtil.showMessage(activity, R.string.err_server_not_connected, activity, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Builds a new ProvidedInstance on each call from the module's component and settings. Nothing
     * is cached here.
     */
    override fun get(): Any {
        val module = target as ProviderModule
        return ProvidedInstance(module.component as Component, module.settings as Settings)
    }

    /**
     * Each branch spends one credit and opens the station when the credit count is non-zero.
     * Otherwise it asks for a rewarded ad and passes a RewardCallback tagged 22, 24 or 26
     * depending on kind. The toast reads the count after removeCredit has run.
     */
    override fun onCreditClick(position: Int) {
        when (kind) {
            23 -> {
                val fragment = target as StationListFragment
                if (fragment.credits.getCredit() != 0) {
                    fragment.credits.removeCredit()
                    fragment.openStation(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.credits.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.ads.loadWithReward(position, RewardCallback(this@ActionDispatcher, 22))
                }
            }
            24 -> {
                val fragment = target as StationGridFragment
                if (fragment.credits.getCredit() != 0) {
                    fragment.credits.removeCredit()
                    fragment.openStation(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.credits.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.ads.loadWithReward(position, RewardCallback(this@ActionDispatcher, 24))
                }
            }
            else -> {
                val fragment = target as CategoryStationsFragment
                if (fragment.credits.getCredit() != 0) {
                    fragment.credits.removeCredit()
                    fragment.openStation(position)
                    Toast.makeText(fragment.requireActivity(), "Your Total Credit (" + fragment.credits.getCredit() + ")", Toast.LENGTH_SHORT).show()
                } else {
                    fragment.ads.loadWithReward(position, RewardCallback(this@ActionDispatcher, 26))
                }
            }
        }
    }

    /**
     * Drives all loaders forward in rounds. Each round finds the smallest next-load position,
     * loads every loader at that position or behind positionUs, and repeats until a round loads
     * nothing. For example, with loaders at 100 and 500 and positionUs 200, only the first loads,
     * because 500 is neither the minimum nor at or behind 200.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var continueLoading = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            // MIN_VALUE from the aggregate means no loader has anything left to load.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break
            }
            var didContinueLoading = false
            for (loader in target as Array<SequenceLoader>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                val isAtNextLoadPosition = loaderNextLoadPositionUs == nextLoadPositionUs
                // A loader at or behind the playback position is loaded even when it is not the
                // minimum, so it is not left waiting behind others.
                val canContinueLoading = loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs
                if (isAtNextLoadPosition || canContinueLoading) {
                    // Uses `or` instead of `||` so every qualifying loader is called, even after
                    // one has already returned true.
                    didContinueLoading = didContinueLoading or loader.continueLoading(positionUs)
                }
            }
            // Stops the loop when loaders report positions but none makes progress; without this
            // check the loop would never end.
            if (!didContinueLoading) {
                break
            }
            // Records that at least one round made progress, which becomes the return value.
            continueLoading = true
        }
        return continueLoading
    }

    /**
     * Chooses the fragment type by kind in the same way as onCreditClick, with any kind other than
     * 23 and 24 treated as the category fragment.
     */
    override fun onAdClick(position: Int) {
        when (kind) {
            23 -> (target as StationListFragment).ads.loadItem(position, "")
            24 -> (target as StationGridFragment).ads.loadItem(position, "")
            else -> (target as CategoryStationsFragment).ads.loadItem(position, "")
        }
    }

    /**
     * A second registration for the same tag replaces the earlier factory. ConcurrentHashMap
     * rejects null keys and values with NullPointerException.
     */
    override fun register(tag: String, factory: ViewFactory, capacity: Int) {
        (target as ConcurrentHashMap<String, ViewFactory>)[tag] = factory
    }

    override fun g(viewTag: String): Boolean {
        return false
    }

    /**
     * Takes the minimum over loaders that report a position and ignores those returning MIN_VALUE.
     * For example, 300, MIN_VALUE and 150 give 150. With no reporting loader, or an empty array,
     * it returns MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var bufferedPositionUs = Long.MAX_VALUE
        for (loader in target as Array<SequenceLoader>) {
            val loaderBufferedPositionUs = loader.getBufferedPositionUs()
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = minOf(bufferedPositionUs, loaderBufferedPositionUs)
            }
        }
        return if (bufferedPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else bufferedPositionUs
    }

    /**
     * Same minimum rule as getBufferedPositionUs. An empty array yields MIN_VALUE, which makes
     * continueLoading stop at once.
     */
    override fun getNextLoadPositionUs(): Long {
        var nextLoadPositionUs = Long.MAX_VALUE
        for (loader in target as Array<SequenceLoader>) {
            val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = minOf(nextLoadPositionUs, loaderNextLoadPositionUs)
            }
        }
        return if (nextLoadPositionUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadPositionUs
    }

    /**
     * An unregistered tag throws NoSuchElementException. Each call asks the factory for a view,
     * and nothing here reuses earlier views.
     */
    override fun obtain(tag: String): View {
        val factory = (target as ConcurrentHashMap<String, ViewFactory>)[tag]
            ?: throw NoSuchElementException()
        return factory.createView()
    }

    /**
     * Returns true as soon as one loader is loading and does not check the rest.
     */
    override fun isLoading(): Boolean {
        for (loader in target as Array<SequenceLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Spaces become %20 before the text is stored in AppState.searchQuery. Always returns true.
     */
    override fun j(text: String): Boolean {
        // For kind 22, stores the query and opens a new CountrySearchFragment through a
        // transaction on the parent fragment manager. That fragment gets no arguments here, so the
        // query reaches it only through AppState.searchQuery.
        when (kind) {
            22 -> {
                AppState.searchQuery = text.replace(" ", "%20")
                val searchFragment = CountrySearchFragment()
                val fragment = target as CountriesFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = FragmentSupport.newTransaction(parentFragmentManager, parentFragmentManager)
                transaction.f = 4097
                transaction.i(fragment.parentFragmentManager.c.f()[fragment.parentFragmentManager.C()] as Fragment)
                transaction.d(R.id.fragment, searchFragment, fragment.getString(R.string.search_countries), 1)
                transaction.c(fragment.getString(R.string.search_countries))
                transaction.g(false)
            }
            else -> {
                val fragment = target as StationSearchFragment
                // Without a network the query, list and adapter stay as they were and only a toast
                // appears. Otherwise the old items are cleared and the adapter notified before
                // loadStations runs, so stale results vanish first. For example, "rock music"
                // becomes "rock%20music".
                if (fragment.ads.isNetworkAvailable()) {
                    AppState.searchQuery = text.replace(" ", "%20")
                    fragment.items.clear()
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.loadStations()
                } else {
                    Toast.makeText(fragment.activity, fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                }
            }
        }
        return true
    }

    /**
     * A null averageRating is stored as the text "null" by toString, while totalRating is stored
     * as given, null included.
     */
    override fun onRatingLoaded(averageRating: String?, totalRating: String?) {
        val playlist = AppState.playlist
        val activity = target as NSoftsPlayerActivity
        (playlist[activity.viewPager.currentItem] as Station).averageRating = averageRating.toString()
        (playlist[activity.viewPager.currentItem] as Station).totalRating = totalRating
    }

    /**
     * Reads the action code written by newNotificationRequest; a missing code defaults to -1,
     * matches no branch and returns 0. Actions 1 and 2 return 2 when URLs remain, after writing
     * only those URLs back into the same extras Bundle. All other paths return 0.
     */
    override fun onRunJob(extras: Bundle, params: JobParams): Int {
        val action = extras.getInt("action_extra", -1)
        val processor = target as RequestProcessor
        if (action == 0) {
            val string = extras.getString("extra_body")
            // The body is parsed as a JSON object. A malformed body fails inside the parser; a null
            // or empty one parses to null and fails at the cast. Neither is checked here.
            val json = com.google.gson.Gson().fromJson(string, com.google.gson.JsonElement::class.java) as com.google.gson.JsonElement
            processor.handlePayload(json.asJsonObject)
        } else if (action == 1) {
            val urls = extras.getStringArray("extra_urls")
            // A missing URL array skips processing and falls through to return 0.
            if (urls != null) {
                val remaining = processor.processUrls(urls)
                if (remaining.isNotEmpty()) {
                    extras.putStringArray("extra_urls", remaining)
                    return 2
                }
            }
        } else if (action == 2) {
            val pending = processor.pendingUrls()
            if (pending.isNotEmpty()) {
                extras.putStringArray("extra_urls", pending)
                return 2
            }
        } else if (action == 3) {
            val urls = extras.getStringArray("extra_urls")
            if (urls != null) {
                // Action 3 hands the URLs to discardUrls and returns 0 whatever that call does.
                processor.discardUrls(urls)
            }
        }
        return 0
    }

    /**
     * Hands out the stored stream once. Because target is cleared, a second call returns null.
     */
    override fun next(): InputStream? {
        val stream = target as InputStream?
        target = null
        return stream
    }

    override fun onStatus(code: Int, message: String?) {
    }

    /**
     * Resets the applier's colours and applies the current colour, then the primary and secondary
     * colours of the swatch, which may be null. A DispatchTask is posted to the main looper, so
     * that part runs after this method returns, even when called on the main thread. The
     * background view changes only when both it and the swatch are non-null.
     */
    fun applyPalette(swatch: ColorSet?) {
        val applier = target as ThemeApplier
        ThemeApplier.resetColors(applier)
        ThemeApplier.getColorState(applier).colorTarget.setColor(applier.currentColor())
        ThemeApplier.applyPrimary(applier, swatch)
        ThemeApplier.applySecondary(applier, swatch)

        val handler = Handler(Looper.getMainLooper())
        handler.post(DispatchTask(15, this, swatch))

        if (ThemeApplier.getBackgroundView(applier) != null && swatch != null) {
            ThemeApplier.getBackgroundView(applier).setBgColor(swatch.backgroundColor)
            ThemeApplier.getBackgroundView(applier).setBgMaterialCenterCalcColor(swatch.centerColor)
        }
    }

    /**
     * Extras are not part of PendingIntent matching, so with request code 0 and no update flag, an
     * existing matching PendingIntent is reused along with its original extras.
     */
    fun createContentIntent(): PendingIntent {
        val service = target as PlayerService
        val intent = Intent(service, LauncherActivity::class.java)
        intent.action = "android.intent.action.MAIN"
        intent.addCategory("android.intent.category.LAUNCHER")
        intent.putExtra("isnoti", true)
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Records the host view's data tag with the given text, which may be null, in the TagRegistry
     * held by kind 5.
     */
    fun saveDataTag(context: RenderContext, text: String?) {
        val tag = context.hostView.dataTag
        (target as TagRegistry).record(tag, text)
    }

    /**
     * Forwards the position to every loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        for (loader in target as Array<SequenceLoader>) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Reads the station at AppState.playPosition and throws IndexOutOfBoundsException if the
     * playlist is shorter than that position.
     */
    fun getCurrentName(player: PlaybackController?): CharSequence? {
        return (AppState.playlist[AppState.playPosition] as Station).description
    }

    /**
     * When the player's index differs from the stored position, updates AppState.playPosition
     * first, so the posted station and the tracked id refer to the new item. A null player skips
     * this sync and returns the name at the existing position.
     */
    fun selectStationLabel(player: PlaybackController?): CharSequence? {
        if (player != null) {
            val position = (player as PlaybackEngine).getCurrentItemIndex()
            if (position != AppState.playPosition) {
                val service = target as PlayerService
                try {
                    AppState.playPosition = position
                    // Subscribers receive the Station object itself, at the new position.
                    EventBus.getDefault().post(AppState.playlist[AppState.playPosition])

                    if (service.streamInfo != null) {
                        // The ServiceTask runs only when the service already holds stream info.
                        ServiceTask(service, 1).execute(*arrayOf<String>())
                    }

                    val emptyStr = ""
                    // Posted after the Station event, so subscribers get blank metadata after
                    // learning of the new station.
                    EventBus.getDefault().post(StreamMetadata(emptyStr, emptyStr, null))

                    try {
                        // Compares with true so that a null trackPlays counts as off.
                        if (AppState.trackPlays == true) {
                            service.stationTracker.track((AppState.playlist[AppState.playPosition] as Station).id)
                        }
                    } catch (e: Exception) {
                        // A tracking failure is caught here, so it does not skip the rest of the
                        // method.
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reads the position after any update above, so it names the newly selected station.
        return (AppState.playlist[AppState.playPosition] as Station).name
    }

    /**
     * On success, runs the stored RecaptchaAction on the client that was obtained. On failure, a
     * ConfigFetchException resolves to an empty-string result instead of a failed task, and any
     * other exception is passed on as a failed task.
     */
    override fun then(task: Task<RecaptchaTasksClient>): Task<String> {
        if (task.isSuccessful) {
            val client = task.result
            val recaptchaAction = target as RecaptchaAction
            return client.executeTask(recaptchaAction)
        }
        // Preconditions.checkNotNull throws when the failed task carries no exception, as with a
        // canceled task.
        val exception = Preconditions.checkNotNull(task.exception)
        if (exception is ConfigFetchException) {
            // Logs only if the tag is loggable at INFO level. The result does not depend on it.
            if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
            }
            return Tasks.forResult("")
        } else {
            return Tasks.forException<String>(exception)
        }
    }

    override fun toString(): String {
        if (kind != 15) {
            return super.toString()
        }
        val builder = StringBuilder()
        val namesAndValues = target as Array<String>
        for (i in 0 until namesAndValues.size / 2) {
            val nameIndex = i * 2
            val name = if (nameIndex >= 0 && nameIndex < namesAndValues.size) namesAndValues[nameIndex] else null
            val valueIndex = nameIndex + 1
            val value = if (valueIndex >= 0 && valueIndex < namesAndValues.size) namesAndValues[valueIndex] else null
            builder.append(if (name == null) null else name).append(": ").append(if (value == null) null else value).append("\n")
        }
        return builder.toString()
    }

    /**
     * Stores the callback on the service, replacing any earlier one, and returns whatever artwork
     * the service holds now, which may be null.
     */
    fun loadArtwork(player: PlaybackController?, callback: ArtworkCallback?): Bitmap? {
        val service = target as PlayerService
        service.bitmapCallback = callback
        return service.artwork
    }

    /**
     * Locks the kind-10 LinkedHashMap, which is not thread-safe by itself. The first call for a
     * tag id creates its collector, and later calls return the same one. Every call replaces its
     * records, with an empty list when registration is null, and refreshes it.
     */
    fun getOrCreateState(registration: LayoutData?, tag: DataTag): IssueCollector {
        val map = target as LinkedHashMap<String?, Any?>
        synchronized(map) {
            val collectors = target as LinkedHashMap<String, Any>
            val tagId = tag.id
            var entry = collectors[tagId]
            if (entry == null) {
                entry = IssueCollector()
                collectors[tagId] = entry
            }
            val collector = entry as IssueCollector
            val records = registration?.records ?: emptyList()
            collector.records = records
            collector.refresh()
            return collector
        }
    }

    /**
     * Same lock and record refresh as getOrCreateState, but an unknown tag id returns null and
     * adds no entry.
     */
    fun findState(registration: LayoutData?, tag: DataTag): IssueCollector? {
        val map = target as LinkedHashMap<String?, Any?>
        synchronized(map) {
            val tagId = tag.id
            val collectors = target as LinkedHashMap<String?, IssueCollector>
            val collector = collectors[tagId]
            if (collector != null) {
                val records = registration?.records ?: emptyList()
                collector.records = records
                collector.refresh()
                return collector
            }
            return null
        }
    }

    /**
     * Collections.unmodifiableMap blocks writes through the TagSet but does not copy the builder's
     * map.
     */
    fun toStringTagMap(): TagSet {
        return TagSet(Collections.unmodifiableMap((target as TagsRecordBuilder).c.getStringTagsMap()))
    }

    /**
     * Logs first, then posts an AudioEventTask tagged 1 to the dispatcher's handler. When that
     * handler is null, only the log entry remains.
     */
    fun onAudioSinkError(exception: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val renderer = target as CodecAudioRenderer
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(dispatcher, exception, 1))
        }
    }

    /**
     * Adds or replaces one string tag in the builder's record. toStringTagMap reads the same
     * builder, so the new value appears there.
     */
    fun putTag(tags: TagSet?, key: String?, value: String) {
        val builder = target as TagsRecordBuilder
        builder.c()
        TagsRecord.mutableStringTags(builder.c).put(key, value)
    }

    companion object {
        const val KIND_DEFAULT = 0

        /**
         * Uses the same extras keys that onRunJob reads, so the key names in both places must stay
         * identical. The request is not persisted, uses a 2000 ms interval, backoff policy 1 and
         * the caller's network type, and allows 5 retries.
         */
        @JvmStatic
        fun newNotificationRequest(action: Int, networkType: Int, body: String?, urls: Array<String>?): JobRequest {
            val bundle = Bundle()
            bundle.putInt("action_extra", action)
            bundle.putString("extra_body", body)
            bundle.putStringArray("extra_urls", urls)
            val request = JobRequest("e")
            request.persisted = false
            request.extras = bundle
            request.intervalMillis = 2000L
            request.backoffPolicy = 1
            request.networkType = networkType
            request.retryLimit = 5
            return request
        }
    }
}
