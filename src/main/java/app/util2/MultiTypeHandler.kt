/*
 * Routes callbacks from many unrelated interfaces through one class. Each constructor stores a
 * kind code and a target object, and each interface method casts target to the one type it needs,
 * so calling a method on an instance built with a different target fails with a cast exception.
 * Among the methods, only g and j branch on kind; the rest rely on the caller having built the
 * instance with the matching target. Some constructors do setup work, such as building an HTTP
 * client with a disk cache or acquiring a content provider client that close later releases. The
 * companion holds stateless helpers for shadow elevation and for rebuilding stored entries from
 * JSON.
 */
package app.util2

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.StatFs
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.e3
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.y_2
import androidx.lifecycle.v0_2
import androidx.work.impl.WorkDatabase
import adapter.StationClickListener
import audio.Api29
import audio.Api32
import audio.AudioConfig
import banner.BannerAdapter
import billing.PurchaseResponse
import listeners.RowBinder
import borders.BorderUtils
import checks.Preconditions
import clicks.ItemClickListener
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.yandex.mobile.ads.R
import app.online.zambia.radio1.R as AppR
import common.CommonUtils
import common.RefreshException
import compat.ContextHelper
import config.AppState
import defaults.EmptyState
import dialogs.DialogUtils
import display.DisplayListener
import div.BorderModel
import enums.EnumOrdinals
import expressions.ValueResolver
import files.PendingFileListener
import filters.ListFilter
import fonts.ProviderQuery
import fragments.LatestPostsFragment
import fragments.PopularPostsFragment
import helpers.ShortcutUtils
import home.MainHomeFragment
import insets.Insets
import insets.InsetsListener
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import json.RawJsonEntry
import media.ChannelSource
import models.RadioItem
import lantevik.voxradio.activity.BillingConnectorActivity
import lantevik.voxradio.activity.RadioByActivity
import okhttp3.Cache
import okhttp3.OkHttpClient
import operators.ZipOperator
import org.json.JSONException
import org.json.JSONObject
import platform.DeviceInfo
import refresh.RefreshTask
import reporting.ViewState
import schema.Descriptor
import schemacache.CacheKey
import search.HomeSearchFragment
import screens.SearchFragment
import shadows.ShadowApplier
import statements.Statement
import statements.StatementBuilder
import storage.StorageError
import storage.StoredValueRepository
import tokens.TokenRefresher
import values.BooleanEntry
import values.ColorEntry
import values.IntegerEntry
import values.NumberEntry
import values.StoredEntry
import values.StringEntry
import values.UrlEntry
import variables.VariableSource
import watch.Watcher

/**
 * Shared callback object: [kind] selects the behaviour of the methods that differ per use,
 * [target] is the object the callbacks act on.
 */
class MultiTypeHandler : InsetsListener, Function<Any?, Any?>, OnFailureListener, ChannelSource, PendingFileListener, e3,
    org.chromium.net.c_2, ItemClickListener, ProviderQuery, StationClickListener {
    /**
     * Set once by a constructor. The typed single-argument constructors fix it: 25 for the work
     * database, 19 for the variable source, 20 for audio attributes and 22 for a content URI.
     */
    val kind: Int
    /**
     * Its runtime type depends on the constructor that ran: a list, a map, shared preferences, an
     * HTTP client, audio attributes, a provider client, a Lazy, or whatever object the caller
     * passed.
     */
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates its own target: a CopyOnWriteArrayList for kind 4, the EmptyState singleton for kind
     * 15, and for every other kind a ConcurrentHashMap with initial capacity 16, which getCached
     * expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = CopyOnWriteArrayList<Any?>()
            15 -> target = EmptyState.INSTANCE
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 25
        target = workDatabase
    }

    constructor(source: VariableSource) {
        kind = 19
        // target becomes a Lazy whose initializer is built from source, so nothing runs until
        // storeValue first reads its value as a StoredValueRepository.
        target = lazy(v0_2(source, 14))
    }

    /**
     * Kind 27 opens the preferences and may clear them based on a marker file; every other kind
     * builds an OkHttp client with a disk cache.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                target = sharedPreferences
                val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // The marker lives in the no-backup directory, so a restore can bring back the
                // preferences without the marker. Preferences that are present while the marker is
                // missing are treated as restored state and cleared.
                if (!file.exists()) {
                    try {
                        // Clearing happens only when this call actually created the file, so it
                        // runs at most once per missing marker. If createNewFile returns false or
                        // throws, nothing is cleared.
                        if (file.createNewFile()) {
                            // Locks on this instance, which is the same monitor clearPreferences
                            // takes through @Synchronized.
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // This failure is logged only when debug logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> {
                val file = File(context.applicationContext.cacheDir, "picasso-cache")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Disk cache: 2% of the volume, kept between 5 MB and 50 MB.
                var size = 5242880L
                // If StatFs rejects the path, the size keeps its 5 MB default.
                try {
                    val fs = StatFs(file.absolutePath)
                    // Example: a 1 GB volume gives about 20 MB, which stays as it is. A 32 GB
                    // volume gives about 640 MB, which the clamp cuts to 50 MB. A 100 MB volume
                    // gives 2 MB, which is raised to 5 MB.
                    size = fs.blockCountLong * fs.blockSizeLong / 50L
                } catch (e: IllegalArgumentException) {
                }
                val max = Math.max(Math.min(size, 52428800L), 5242880L)
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.cache(Cache(file, max))
                target = clientBuilder.build()
            }
        }
    }

    /**
     * Fields every API level supports go on the builder first. Capture policy needs API 29 and
     * spatialization behavior needs API 32, so older devices get attributes without them.
     */
    constructor(config: AudioConfig) {
        kind = 20
        val builder = AudioAttributes.Builder().setContentType(config.contentType).setFlags(config.flags)
            .setUsage(config.usage)
        val sdkInt = DeviceInfo.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.Q) {
            Api29.setAllowedCapturePolicy(builder, config.allowedCapturePolicy)
        }
        if (sdkInt >= Build.VERSION_CODES.S_V2) {
            Api32.setSpatializationBehavior(builder, config.spatializationBehavior)
        }
        target = builder.build()
    }

    constructor(context: Context, uri: Uri) {
        kind = 22
        // This is null when no provider matches the uri. In that case queryFonts returns null and
        // close skips the release.
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    override fun a() {}

    override fun apply(value: Any?): Any? {
        // Wraps the single value in a one-element array, so the zipper sees exactly one source
        // value. A null result is rejected with a message rather than passed downstream.
        val result = ((target as ZipOperator).zipper as Function<Array<Any?>, Any?>).apply(arrayOf(value))
        Preconditions.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    override fun openItem(position: Int, type: String) {
        val target = target as BannerAdapter
        // The extras are a fixed banner type string plus the id and name of the RadioItem at
        // position. The activity starts from the adapter's context.
        val intent = Intent(target.context, RadioByActivity::class.java)
        val context = target.context
        intent.putExtra("type", context.getString(AppR.string.banner))
        val items = target.items
        // position indexes target.items.
        intent.putExtra("id", (items[position] as RadioItem).id)
        intent.putExtra("name", (items[position] as RadioItem).name)
        context.startActivity(intent)
    }

    /**
     * When credits remain, one credit is spent, the station opens, and the toast shows the count
     * after removal; for example, 3 credits open the station and show 2. At zero credits it asks
     * for a rewarded ad instead.
     */
    override fun onPremiumClick(position: Int) {
        val target = target as PopularPostsFragment
        if (target.credits.getCredit() != 0) {
            target.credits.removeCredit()
            target.openStation(position)
            Toast.makeText(
                target.requireActivity(),
                "Your Total Credit (" + target.credits.getCredit() + ")",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The reward callback is a RowBinder of kind 23 that wraps this handler, so the ad
            // result comes back through the same object.
            target.ads.loadWithReward(position, RowBinder(this, 23))
        }
    }

    /**
     * Releases the client acquired by the Uri constructor. Call it once, after the last
     * queryFonts.
     */
    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun onTabSelected(position: Int) {
        (target as PopularPostsFragment).ads.loadItem(position, "")
    }

    @Throws(IOException::class)
    override fun openChannel(): FileChannel {
        val source = target as ParcelFileDescriptor
        // A stat size of -1 means the descriptor is not a regular file, such as a pipe or socket.
        // The descriptor is closed before throwing so it is not left open.
        if (source.statSize == -1L) {
            source.close()
            throw IllegalArgumentException("Not a file: $source")
        }
        // The AutoCloseInputStream takes ownership of the descriptor, so closing the returned
        // channel closes the stream and the descriptor with it.
        return ParcelFileDescriptor.AutoCloseInputStream(source).channel
    }

    override fun finishPending(file: File, size: Int) {
        val source = target as com.google.android.material.datepicker.c_2
        // The && short-circuits, so the second call is skipped when the size check fails. The
        // watcher is notified only when both conditions hold, and otherwise nothing changes.
        if (size >= source.a_5 && source.f(source.f, "${file.name}_pending")) {
            source.f = source.e()
            (source.e as Watcher?)?.let { watcher ->
                watcher.callback.onChanged()
            }
        }
    }

    /**
     * Kind 12 filters the activity's adapter with the new text. Kind 24 returns false and does
     * nothing, and every other kind returns true without acting.
     */
    override fun g(newText: String): Boolean = when (kind) {
        12 -> {
            val target = target as RadioByActivity
            val adapter = target.adapter
            // Skipped when there is no adapter yet or the search view has filterLocked set; kind
            // 12 still returns true in that case. The ListFilter is created on first use and
            // reused afterwards.
            if (adapter != null && !target.searchView.filterLocked) {
                if (adapter.searchFilter == null) {
                    adapter.searchFilter = ListFilter(adapter, 2)
                }
                adapter.searchFilter!!.filter(newText)
                target.adapter!!.notifyDataSetChanged()
            }
            true
        }
        24 -> false
        else -> true
    }

    override fun queryFonts(uri: Uri, projection: Array<String>, args: Array<String?>): Cursor? {
        // A null client means no provider was found, so the query is never attempted.
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection has one placeholder, so args is bound to it. A RemoteException from
            // the provider is logged and turned into a null cursor.
            client.query(uri, projection, "query = ?", args, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun attachDisplay(listener: DisplayListener) {
        // The listener receives the default display once, at attach time.
        listener.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * Kind 12 returns false without acting. Kind 24 and the default branch both store the query in
     * AppState and show a search fragment in the fragment container. They differ in the fragment
     * type, in how the current fragment is found, and in the return value: true for kind 24, false
     * for the default.
     */
    override fun j(query: String): Boolean = when (kind) {
        12 -> false
        24 -> {
            // Only spaces are encoded; for example, "rock music" becomes "rock%20music". Other
            // characters pass through unchanged.
            AppState.searchQuery = query.replace(" ", "%20")
            val searchFragment = HomeSearchFragment()
            val target = target as MainHomeFragment
            val manager = target.parentFragmentManager
            val transaction = ShortcutUtils.beginTransaction(manager, manager)
            transaction.f = 4097
            val homeFragment = manager.findFragmentByTag(target.getString(AppR.string.nav_home))
            // If no fragment carries the home tag, this throws NullPointerException before the
            // transaction is touched further.
            Objects.requireNonNull(homeFragment)
            transaction.i(homeFragment)
            transaction.d(AppR.id.fragment, searchFragment, target.getString(AppR.string.search), 1)
            transaction.c(target.getString(AppR.string.search))
            transaction.g(false)
            true
        }
        else -> {
            AppState.searchQuery = query.replace(" ", "%20")
            val searchFragment = SearchFragment()
            val target = target as LatestPostsFragment
            val manager = target.parentFragmentManager
            val transaction = ShortcutUtils.beginTransaction(manager, manager)
            transaction.f = 4097
            transaction.i(target.parentFragmentManager.c.f()[target.parentFragmentManager.C()] as Fragment)
            transaction.d(AppR.id.fragment, searchFragment, target.getString(AppR.string.search), 1)
            transaction.c(target.getString(AppR.string.search))
            transaction.g(false)
            false
        }
    }

    /**
     * Uses commit rather than apply, so the cleared state is written synchronously before this
     * returns.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * The lookup has two levels: the outer map is keyed by descriptor and the inner map by key. A
     * missing descriptor or key gives null. It requires the map target from the kind-only
     * constructor.
     */
    fun getCached(descriptor: Descriptor, key: CacheKey?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    /**
     * Always returns the insets it received. The work runs only when they differ from layout.p,
     * which then takes the new value, so repeated identical dispatches skip the relayout.
     */
    override fun onApplyWindowInsets(v: View, compatInsets: Insets): Insets =
        (target as CoordinatorLayout).let { layout ->
            if (!Objects.equals(layout.p, compatInsets)) {
                layout.p = compatInsets
                layout.q = compatInsets.systemWindowInsetTop() > 0
                // The layout keeps drawing only when it has a top system inset or a background.
                // Otherwise setWillNotDraw(true) lets it skip drawing.
                layout.setWillNotDraw(!layout.q && layout.background == null)
                if (!compatInsets.impl.isConsumed()) {
                    val childCount = layout.childCount
                    // Children get the insets in index order, and only those with
                    // fitsSystemWindows and a behavior. The loop stops at the first behavior that
                    // consumes them, so later children never see them.
                    for (i in 0 until childCount) {
                        val child = layout.getChildAt(i)
                        if (child.fitsSystemWindows) {
                            val lp = child.layoutParams as ChildLayoutParams
                            if (lp.behavior != null && lp.behavior.onApplyWindowInsets(layout, child, compatInsets).impl.isConsumed()) break
                        }
                    }
                }
                // Layout is requested whenever the insets changed, whether or not a child consumed
                // them.
                layout.requestLayout()
            }
            compatInsets
        }

    /**
     * The ordinal of result.errorType selects one of 17 fixed messages, which is toasted on the
     * activity held in target. Any ordinal outside 0 to 16 throws IncompatibleClassChangeError.
     */
    fun showBillingError(result: PurchaseResponse) {
        val errorMessage = when (EnumOrdinals.ordinal(result.errorType)) {
            0 -> "Client is not ready yet"
            1 -> "Client has disconnected"
            2 -> "Product does not exist"
            3 -> "Error during consumption"
            4 -> "Warning during consumption"
            5 -> "Error during acknowledgment"
            6 -> "The transaction is still pending. Please come back later to receive the purchase!"
            7 -> "Error occurred while querying purchased products"
            8 -> "error occurred during initialization / querying product details"
            9 -> "user pressed back or canceled a dialog"
            10 -> "Check your internet connection!"
            11 -> {
                "Billing is unavailable at the moment."}
            12 -> "requested product is not available for purchase"
            13 -> "invalid arguments provided to the API"
            14 -> "Something happened, the transaction was canceled!"
            15 -> {
                "Failure to purchase since item is already owned"
            }
            16 -> "failure to consume since item is not owned"
            else -> throw IncompatibleClassChangeError()
        }
        Toast.makeText(target as BillingConnectorActivity, errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(e: Exception) {
        // Only RefreshException schedules a retry; any other exception is ignored.
        if (e is RefreshException) {
            val logger = TokenRefresher.LOGGER
            logger.v("Failure to refresh token; scheduling refresh after failure")
            val refresher = (target as RefreshTask).refresher as TokenRefresher
            // Back off by doubling the delay up to 960 seconds; unknown delays restart at 30 seconds.
            val seconds = refresher.delaySeconds.toInt()
            // Examples: 480 becomes 960, 960 stays 960, and 45, which is not in the chain, becomes
            // 30.
            refresher.delaySeconds =
                if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                    if (seconds != 960) 30L else 960L
                } else {
                    2L * refresher.delaySeconds
                }
            val currentTimeMillis = DefaultClock.getInstance().currentTimeMillis()
            // Example: a 60-second delay at time T stores T + 60000 ms. The same 60000 ms is used
            // as the post delay below, so the stored time matches the scheduled run.
            refresher.nextRefreshTimeMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.v(ShortcutUtils.concat(refresher.nextRefreshTimeMillis, "Scheduling refresh for "))
            refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * This no-argument failure only logs; nothing is retried.
     */
    override fun onFailure() {
        Log.e("c", "Failed to write sdk logs.")
    }

    /**
     * Encodes the entry as JSON with expiration_time, type and value. It puts the entry in the
     * repository cache, then writes it through the database executor. It returns true only when
     * the write reports no errors, and each error is also added to viewState.
     */
    fun storeValue(
        storedValue: StoredEntry, ttlSeconds: Long, viewState: ViewState
    ): Boolean {
        val key = "stored_value_${storedValue.getName()}"
        // URL and color values are stored as their toString text, while the other types keep their
        // native JSON value. An unrecognised StoredEntry subclass throws here, before any JSON is
        // built.
        val storedValueObject = when (storedValue) {
            is StringEntry -> storedValue.getValue()
            is IntegerEntry -> storedValue.getValue()
            is BooleanEntry -> storedValue.getValue()
            is NumberEntry -> storedValue.getValue()
            is UrlEntry -> storedValue.getValue().toString()
            is ColorEntry -> storedValue.getValue().toString()
            else -> throw y_2(13)
        }
        val json = JSONObject()
        // The expiry is absolute wall-clock milliseconds; for example, ttlSeconds 60 at time N
        // gives N + 60000.
        json.put("expiration_time", System.currentTimeMillis() + ((ttlSeconds) * 1000))
        json.put("type", when (storedValue) {
            is StringEntry -> "string"
            is IntegerEntry -> "integer"
            is BooleanEntry -> "boolean"
            is NumberEntry -> "number"
            is ColorEntry -> "color"
            is UrlEntry -> "url"
            else -> throw y_2(13)
        })
        json.put("value", storedValueObject)

        val list = DialogUtils.listOf(RawJsonEntry(key, json))
        // The cache is updated before the database write, so a failed write still leaves the entry
        // cached. The false return and the errors in viewState are the only signal of the failure.
        val repository = (target as Lazy<*>).value as StoredValueRepository
        for (entry in list) {
            repository.cache.put(entry.getId(), entry)
        }
        val executor = repository.database.executor
        val builder = StatementBuilder(0, executor, list)
        val statements = ArrayList<Statement>()
        builder.invoke(statements)
        val statementArray = statements.toTypedArray()
        val statementCopy = Arrays.copyOf(statementArray, statementArray.size)
        val result = executor.runner.execute(1, statementCopy)
        val failures = ArrayList<Any?>()
        // The executor's result errors are converted into StorageError objects; an empty list
        // means success.
        failures.addAll(StoredValueRepository.toErrors(result.errors))
        for (failure in failures) {
            viewState.add(failure as StorageError)
        }
        return failures.isEmpty()
    }

    companion object {
        /**
         * Views implementing ShadowApplier apply their own shadow and keep their elevation. For
         * other views, elevation is the div_shadow_elevation dimension only when border is
         * non-null and non-default, hasShadow evaluates true, and border.shadow is null. In every
         * other case it is 0, which resets any earlier elevation.
         */
        @JvmStatic
        fun applyElevation(view: View, border: BorderModel?, resolver: ValueResolver) {
            var elevation = 0f
            if (view is ShadowApplier) view.applyShadow(view, border, resolver)
            else {
                if (border != null && !BorderUtils.isDefault(border) && border.hasShadow.evaluate(resolver) as Boolean) if (border.shadow == null) elevation =
                    view.resources.getDimension(R.dimen.div_shadow_elevation)
                view.elevation = elevation
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parseValue(key: String?, json: JSONObject, valueType: Int): StoredEntry {
            return when (EnumOrdinals.ordinal(valueType)) {
                0 -> {
                    val value = json.getString("value")
                    StringEntry(key!!, value)
                }

                1 -> {
                    val intValue = json.getLong("value")
                    IntegerEntry(key!!, intValue)
                }

                2 -> {
                    val boolValue = json.getBoolean("value")
                    BooleanEntry(key!!, boolValue)
                }

                3 -> {
                    val doubleValue = json.getDouble("value")
                    NumberEntry(key!!, doubleValue)
                }

                4 -> {
                    val stringValue = json.getString("value")
                    // Color text goes through CommonUtils.parseColor, and anything it throws on
                    // bad text propagates to the caller.
                    val colorValue = CommonUtils.parseColor(stringValue)
                    ColorEntry(key!!, colorValue)
                }

                5 -> {
                    val strValue = json.getString("value")
                    try {
                        // The URL object is built only to validate the string. A malformed string
                        // becomes IllegalArgumentException, and a valid entry keeps the original
                        // string rather than the parsed URL.
                        URL(strValue)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $strValue")
                    }
                    UrlEntry(key!!, strValue)
                }

                else -> throw y_2(13)
            }
        }
    }
}
