/*
 * Lets one class serve as many unrelated callbacks, each instance picked by its constructor, which
 * sets kind and fills target and source with the objects that role needs. Each method casts target
 * and source to the types its own role expects, so calling a method meant for a different role
 * fails with a ClassCastException. The roles include forwarding Rx observer signals, turning child
 * media-period events into window-level events, passing HTTP responses to a client, caching hex
 * digests and serializers, creating caption tracks, picking typefaces, and acting as a property
 * delegate that triggers a relayout.
 */
package app.media.dispatch

import app.media.dispatch.ResponseCallback
import app.media.dispatch.Response

import android.content.Context
import android.graphics.Typeface
import android.util.Pair
import android.view.View

import androidx.work.o_2

import com.applovin.impl.yw

import h9.e0_2

import hl.i0_2

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference

import kotlin.reflect.KClass
import kotlin.reflect.KProperty

import kotlinx.serialization.KSerializer

import app.ui.model.FontWeight

import jq.k1_2

import ma.m_2

import na.x_2

import on.o1_2

import org.json.JSONObject

import q8.h1_2
import q8.i1_2
import q8.j0_2
import q8.j1
import q8.k0_2
import q8.l1_2


import ui.g0_2

import v6.c0_2

import v9.u_2
import v9.y_2

import yl.q_2

// Implements many listener and provider interfaces; [kind] selects the behaviour where they overlap.
class TaggedDispatcher : ResponseCallback, CompletableObserver, k1_2, MaybeObserver<Any?>, ma.l_2, SingleObserver<Any?>, y_2, v8.l_2, tk.e_2, t6.d_2, zm.a_2 {
    /**
     * Set once per constructor; onSubscribe, onComplete, onSuccess, onError and toString branch on
     * it, and the two generic constructors take it from the caller (6 and 8 are the values those
     * methods test).
     */
    @JvmField
    val kind: Int
    /**
     * What this holds depends on the role: an observer, a cache, a map, a list, a task, a context
     * or a client, cast anew in each method.
     */
    @JvmField
    var target: Any? = null
    /**
     * Holds the second object of the role, such as a pool, a cache, a generator, a request or a
     * transform.
     */
    @JvmField
    var source: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * flag is accepted but never stored; arguments come in target-then-source order, the reverse
     * of the next constructor.
     */
    constructor(kind: Int, target: Any?, source: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.source = source
    }

    /**
     * Takes source before target, so swapping constructors silently swaps the two fields.
     */
    constructor(kind: Int, source: Any?, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    /**
     * kind 0 is the only kind for which toString returns an empty string.
     */
    constructor(delegate: bn.k_2) {
        this.kind = 0
        this.source = delegate
    }

    /**
     * Used by resolveTypeface: the map gives a face for each family name, and the default covers
     * the rest.
     */
    constructor(typefaces: HashMap<String, vk.b_2>, defaultTypeface: vk.b_2) {
        this.kind = 5
        this.target = typefaces
        this.source = defaultTypeface
    }

    /**
     * Digest role: target is the p7.g cache that _lookupOrCompute locks, and source is the pool
     * that computeHexDigest borrows from.
     */
    constructor() {
        this.kind = 16
        this.target = p7.g(1000L)
        this.source = q7.d_2.a(10, q4.c_2(29))
    }

    /**
     * source starts as an array with one null slot per format; createCaptionTracks fills it in the
     * same order.
     */
    constructor(formats: List<k0_2>) {
        this.kind = 4
        this.target = formats
        this.source = arrayOfNulls<x8.y_2>(formats.size)
    }

    /**
     * Keeps the application context rather than the context passed in, and stores text in field f
     * of the factory.
     */
    constructor(context: Context, text: String?) {
        this.kind = 9
        val factory = com.google.android.material.textfield.l_2(2)
        factory.f = text
        this.target = context.applicationContext
        this.source = factory
    }

    /**
     * Serializer role: provider builds a serializer on a miss, and the map caches the results by
     * Java class.
     */
    constructor(provider: (Any?) -> Any?) {
        this.kind = 7
        this.target = provider
        this.source = ConcurrentHashMap<Class<*>, jq.j_2>()
    }

    constructor(task: o1_2, future: ScheduledFuture<*>) {
        this.kind = 11
        this.target = task
        c5.d_2.r(future, "future")
        this.source = future
    }

    /**
     * Reads the cache under its lock, computes outside the lock on a miss, then writes under the
     * lock again even on a hit; two threads that miss the same key both compute and both store.
     */
    fun _lookupOrCompute(key: s6.d_2): String {
        val cached = synchronized(target as p7.g) { (target as p7.g).a(key) as String? }
        val digest = cached ?: computeHexDigest(key)
        synchronized(target as p7.g) { (target as p7.g).d(key, digest) }
        return digest
    }

    /**
     * Marks the task through its c field before cancelling; cancel(false) leaves a run already in
     * progress uninterrupted.
     */
    fun _cancelTask() {
        (target as o1_2).c = true
        (source as ScheduledFuture<*>).cancel(false)
    }

    override fun h(id: String, json: JSONObject): xm.b_2 = g0_2.a(this, id, json)

    override fun toString(): String =
        when (kind) {
            0 -> ""
            else -> super.toString()
        }

    /**
     * Calls the holder's b callback with the key before looking it up, then tries the local map
     * and falls back to target's u.
     */
    override fun u(key: String): q_2? {
        val holder = source as tk.g
        holder.b.invoke(key)
        val container = holder.a
        return container[key] ?: (target as tk.e_2).u(key)
    }

    /**
     * Read-through cache: only non-null results from source are stored, so a key source lacks is
     * asked for again on every call.
     */
    override fun get(key: String): xm.b_2? {
        val holder = target as wa.b_2
        val cache = holder.c
        var result = cache.getOrDefault(key, null) as xm.b_2?
        if (result == null) {
            result = (source as zm.a_2).get(key)
            if (result != null) cache.put(key, result)
        }
        return result
    }

    /**
     * Returns null when u finds nothing; otherwise returns the found entry's b().
     */
    override fun get_2(name: String): Any? = u(name)?.b()

    fun getValue(thisRef: Any?, property: KProperty<*>): Any? = target

    /**
     * The optional transform in source may rewrite the value; a null result keeps the raw value,
     * and thisRef must be a View.
     */
    fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val current = (source as ((Any?) -> Any?)?)?.invoke(value) ?: value
        // Compares with equals, so an equal new value neither replaces target nor triggers a
        // relayout.
        if (target != current) {
            target = current
            (thisRef as View).requestLayout()
        }
    }

    /**
     * A null family and an unknown family both fall back to source; the weight is then applied to
     * whichever base face was chosen.
     */
    fun resolveTypeface(fontFamily: String?, fontWeight: FontWeight): Typeface {
        val fallback = source as vk.b_2
        val base = fontFamily?.let { name ->
            (target as Map<String, vk.b_2>)[name] ?: fallback
        } ?: fallback
        return ds.a_2.s0(fontWeight, base)
    }

    /**
     * Does nothing when no client is set.
     */
    override fun onFailure(error: IOException) {
        (target as f6.a_2?)?.a(source as g6.b_2, error)
    }

    /**
     * Kind 8 stores the disposable in source's AtomicReference instead of forwarding it; kind 6
     * and all other kinds forward it to target.
     */
    override fun onSubscribe(event: Disposable) {
        when (kind) {
            6 -> (target as CompletableObserver).onSubscribe(event)
            8 -> eo.a_2.e(source as AtomicReference<Disposable>, event)
            else -> (target as SingleObserver<Any?>).onSubscribe(event)
        }
    }

    /**
     * Each media event method works the same way: map the ids through resolveWindowPeriod, drop
     * the event on null, then hand a task built from this, the mapped pair and the event data to c
     * on the j field of source.
     */
    override fun b(windowIndex: Int, mediaPeriodId: u_2?, format: v9.p) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(h1_2(this, resolved, format, 1))
    }

    override fun c(base: o_2) {
        (target as tk.e_2).c(base)
    }

    /**
     * Reports the failure with the generator's key i, the fetcher and that fetcher's e() value.
     */
    override fun d(error: Exception) {
        val generator = source as c0_2
        val loadData = target as z6.n_2
        // Errors from a load that is no longer current are dropped.
        if (generator.h != null && generator.h === loadData) {
            val originalKey = generator.i
            val fetcher = loadData.c
            generator.c.a(originalKey, error, fetcher, fetcher.e())
        }
    }

    override fun e(eventKeys: List<String>, requirement: sk.a_2): lk.c_2 =
        (target as tk.e_2).e(eventKeys, requirement)

    // Hex-encodes the key's digest through the shared character buffer.
    fun computeHexDigest(key: s6.d_2): String {
        // key.b feeds the key into container.b, and digest() then yields the bytes that get
        // hex-encoded.
        val pool = source as fd.f_2
        val container = pool.f() as x6.h_2
        val hex: String
        try {
            key.b(container.b)
            val digestBytes = container.b.digest()
            hex = p7.k_2.b.let { buf ->
                synchronized(buf) {
                    for (j in digestBytes.indices) {
                        // Masking with 0xFF stops negative bytes from giving negative indexes:
                        // byte -85 becomes 171, which is 10 ushr-shifted (171 ushr 4) and 11
                        // masked (171 and 15).
                        val v = digestBytes[j].toInt() and 0xFF
                        buf[j * 2] = p7.k_2.a[v ushr 4]
                        buf[j * 2 + 1] = p7.k_2.a[v and 15]
                    }
                    String(buf)
                }
            }
        } finally {
            // The digest object goes back to the pool even when hashing throws.
            pool.a(container)
        }
        return hex
    }

    override fun f(windowIndex: Int, mediaPeriodId: u_2?) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(i1_2(this, resolved, 1))
    }

    override fun g(windowIndex: Int, mediaPeriodId: u_2?, loadEventInfo: v9.k_2, mediaLoadData: v9.p) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(j1(this, resolved, loadEventInfo, mediaLoadData, 0))
    }

    override fun j(windowIndex: Int, mediaPeriodId: u_2?) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(i1_2(this, resolved, 0))
    }

    override fun k(): m_2 {
        val dataSource = (source as ma.l_2).k()
        return ma.u_2(target as Context, dataSource)
    }

    /**
     * Two threads may both call the provider, but putIfAbsent makes every caller get the wrapper
     * that reached the map first.
     */
    override fun o(type: KClass<*>): KSerializer<*> {
        val cache = source as ConcurrentHashMap<Class<*>, jq.j_2>
        val provider = target as (Any?) -> Any?
        val key = type.java
        var result = cache[key]
        if (result == null) {
            result = jq.j_2(provider.invoke(type) as KSerializer<*>)
            val existing = cache.putIfAbsent(key, result)
            if (existing != null) result = existing
        }
        return result!!.a
    }

    /**
     * Builds one track per format, in list order, storing each in the matching slot of source.
     */
    fun createCaptionTracks(extractorOutput: x8.n_2, idGenerator: e0_2) {
        var index = 0
        while (true) {
            val outputs = source as Array<x8.y_2?>
            if (index >= outputs.size) return
            // a() and then c() run on the generator before every track, and c's value is passed as
            // the track id argument of p.
            idGenerator.a()
            idGenerator.c()
            val trackOutput = extractorOutput.p(idGenerator.c, 3)
            val format = (target as List<k0_2>)[index]
            val mimeType: String? = format.n
            // Only these two MIME strings count as captions, and the result and message go to
            // na.a_2.d.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            na.a_2.d("Invalid closed caption MIME type provided: " + mimeType, isCaption)
            // A format without its own id uses idGenerator.e.
            val formatId: String = format.b ?: run {
                idGenerator.c()
                idGenerator.e as String
            }
            // Copies the id, the MIME type and the f, d, F and p fields of the input format into
            // the new format.
            val builder = j0_2()
            builder.a = formatId
            builder.k = mimeType
            builder.d = format.f
            builder.c = format.d
            builder.C = format.F
            builder.m = format.p
            trackOutput.a(k0_2(builder))
            outputs[index] = trackOutput
            index++
        }
    }

    /**
     * Kind 8 is not tested here, so it reaches the MaybeObserver branch along with all other non-6
     * kinds.
     */
    override fun onComplete() {
        when (kind) {
            6 -> (target as CompletableObserver).onComplete()
            else -> (target as MaybeObserver<Any?>).onComplete()
        }
    }

    /**
     * Only kind 8 is routed to a MaybeObserver; all other kinds, kind 6 included, go to a
     * SingleObserver.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            8 -> (target as MaybeObserver<Any?>).onSuccess(value)
            else -> (target as SingleObserver<Any?>).onSuccess(value)
        }
    }

    override fun p(windowIndex: Int, mediaPeriodId: u_2?, mediaLoadData: v9.p) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(h1_2(this, resolved, mediaLoadData, 0))
    }

    override fun q(windowIndex: Int, mediaPeriodId: u_2?) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(i1_2(this, resolved, 3))
    }

    override fun r(windowIndex: Int, mediaPeriodId: u_2?, loadEventInfo: v9.k_2, mediaLoadData: v9.p) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(j1(this, resolved, loadEventInfo, mediaLoadData, 1))
    }

    override fun i(windowIndex: Int, mediaPeriodId: u_2?, loadEventInfo: v9.k_2, mediaLoadData: v9.p) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(j1(this, resolved, loadEventInfo, mediaLoadData, 2))
    }

    override fun onError(throwable: Throwable) {
        when (kind) {
            // A predicate that matches turns the error into completion; a predicate that throws
            // sends both errors on as a CompositeException, unless throwIfFatal rethrows.
            6 -> {
                val observer = target as CompletableObserver
                val matches: Boolean
                try {
                    matches = ((source as io.d_2).c as Predicate<Throwable>).test(throwable)
                } catch (thrown: Throwable) {
                    Exceptions.throwIfFatal(thrown)
                    observer.onError(CompositeException(throwable, thrown))
                    return
                }
                if (matches) observer.onComplete() else observer.onError(throwable)
            }

            8 -> (target as MaybeObserver<Any?>).onError(throwable)

            else -> {
                // The consumer sees the error first, and the observer always gets an error: the
                // original one, or a CompositeException if the consumer threw.
                var error = throwable
                try {
                    ((source as mo.a_2).c as Consumer<Throwable>).accept(throwable)
                } catch (other: Throwable) {
                    Exceptions.throwIfFatal(other)
                    error = CompositeException(throwable, other)
                }
                (target as SingleObserver<Any?>).onError(error)
            }
        }
    }

    override fun v(windowIndex: Int, mediaPeriodId: u_2?) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(i1_2(this, resolved, 2))
    }

    override fun s(windowIndex: Int, mediaPeriodId: u_2?, loadEventInfo: v9.k_2, mediaLoadData: v9.p, error: IOException, wasCanceled: Boolean) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(yw(this, resolved, loadEventInfo, mediaLoadData, error, wasCanceled, 2))
    }

    override fun n(windowIndex: Int, mediaPeriodId: u_2?, state: Int) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(com.applovin.mediation.nativeAds.adPlacer.a_2(this, resolved, state, 5))
    }

    override fun m(windowIndex: Int, mediaPeriodId: u_2?, error: Exception) {
        val resolved = resolveWindowPeriod(windowIndex, mediaPeriodId) ?: return
        ((source as i0_2).j as x_2).c(androidx.lantevik.view.youtubeExtractor.c_2(11, this, resolved, error))
    }

    @Throws(IOException::class)
    override fun onResponse(response: Response) {
        // Returns before reading headers or body when no client is set.
        val client = target as f6.a_2? ?: return
        val snapshot = HashMap<String, String>()
        val headers = response.headers()
        var index = 0
        // Copies headers by index, so for a repeated name only the last value is kept.
        while (index < headers.size()) {
            snapshot[headers.name(index)] = headers.value(index)
            index++
        }
        val payload = response.body()
        // A missing body becomes an empty string; the 0L values go into the two last fields of the
        // result.
        val payloadText = if (payload == null) "" else payload.string()
        client.a(
            source as g6.b_2,
            e6.c_2(response.code(), response.url(), (response as b5.f_2).b.responseMessage, snapshot, payloadText, 0L, 0L),
        )
    }

    override fun t(result: Any?) {
        val generator = source as c0_2
        val loadData = target as z6.n_2
        // Results are ignored unless this load is still the generator's current one, compared
        // by identity.
        if (generator.h != null && generator.h === loadData) {
            val policy = generator.b.p
            // A null result never takes this path; a non-null one is kept here only when the
            // policy accepts the fetcher's data source.
            if (result != null && policy.c(loadData.c.e())) {
                generator.g = result
                generator.c.c()
                return
            }
            val sourceKey = loadData.a_5
            val fetcher = loadData.c
            val dataSource = fetcher.e()
            // Otherwise passes the result on with the source key, the fetcher, its data source and
            // the generator's key i.
            generator.c.d(sourceKey, result, fetcher, dataSource, generator.i)
        }
    }

    // Maps a child media period into this source's window; null when the period is not one of its children.
    fun resolveWindowPeriod(windowIndex: Int, mediaPeriodId: u_2?): Pair<Int, u_2?>? {
        // Windows are shifted by holder.d, so window 2 with holder.d 5 becomes 7; a null
        // mediaPeriodId still returns a pair, with a null period.
        val holder = target as l1_2
        var periodId: u_2? = null
        if (mediaPeriodId != null) {
            var index = 0
            // Linear search that matches children by their d field, not by object equality.
            while (index < holder.c.size && (holder.c.get(index) as u_2).d != mediaPeriodId.d) {
                index++
            }
            if (index < holder.c.size) {
                val owner = holder.b
                // The new id is built by b from a pair of the owner and the child's a field.
                periodId = mediaPeriodId.b(Pair.create(owner, mediaPeriodId.a))
            }
            if (periodId == null) return null
        }
        return Pair.create(windowIndex + holder.d, periodId)
    }
}
