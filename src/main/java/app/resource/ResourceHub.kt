/*
 * Serves several unrelated jobs through two untyped slots, delegate and holder, whose contents are
 * fixed by the constructor used and reinterpreted by each method group. The groups are: a retry
 * store for tracking URLs, release of keyed write locks, an attribute-map builder, a linked FIFO
 * queue with a timed blocking take, image-load callbacks and URL rewriting, constraint-set XML
 * parsing, API request and HTTP response handling, and window-inset handling for a bottom sheet.
 * Every method casts a slot to the type it needs, so it only works on an instance built for that
 * group; any other instance fails with a ClassCastException or NullPointerException. State lives
 * only in the two slots, and the queue methods are the only ones that synchronize on the instance
 * as a whole.
 */
package app.resource

import adlog.LogManager
import adlog.StatsTask
import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.h_2
import assets.AssetUrlResolver
import attrs.AttributeKey
import attrs.AttributeMap
import bitmaps.BitmapCache
import callbacks.IndexedCallback
import checks.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.b0_2
import com.google.android.material.internal.z_2
import com.google.gson.JsonObject
import com.vungle.warren.b2_2
import com.vungle.warren.model.k_2
import com.vungle.warren.y1_2
import com.yandex.mobile.ads.R
import constraints.ConstraintEntry
import constraints.ConstraintGroup
import constraints.CustomAttributeParser
import decode.BufferedImageStream
import decode.DecodeListener
import dispatch.ResultDispatcher
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import imageloader.ImageCallback
import imageloader.LoadReference
import imageloader.RemoteImageLoader
import imagepipeline.BitmapTransform
import imagepipeline.LoadListener
import imagepipeline.LoadResult
import imagetask.FailureNotifier
import imagetask.ImageLoadTask
import imagetask.LoadResultData
import insets.InsetsListener
import insets.ViewInsets
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.IdentityHashMap
import java.util.Locale
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import loading.LoadContext
import locks.WriteLock
import manifest.StreamManifest
import media.ManifestParser
import media.SourceStream
import network.ApiCallback
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import placeholders.DefaultPlaceholder
import pools.LockPool
import previews.PreviewCallback
import queue.QueueNode
import responses.ParsedResponse
import serialcache.CachedValue
import serialcache.ClassReferenceMap
import serialcache.SerializerCache
import shared.SharedClient
import sheet.InsetsHandler
import storage.DbException
import storage.Repository
import streams.ExceptionCatchingStream
import tasks.PriorityRunnable
import thunks.Thunk
import tracking.UrlTracker
import ui.PostedAction
import views.ImageTarget
import widgets.AsyncImageView

/**
 * Both slots are public and mutable and start as null. An empty queue (both null) and an attribute
 * builder with no pending entries (holder null) rely on that starting state.
 */
class ResourceHub(
    var delegate: Any? = null,
    var holder: Any? = null,
) : DecodeListener, InsetsListener, LoadListener, SerializerCache, UrlTracker, HttpCallback, ManifestParser,
    RemoteImageLoader {

    /**
     * The arguments are stored crosswise: the first goes into holder and the second into delegate,
     * the reverse of the primary constructor's order.
     */
    constructor(delegateValue: Any?, holderValue: Any?, swapped: Boolean) : this() {
        delegate = holderValue
        holder = delegateValue
    }

    /**
     * Mode 18 pairs a map with a LockPool, which is what releaseLock needs. Mode 19 gives the same
     * map with no pool. Mode 10 gives a byte buffer in delegate and a DataOutputStream over it in
     * holder, so bytes written through holder collect in delegate. Every other value gets two
     * weak-key maps.
     */
    constructor(mode: Int) : this() {
        when (mode) {
            19 -> {
                delegate = HashMap<Any, Any>()
                holder = null
            }

            18 -> {
                delegate = HashMap<Any, Any>()
                holder = LockPool(1)
            }

            10 -> {
                // The capacity of 512 is only a starting size; ByteArrayOutputStream grows as
                // bytes are written.
                val stream = ByteArrayOutputStream(512)
                delegate = stream
                holder = DataOutputStream(stream)
            }

            else -> {
                delegate = WeakHashMap<Any, Any>()
                holder = WeakHashMap<Any, Any>()
            }
        }
    }

    /**
     * holder must be this executor for the asynchronous branch of loadPreview to work.
     */
    constructor(executor: ExecutorService) : this() {
        delegate = DefaultPlaceholder.INSTANCE
        holder = executor
    }

    /**
     * The factory goes into delegate and an empty ClassReferenceMap into holder, which is the
     * layout resolve reads.
     */
    constructor(serializerFactory: (KClass<*>) -> KSerializer<*>?) : this(serializerFactory, ClassReferenceMap())

    /**
     * holder stays null until put creates a pending map, so getMergedMap returns these attributes
     * unchanged until then.
     */
    constructor(attributes: AttributeMap) : this() {
        delegate = attributes
    }

    /**
     * Reads every stored k_2 record and takes its a field as a URL, then passes the URLs through
     * filterUrls, which retries them. A null or empty load returns an empty array without calling
     * filterUrls.
     */
    override fun getPendingUrls(): Array<String> {
        val pendingUrls = (holder as Repository).loadAll(k_2::class.java).get()

        if (pendingUrls == null || pendingUrls.isEmpty()) {
            return emptyArray()
        }

        val failedUrls = Array(pendingUrls.size) { i -> pendingUrls[i].a }
        return filterUrls(failedUrls)
    }

    /**
     * Retries each URL through the delegate's j. A false result keeps the URL in the returned
     * array; a true result deletes its stored record. For example, input ["", u1, u2] where j(u1)
     * is true and j(u2) is false returns [u2]: the empty entry is skipped and u1's record is
     * deleted.
     */
    override fun filterUrls(allUrls: Array<String>): Array<String> {
        val db = this.holder as Repository

        // Nothing to send for an empty array.
        if (allUrls.isEmpty()) {
            return allUrls
        }

        val filteredList: MutableList<String> = ArrayList()

        for (url in allUrls) {
            // Null or empty entries are skipped. They are neither retried nor returned.
            if (TextUtils.isEmpty(url)) {
                continue
            }
            try {
                val sent = (this.delegate as b2_2).j(url)
                if (!sent) {
                    // Kept for a later retry
                    filteredList.add(url)
                } else {
                    // Sent URLs are removed from the store
                    db.delete(k_2(url))
                }
            } catch (e: y1_2) {
                // After this error the URL is left out of the result, but its stored record is not
                // deleted.
                Log.e("b", "Cleartext Network Traffic is Blocked : $url")
            } catch (e: MalformedURLException) {
                // A URL that cannot be parsed is deleted from the store, and it is logged as
                // invalid even when the delete fails.
                try {
                    // An invalid URL is removed so it is not retried
                    db.delete(k_2(url))
                } catch (ex: DbException) {
                    Log.e("b", "DBException deleting : $url")
                }
                Log.e("b", "Invalid Url : $url")
            } catch (e: DbException) {
                // This is reached only when deleting a URL that was already sent fails. That URL
                // is also left out of the result.
                Log.e("b", "Can't delete sent ping URL : $url")
            }
        }

        // URLs that still have to be sent
        return filteredList.toTypedArray()
    }

    /**
     * Stores only URLs whose lowercased host contains a fixed domain suffix. Other URLs are
     * dropped without a log entry, and unparseable ones are logged and skipped, so one bad entry
     * does not stop the rest.
     */
    override fun saveFailedUrls(allUrls: Array<String>) {
        for (url in allUrls) {
            val shouldSave: Boolean

            try {
                // Lowercasing makes the host check ignore case, and contains() also matches any
                // subdomain depth.
                shouldSave = URL(url).host.lowercase().contains(".vungle.com")
            } catch (ex: MalformedURLException) {
                Log.e("k", ex.message!!)
                continue
            }

            if (shouldSave) {
                try {
                    (this.holder as Repository).save(k_2(url))
                } catch (ex: DbException) {
                    Log.e("b", "Can't save failed to ping URL : $url")
                }
            }
        }
    }

    /**
     * Needs a mode-18 instance. Under the instance monitor it looks up the WriteLock for the key,
     * which must exist and be held by at least one thread, and decrements the count of interested
     * threads. At zero the entry is removed, checked to be the same object, and returned to the
     * pool. For example, a count of 2 becomes 1 and the entry stays; a count of 1 becomes 0 and
     * the entry is removed and offered to the pool.
     */
    fun releaseLock(safeKey: String) {
        val releasedEntry = synchronized(this@ResourceHub) {
            val entry = (this.delegate as HashMap<String?, WriteLock?>).get(safeKey)
            Preconditions.checkNotNull(entry, "Argument must not be null")
            val lockEntry = entry as WriteLock
            val interestedThreads = lockEntry.interestedThreads
            // Releasing a key more often than it was acquired throws IllegalStateException before
            // the count can go negative.
            check(interestedThreads >= 1) {
                "Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + lockEntry.interestedThreads
            }
            lockEntry.interestedThreads = interestedThreads - 1
            if (lockEntry.interestedThreads == 0) {
                val removed =
                    (delegate as HashMap<String?, WriteLock?>).remove(
                        safeKey,
                    ) as WriteLock
                // Guards the map invariant that each key maps to exactly one live entry while its
                // count is above zero.
                check(removed == lockEntry) {
                    "Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removed + ", safeKey: " + safeKey
                }
                (this.holder as LockPool).offer(removed)
            }
            lockEntry
        }
        // Unlocking happens after the monitor is left, so threads waiting on the map are not held
        // up by the unlock. The local reference is still used after the entry was pooled.
        releasedEntry.lock.unlock()
    }

    /**
     * Returns without doing anything when there is no log config, no sender, no executor from
     * logConfig.a(), when logConfig.g() is false, or when the list is null or empty. Otherwise it
     * queues one TrackingTask per URL on that executor, and each task carries userId and
     * forceCache.
     */
    fun sendPings(userId: String?, urls: List<String>?, forceCache: Boolean) {
        val logConfig = LogManager.getInstance().logConfig ?: return

        if (LogManager.getInstance().sender == null || logConfig.a() == null) {
            return
        }

        if (!logConfig.g()) {
            return
        }

        if (urls == null || urls.size == 0) {
            return
        }

        for (url in urls) {
            // The id is a random UUID, an underscore and the current epoch milliseconds, so two
            // pings for the same URL still get distinct ids.
            val id = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
            val ping = TrackingEvent(
                5,
                id,
                url,
                forceCache,
            )

            val request = TrackingTask(this, ping, userId)
            logConfig.a().execute(request)
        }
    }

    /**
     * Uses the same gate as sendPings except that the executor is checked last, after the task is
     * built. Priority 1 is set before execution so the executor sees it.
     */
    fun scheduleTask(text: String?) {
        val logConfig = LogManager.getInstance().logConfig ?: return
        if (LogManager.getInstance().sender == null) return
        if (!logConfig.g()) return
        val task: PriorityRunnable = StatsTask(this, text)
        task.priority = 1
        if (logConfig.a() != null) {
            logConfig.a().execute(task)
        }
    }

    /**
     * With a URL, this cancels any running load on the view and runs h_2 either inline on the
     * calling thread or on the holder executor. Only the asynchronous path produces a Future, and
     * it is stored in the view tag so a later lookup can find the pending load. imageView must be
     * an AsyncImageView.
     */
    fun loadPreview(
        imageView: ImageTarget,
        loadContext: LoadContext?,
        url: String?,
        placeholderColor: Int,
        synchronous: Boolean,
        onPlaceholder: (Drawable) -> Unit,
        onPreview: (Bitmap) -> Unit,
    ) {
        if (url != null) {
            val callback = PreviewCallback(loadContext, onPlaceholder, this, placeholderColor, onPreview)
            val view = imageView as AsyncImageView
            // cancel(true) lets the earlier load be interrupted, so an older result cannot
            // overwrite the new request.
            view.loadingTask?.cancel(true)
            val dispatcher = ResultDispatcher(2, callback, view)
            val task = h_2(url, synchronous, dispatcher)
            var future: Future<*>? = null
            if (synchronous) {
                task.run()
            } else {
                future = (holder as ExecutorService).submit(task)
            }
            if (future != null) {
                view.setTag(R.id.bitmap_load_references_tag, future)
            }
        } else {
            // Without a URL only the placeholder colour is shown
            onPlaceholder(ColorDrawable(placeholderColor))
        }
    }

    override fun resolve(type: KClass<*>): KSerializer<*>? {
        // The map must hold an entry for the class, or reading it throws.
        val entry = (this.holder as ClassReferenceMap).get(type.java)
        var cached = entry.reference.get()
        // The cached reference can be cleared, so a null read falls back to getOrCreate instead of
        // failing.
        if (cached == null) cached = entry.getOrCreate(Thunk(3, this, type))

        // The result can be null when no serializer exists for the class.
        return (cached as CachedValue).value
    }

    /**
     * Creates the pending map on first use, with capacity 1 for the common case of a single entry.
     * Keys are compared by identity, so two equal but distinct AttributeKey objects are stored
     * separately.
     */
    fun put(key: AttributeKey, value: Any?) {
        if (holder == null) {
            holder = IdentityHashMap<Any?, Any?>(1)
        }
        (this.holder as IdentityHashMap<Any?, Any?>)[key] = value
    }

    // Merges pending entries into the current attributes and returns the result
    fun getMergedMap(): AttributeMap {
        // Pending values win: a current entry is copied only when its key has no pending value.
        // For example, current {A:1, B:2} with pending {B:3} gives {A:1, B:3}.
        if (this.holder != null) {
            val mergeTo = holder as IdentityHashMap<Any?, Any?>

            for ((key, value) in (this.delegate as AttributeMap).data.entries) {
                if (!mergeTo.containsKey(key)) {
                    mergeTo[key] = value
                }
            }
            delegate = AttributeMap(mergeTo)
            // Clearing holder makes the next put start a new pending map, and makes repeated calls
            // without a put return the same instance.
            holder = null
        }
        return delegate as AttributeMap
    }

    fun clear() {
        delegate = null
        holder = null
    }

    fun remove(key: AttributeKey) {
        // The current data is copied rather than edited, so an AttributeMap returned earlier by
        // getMergedMap keeps the key. No copy is made when the key is absent.
        if ((this.delegate as AttributeMap).data.containsKey(key)) {
            val copy: IdentityHashMap<Any?, Any?> = IdentityHashMap(
                (this.delegate as AttributeMap).data
            )
            copy.remove(key)
            delegate = AttributeMap(copy)
        }
        (holder as IdentityHashMap<Any?, Any?>?)?.remove(key)
    }

    /**
     * holder is the tail and delegate the head. Both are null when the queue is empty and both are
     * non-null otherwise. An append links the old tail to the item; the first item becomes both
     * head and tail. notifyAll wakes any thread blocked in take.
     */
    @Synchronized
    fun enqueue(item: QueueNode) {
        if (this.holder != null) {
            // non-empty queue
            (this.holder as QueueNode).next = item
            holder = item
        } else {
            // A head without a tail breaks the invariant above, so the method throws instead of
            // linking.
            check(delegate as QueueNode? == null) { "Head present, but no tail" }
            holder = item
            delegate = holder
        }
        (this as Object).notifyAll()
    }

    /**
     * Waits once, for at most 1000 ms and only while the queue is empty, then polls. It can return
     * null after the timeout or when another thread took the item first. An interrupt raises
     * InterruptedException.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    fun take(): QueueNode? {
        if (delegate as QueueNode? == null) {
            // Waits at most one second for an item
            (this as Object).wait(1000)
        }
        return poll()
    }

    @Synchronized
    fun poll(): QueueNode? {
        // Take the head and move on to the next node
        val entry = this.delegate as QueueNode?
        if (entry != null) {
            // Returns null on an empty queue without changing either slot.
            delegate = entry.next
            // The tail goes too once the queue is empty.
            if (delegate == null) {
                holder = null
            }
        }
        return entry
    }

    /**
     * In thread mode 2 the failure is posted to the UI handler; in any other mode it goes straight
     * to the delegate listener on the current thread. A null delegate drops the failure.
     */
    override fun onLoadFailed(code: Int, message: String?, error: Throwable?) {
        val task = holder as ImageLoadTask
        if (task.threadMode == 2) {
            task.uiHandler.post(FailureNotifier(this, code, message, error))
        } else {
            (this.delegate as LoadListener?)?.onLoadFailed(code, message, error)
        }
    }

    /**
     * Always false, so callers never get SVG loading from here.
     */
    override fun hasSvgSupport(): Boolean = false

    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        // The URL passes through resolveAssetUrl before reaching the shared client, so asset
        // references become file URLs first.
        return (delegate as SharedClient).loadImage(resolveAssetUrl(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return (delegate as SharedClient).loadImageBytes(resolveAssetUrl(imageUrl), callback)
    }

    override fun loadImage(imageUrl: String, callback: ImageCallback, priority: Int): LoadReference {
        // The priority is not passed on; this overload gives the same result as the two-argument
        // form.
        return loadImage(imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback, priority: Int): LoadReference {
        return loadImageBytes(imageUrl, callback)
    }

    fun resolveAssetUrl(imageUrl: String): String {
        var processedUrl = imageUrl

        for (resolver in holder as List<AssetUrlResolver>) {
            processedUrl = resolver.resolve(processedUrl)
        }
        // Asset references point into the bundled asset folder
        if (processedUrl.startsWith("divkit-asset", false)) {
            processedUrl = "file:///android_asset/divkit/" + processedUrl.substringAfter("divkit-asset://")
        }

        return processedUrl
    }

    fun parseConstraintSet(context: Context, xml: XmlResourceParser) {
        val constraintSet = ConstraintGroup()

        for (i in 0..<xml.attributeCount) {
            val attributeName = xml.getAttributeName(i)
            val attributeValue = xml.getAttributeValue(i)
            // A missing attribute name or value is skipped instead of compared.
            if (attributeName == null || attributeValue == null) continue
            if ("id" == attributeName) {
                var id = -1
                if (attributeValue.contains("/")) {
                    id = context.resources.getIdentifier(
                        attributeValue.substring(attributeValue.indexOf('/') + 1),
                        "id",
                        context.packageName
                    )
                }
                if (id == -1) {
                    if (attributeValue.length > 1) {
                        id = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = xml.eventType
                    var constraint: ConstraintEntry? = null
                    // The label lets the end-tag branch leave the whole loop rather than just the
                    // when.
                    parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> {
                                xml.name
                            }

                            XmlPullParser.START_TAG -> {
                                // Tag names are matched with exact case here. Child tags outside
                                // an open entry throw RuntimeException, which is not caught below
                                // and so escapes the method.
                                when (xml.name) {
                                    "Constraint" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context,
                                            Xml.asAttributeSet(xml),
                                            false
                                        )
                                    }

                                    "ConstraintOverride" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context,
                                            Xml.asAttributeSet(xml),
                                            true
                                        )
                                    }

                                    "Guideline" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context,
                                            Xml.asAttributeSet(xml),
                                            false
                                        )
                                        // The flag is set after creation because fromAttributes
                                        // receives only the override switch.
                                        constraint.layout.isGuideline = true
                                    }

                                    "Barrier" -> {
                                        constraint = ConstraintGroup.fromAttributes(
                                            context,
                                            Xml.asAttributeSet(xml),
                                            false
                                        )
                                        // Barrier entries are told apart by helperType 1, set
                                        // here.
                                        constraint.layout.helperType = 1
                                    }

                                    "PropertySet" -> {
                                        (constraint?.properties ?: throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xml.lineNumber
                                        ))
                                            .fill(context, Xml.asAttributeSet(xml))
                                    }

                                    "Layout" -> {
                                        (constraint?.layout ?: throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xml.lineNumber
                                        ))
                                            .fill(context, Xml.asAttributeSet(xml))
                                    }

                                    "Motion" -> {
                                        (constraint?.motion ?: throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xml.lineNumber
                                        ))
                                            .fill(context, Xml.asAttributeSet(xml))
                                    }

                                    "Transform" -> {
                                        (constraint?.transform ?: throw RuntimeException(
                                            "XML parser error must be within a Constraint " + xml.lineNumber
                                        ))
                                            .fill(context, Xml.asAttributeSet(xml))
                                    }

                                    "CustomAttribute" -> {
                                        // CustomAttribute and CustomMethod are handled alike and
                                        // fill the same customAttributes map of the open entry.
                                        CustomAttributeParser.parse(
                                            context, xml,
                                            (constraint?.customAttributes ?: throw RuntimeException(
                                                "XML parser error must be within a Constraint " + xml.lineNumber
                                            ))
                                        )
                                    }

                                    "CustomMethod" -> {
                                        CustomAttributeParser.parse(
                                            context, xml,
                                            (constraint?.customAttributes ?: throw RuntimeException(
                                                "XML parser error must be within a Constraint " + xml.lineNumber
                                            ))
                                        )
                                    }
                                }
                            }

                            XmlPullParser.END_TAG -> {
                                // End-tag names are lowercased with Locale.ROOT, so closing tags
                                // match whatever their case, without depending on the device
                                // locale.
                                when (xml.name.lowercase(Locale.ROOT)) {
                                    "constraintoverride", "constraint", "guideline" -> {
                                        // The entry is keyed by its own viewId, so a later entry
                                        // with the same view replaces an earlier one. Resetting to
                                        // null makes a following child tag without a parent entry
                                        // throw.
                                        constraintSet.entries[constraint!!.viewId] = constraint
                                        constraint = null
                                    }

                                    "constraintset" -> break@parsing
                                }
                            }
                        }
                        eventType = xml.next()
                    }
                } catch (e: XmlPullParserException) {
                    // After a parse error the partial set is still stored under the id below.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                (this.holder as SparseArray<Any?>).put(id, constraintSet)
                // Only the first id attribute is used
                break
            }
        }
    }

    /**
     * Builds an envelope with device, app, request and user fields, plus ext only when d() returns
     * one, and posts it asynchronously to b2_2.A using apiClient.h. The response goes to an
     * IndexedCallback(20).
     */
    override fun sendRequest(request: JsonObject) {
        val apiClient = this.delegate as b2_2

        if (apiClient.h == null) {
            throw IllegalStateException("API Client not configured yet! Must call /config first.")
        }

        val pMap = JsonObject()

        pMap.add("device", apiClient.c(false))
        pMap.add("app", apiClient.m)
        pMap.add("request", request)
        pMap.add("user", apiClient.g())

        val ext = apiClient.d()
        if (null != ext) {
            pMap.add("ext", ext)
        }

        apiClient.c.post(b2_2.A, apiClient.h, pMap)
            .enqueue(IndexedCallback(20))
    }

    override fun reset() {
        // Under the stream's own lock, markLimit is raised to the current buffer size so
        // everything buffered so far can be read again.
        val stream = (delegate as BufferedImageStream)

        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    /**
     * A parse failure calls onFailure and returns, so onSuccess never runs with a missing model.
     * Exceptions thrown by either callback are logged and not passed back to the HTTP layer.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback = this.delegate as ApiCallback
        val model: ParsedResponse
        try {
            model =
                SharedClient.parseResponse(
                    response,
                    (this.holder as SharedClient).converter
                )
        } catch (th: Throwable) {
            try {
                callback.onFailure(th)
            } catch (th2: Throwable) {
                Log.w("b", "Error on executing callback", th2)
            }
            return
        }

        try {
            callback.onSuccess(model)
        } catch (th2: Throwable) {
            Log.w("b", "Error on excuting callback", th2)
        }
    }

    override fun onFailure(call: HttpCall, exception: IOException) {
        // The IOException goes to the callback as it is; any exception thrown by the callback is
        // logged and swallowed.
        val callback = this.delegate as ApiCallback

        try {
            callback.onFailure(exception)
        } catch (th: Throwable) {
            Log.w("b", "Error on executing callback", th)
        }
    }

    /**
     * The bitmap is posted to the view only while the view is still referenced, the task state is
     * not 3, and the view tag under a fixed key still equals this task's cacheKey. That check
     * stops a reused view from showing another request's image. The transform runs afterwards, and
     * the result is then delivered on the UI queue or directly, depending on the thread mode.
     */
    override fun onImageLoaded(result: LoadResult?) {
        val task = this.holder as ImageLoadTask
        val imageView = task.imageViewRef.get()
        val uiHandler = task.uiHandler
        if (imageView != null && task.state != 3) {
            val tag = imageView.getTag(1094453505)
            if (tag != null && tag == task.cacheKey) {
                val loaded = (result as LoadResultData).value
                if (loaded is Bitmap) {
                    uiHandler.post(PostedAction(28, imageView, loaded))
                }
            }
        }
        try {
            val bitmapFilter: BitmapTransform? = task.transform
            if (bitmapFilter != null && (result as LoadResultData).value is Bitmap) {
                val newBitmap: Bitmap? = bitmapFilter.transform(
                    result.value as Bitmap
                )
                if (newBitmap != null) {
                    // The untransformed value is kept in original before value is replaced, so
                    // both stay reachable.
                    result.original = result.value
                    result.value = newBitmap
                }
            }
        } catch (e: Throwable) {
            // A failed transform keeps the loaded bitmap
        }
        // Mode 2 posts at the front of the UI queue, so delivery goes ahead of messages already
        // waiting.
        if (task.threadMode == 2) {
            uiHandler.postAtFrontOfQueue(PostedAction(29, this, result, false))
        } else {
            (this.delegate as LoadListener?)?.onImageLoaded(result)
        }
    }

    /**
     * If the wrapped stream recorded an exception, the bitmap goes back to the pool before the
     * exception is rethrown, so it is not lost. Without a recorded exception the method does
     * nothing.
     */
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapCache) {
        val failure = (this.holder as ExceptionCatchingStream).exception
        if (failure != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw failure
        }
    }

    fun setCardPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val cardView = (this.holder as CardView)
        val shadowBounds = cardView.f
        // The indexed assignment calls set(left, top, right, bottom) on cardView.f.
        shadowBounds[left, top, right] = bottom
        val contentPadding = cardView.d
        // Each side is the new value plus the matching side of cardView.d. For example, left 4
        // with d.left 8 passes 12.
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right, bottom + contentPadding.bottom)
    }

    @Throws(IOException::class)
    override fun loadUri(
        uri: Uri,
        stream: SourceStream,
    ): StreamManifest {
        // The delegate parses first. The manifest is copied with the holder list only when that
        // list exists and is not empty; otherwise the parsed manifest is returned unchanged.
        var manifest = (this.delegate as ManifestParser).loadUri(uri, stream)

        if (this.holder != null) {
            val callbacks = holder as List<*>
            if (!callbacks.isEmpty()) {
                manifest = manifest.copy(callbacks) as StreamManifest
            }
        }
        return manifest
    }

    /**
     * The start, end and bottom padding values come from the holder b0_2. Insets from getInsets(7)
     * drive the sheet's y field, the paddings and the margins, and getInsets(32) feeds sheet.o
     * when the handler handles the IME. In RTL the start and end values swap sides, so with a=16,
     * b=8 and a left inset of 24 the left padding is 40, or 32 in RTL.
     */
    override fun applyWindowInsets(view: View, insets: ViewInsets): ViewInsets {
        val padding = this.holder as b0_2
        val start = padding.a

        val handler = delegate as InsetsHandler
        val sheet = handler.behavior as BottomSheetBehavior<*>

        val systemInsets = insets.impl
        val initialInsets = systemInsets.getInsets(7)
        val imeInsets = systemInsets.getInsets(32)

        sheet.y = initialInsets.top

        val isRtl = z_2.e(view)

        var bottomPadding = view.paddingBottom
        var leftPadding = view.paddingLeft
        var rightPadding = view.paddingRight

        val paddingBottomForInsets = sheet.q
        if (paddingBottomForInsets) {
            sheet.x = insets.getSystemBottom()
            // This also stores the system bottom inset in sheet.x, so the sheet keeps the value
            // used for this padding.
            bottomPadding = sheet.x + padding.c
        }
        val end = padding.b
        if (sheet.r) {
            leftPadding = (if (isRtl) end else start) + initialInsets.left
        }
        if (sheet.s) {
            rightPadding = (if (isRtl) start else end) + initialInsets.right
        }

        // Margins follow the system insets where the sheet asks for it
        var update = false
        // A margin is written only when it differs, so setLayoutParams, which requests a new
        // layout, is skipped when nothing changed.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams

        if (sheet.u && layoutParams.leftMargin != initialInsets.left) {
            layoutParams.leftMargin = initialInsets.left
            update = true
        }
        if (sheet.v && layoutParams.rightMargin != initialInsets.right) {
            layoutParams.rightMargin = initialInsets.right
            update = true
        }
        if (sheet.w && layoutParams.topMargin != initialInsets.top) {
            layoutParams.topMargin = initialInsets.top
            update = true
        }
        if (update) {
            view.layoutParams = layoutParams
        }

        // Top padding is kept as it was; only left, right and bottom follow the insets.
        view.setPadding(
            leftPadding,
            view.paddingTop,
            rightPadding,
            bottomPadding,
        )

        // Update sheet if ime insets are being handled
        val handleIme = handler.handleIme
        if (handleIme) {
            sheet.o = imeInsets.bottom
        }
        // Update the sheet once its insets changed
        if (paddingBottomForInsets || handleIme) {
            // P() runs only when the bottom padding or the IME inset could have changed.
            sheet.P()
        }
        // The insets are returned unchanged, so child views still receive them.
        return insets
    }

    companion object {
        /**
         * 0 matches none of the named modes, so the mode constructor gives two weak-key maps.
         */
        const val DEFAULT_MODE = 0
    }
}
