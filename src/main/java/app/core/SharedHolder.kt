package app.core

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.Toast

import androidx.room.o_2

import app.online.zambia.radio1.R

import bits.BitReader

import cache.CacheEntry
import cache.SerializerCache
import cache.TypeKey

import callback.ResultListener

import com.android.billingclient.api.q_2
import com.google.android.exoplayer2.drm.a_2
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.firebase.auth.FirebaseAuth

import extractor.Extractor
import extractor.ExtractorOutput

import failures.Failures

import frame.ErrorCode

import headers.HeaderBuilder

import http.UrlConnectionResponse

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Consumer

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.ArrayList
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType

import link.Connector
import link.Endpoint

import listeners.DismissListener

import loader.ExtensionLoader

import logging.FrameFormat

import media.ByteReader
import media.TimestampAdjuster

import model.Item

import lantevik.voxradio.activity.SignInActivity

import network.NetworkCallback
import network.NetworkResponse

import okio.Buffer
import okio.ByteString

import operator.SuccessHook

import outcome.Outcome

import request.Request

import response.ResponseData

import settings.Settings

import signin.SignInListener

import state.TaggedItem

import tag.DataTag

import transport.ClientTransport
import transport.SettingKind

import ts.PayloadReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor

import app.reports.AppUtils

import app.helper.AppHelper

/**
 * Keeps two untyped slots, type and context, whose meaning is fixed by the constructor that built
 * the instance; every method casts them to what it expects, so a method only works on an instance
 * built by the matching constructor, and a mismatch fails with ClassCastException.
 */
class SharedHolder : NetworkCallback, PayloadReader, SerializerCache, SingleObserver<Any?>, SignInListener {

    companion object {

        /**
         * Volatile so that a thread reading a non-null value in the unlocked first check of
         * getInstance also sees the fields set before publication.
         */
        @Volatile
        @JvmField
        var instance: SharedHolder? = null

        @JvmField
        var fallbackInstance: SharedHolder? = null

        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check makes two racing first callers create only one holder.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedHolder {
            if (instance == null) { //if there is no instance available... create new one
                synchronized(SharedHolder::class.java) {
                    if (instance == null) {
                        // The no-argument constructor leaves both slots null, so they are filled
                        // here before publication.
                        val holder = SharedHolder()
                        try {
                            // Stores the application context rather than the caller's, so passing
                            // an Activity does not keep that Activity reachable from the shared
                            // holder.
                            holder.context = context.applicationContext
                            // Fills type with a fresh PlayerState with no callback, but only when
                            // type is still null.
                            if (holder.type == null) {
                                val playerState = PlayerState()
                                playerState.callback = null
                                holder.type = playerState
                            }
                        } catch (ignored: Throwable) {
                            // the holder is published even if its setup fails
                        }
                        instance = holder
                    }
                }
            }
            return instance!!
        }

        /**
         * Hex of the whole buffer, or of its first 64 bytes followed by "..." when it is longer. It
         * reads a copy, so the buffer keeps its bytes.
         */
        @JvmStatic
        fun previewBytes(buffer: Buffer): String {
            val size = buffer.size
            if (size <= 64L) {
                return buffer.copy().readByteString().hex()
            }
            // For a 100-byte buffer, min(100, 64) gives 64 bytes, which is 128 hex characters, and
            // then "..." is appended.
            return buffer.copy().readByteString(min(size, 64L)).hex() + "..."
        }
    }

    /**
     * First slot: a logger, listener, observer, factory, loader, map, set or tagged item,
     * depending on the constructor.
     */
    @JvmField
    var type: Any? = null

    /**
     * Second slot: a level, request, hook, activity, cache map, flag or listener list, depending
     * on the constructor; null until set for several constructors.
     */
    @JvmField
    var context: Any? = null

    /**
     * Plain pair used where both slots are supplied directly, for example a ResultListener and
     * Request for onResponse, or an observer and a SuccessHook for onSuccess.
     */
    constructor(context: Any?, type: Any?) {
        this.context = context
        this.type = type
    }

    /**
     * 6 builds the initial state for setItem, an untagged TaggedItem plus an empty listener list;
     * 7 builds two lists; 10 leaves context null so getValues builds its snapshot later; 16 gives
     * the session set used by onProvisionError; any other value builds two synchronized
     * insertion-ordered maps.
     */
    constructor(kind: Int) {
        when (kind) {
            6 -> {
                type = TaggedItem(null, DataTag.NONE)
                context = ArrayList<Any?>()
            }
            7 -> {
                type = ArrayList<Any?>()
                context = ArrayList<Any?>()
            }
            10 -> type = HashMap<Any?, Any?>()
            16 -> type = HashSet<Any?>()
            else -> {
                type = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                context = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }
        }
    }

    /**
     * Sets up the logging helpers: the logger is named after ClientTransport, and the level is
     * what isLogLoggable checks against; a null level fails with NullPointerException before
     * anything is stored.
     */
    constructor(level: Level) {
        val logger = Logger.getLogger(ClientTransport::class.java.name)
        Preconditions.checkNotNull(level, "level")
        this.context = level
        Preconditions.checkNotNull(logger, "logger")
        this.type = logger
    }

    constructor(endpoint: Endpoint, connector: Connector) {
        this.type = endpoint
        this.context = connector
    }

    /**
     * The factory and the concurrent map used as a two-level cache by get.
     */
    constructor(serializerFactory: (Any?, Any?) -> Any?) {
        this.type = serializerFactory
        this.context = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Fills the metrics once from the default display here, so later reads see values from
     * construction time, not from after a rotation or display change.
     */
    constructor(context: Context) {
        val applicationContext = context.applicationContext
        this.context = applicationContext
        val metrics = DisplayMetrics()
        this.type = metrics
        (applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
    }

    /**
     * The flag starts false, meaning the extension has not yet been found missing; createExtractor
     * sets it once and never clears it.
     */
    constructor(extensionLoader: ExtensionLoader) {
        this.type = extensionLoader
        this.context = AtomicBoolean(false)
    }

    /**
     * Context stays null until getOrCreate runs the factory.
     */
    constructor(factory: () -> Any?) {
        this.type = factory
    }

    constructor()

    /**
     * The checks run in order: context equal to "first_party" is rejected first, even when type is
     * set, and then null type and null context are rejected.
     */
    fun build(): q_2 {
        require("first_party" != context) {
            "Serialized doc id must be provided for first party products."
        }
        require(type != null) { "Product id must be provided." }
        require(context != null) { "Product type must be provided." }
        return q_2(this)
    }

    /**
     * The first level maps the Java class to a CacheEntry, the second maps the list of
     * type-argument keys to an Outcome; putIfAbsent makes racing callers share whichever entry was
     * stored first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(typeClass: KClass<*>, types: ArrayList<*>): Any? {
        val cache = context as ConcurrentHashMap<Any?, Any?>
        val javaClass = AppHelper.toJavaClass(typeClass)
        var entry = cache[javaClass]
        if (entry == null) {
            entry = CacheEntry()
            val previous = cache.putIfAbsent(javaClass, entry)
            if (previous != null) {
                entry = previous
            }
        }
        val cacheEntry = entry as CacheEntry
        // A fresh key list is built on each call, so repeated lookups match an earlier entry only
        // through element-by-element list equality of the TypeKey wrappers.
        val keys = ArrayList<Any?>(types.size)
        for (typeRef in types) {
            keys.add(TypeKey(typeRef as KType))
        }
        val serializers = cacheEntry.serializers
        var result = serializers[keys]
        if (result == null) {
            // A factory failure is wrapped by Failures.create and cached like a success, so the
            // same key returns the stored failure value and does not run the factory again.
            val value: Any? = try {
                (type as (Any?, Any?) -> Any?).invoke(typeClass, types)
            } catch (e: Throwable) {
                Failures.create(e)
            }
            val wrapped = Outcome(value)
            // If two threads miss at once, both run the factory, but only the first stored Outcome
            // is kept and returned to both.
            result = serializers.putIfAbsent(keys, wrapped)
            if (result == null) {
                result = wrapped
            }
        }
        return (result as Outcome).value
    }

    /**
     * Lazy creation without a lock; a factory that returns null also ends in the
     * ConcurrentModificationException below.
     */
    fun getOrCreate(): Any {
        if (context == null) {
            context = (type as () -> Any?).invoke()
        }
        return context ?: throw ConcurrentModificationException("Set to null by another thread")
    }

    /**
     * Lookups are serialized on the flag; after a ClassNotFoundException every later call returns
     * null at once, while other lookup errors leave the flag false, so the next call tries again.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val constructor: Constructor<*>? = synchronized(context as AtomicBoolean) {
            if (!(context as AtomicBoolean).get()) {
                try {
                    (type as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // the extension is missing; stop looking for it
                    (context as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // The constructor runs outside the lock, with the caller's arguments passed through
            // unchanged.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The first call copies the source map into an unmodifiable snapshot; changes to the source
     * map after that call never appear in the returned map.
     */
    @Synchronized
    fun getValues(): Map<*, *> {
        if (context == null) {
            context = Collections.unmodifiableMap(HashMap<Any?, Any?>(type as HashMap<*, *>))
        }
        return context as Map<*, *>
    }

    /**
     * Replaces every header with this name (ignoring case) by a single one with the trimmed value.
     */
    fun addHeader(name: String, value: String?) {
        var i = 0
        val builder = context as HeaderBuilder
        // The checks run before any existing header is touched, so a rejected name or value leaves
        // the list unchanged.
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        for (index in 0 until name.length) {
            val ch = name[index]
            // Rejects control characters, DEL and anything above it, so a tab or 'é' (0xe9)
            // throws, while a space (0x20) passes.
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", ch.code, index, name)
                )
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        for (index in 0 until value.length) {
            val ch = value[index]
            if (ch <= '\u001f' || ch >= '\u007f') {
                throw IllegalArgumentException(
                    String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", ch.code, index, value)
                )
            }
        }
        // The list alternates name, value, so i walks the names in steps of 2; after a match both
        // entries are removed and i -= 2 cancels the step, so the pair that moved into slot i is
        // checked next. Example: adding "a" to [A,1,B,2,a,3] removes A,1, then keeps B,2, then
        // removes a,3, leaving [B,2] before the new pair is appended.
        var namesAndValues: ArrayList<String>
        while (true) {
            namesAndValues = builder.namesAndValues
            if (i >= namesAndValues.size) {
                break
            }
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
        namesAndValues.add(name)
        // Trimming happens after validation, so leading and trailing spaces pass the check and are
        // then dropped.
        namesAndValues.add(value.trim())
    }

    /**
     * Type holds the listener and context the request; with no listener nothing runs, otherwise
     * exactly one of onSuccess or onFailure is called.
     */
    override fun onResponse(response: NetworkResponse) {
        val listener = type as ResultListener?
        if (listener != null) {
            var callbackResult: ResponseData? = null
            var exception: IOException? = null

            try {
                val headersMap = HashMap<String, String>()
                val headers = response.headers()

                // A name that appears more than once keeps only its last value in the map.
                for (i in 0 until headers.size()) {
                    headersMap[headers.name(i)] = headers.value(i)
                }

                // Any throwable while building the result, including a failed cast of the response
                // or a failed body read, becomes an IOException passed to onFailure.
                callbackResult = ResponseData(
                    response.statusCode(),
                    response.url(),
                    (response as UrlConnectionResponse).connection.responseMessage,
                    headersMap,
                    response.body().bytes(),
                    0L,
                    0L
                )
            } catch (t: Throwable) {
                exception = IOException(t)
            }

            val request = context as Request?
            if (callbackResult != null) {
                listener.onSuccess(request, callbackResult)
            } else {
                listener.onFailure(request, exception ?: IOException("Unexpected exception"))
            }
        }
    }

    /**
     * Forwards the transport error with the same request that onResponse uses.
     */
    override fun onFailure(e: IOException) {
        (type as ResultListener?)?.onFailure(context as Request?, e)
    }

    /**
     * The section is ignored unless its first byte is 0 and the high bit of the second is set; the
     * remaining bytes are read as 4-byte entries, so 12 bytes left gives 3 entries and a tail
     * shorter than 4 is skipped.
     */
    override fun readFrames(data: ByteReader) {
        if (data.readUnsignedByte() != 0) return
        if ((data.readUnsignedByte() and 0x80) == 0) return
        data.skipBytes(6)
        // each entry takes four bytes
        val entryCount = data.bytesLeft() / 4
        for (i in 0 until entryCount) {
            // The BitReader's backing array is refilled with each 4-byte entry and rewound, so
            // that array must hold at least 4 bytes.
            val bitReader = type as BitReader
            data.readBytes(0, 4, bitReader.data)
            bitReader.setPosition(0)
            // Example entry 00 01 E1 00: the first 16 bits give 1, the next 3 bits (111) are
            // skipped, and the last 13 bits give id 0x100, which is 256.
            val programNumber = bitReader.readBits(16)
            bitReader.skipBits(3)
            if (programNumber == 0) {
                bitReader.skipBits(13)
            } else {
                val pid = bitReader.readBits(13)
                val extractor = context as TsExtractor
                // A reader is registered only for an id not seen before, so a repeated id does not
                // raise pendingTables twice.
                if (extractor.payloadReaders.get(pid) == null) {
                    extractor.payloadReaders.put(pid, SectionReader(o_2(extractor, pid)))
                    extractor.pendingTables++
                }
            }
        }
        // Outside mode 2, the reader stored under id 0 is removed after the entries are processed.
        if ((context as TsExtractor).mode != 2) {
            // drop the reader registered for id 0
            (context as TsExtractor).payloadReaders.remove(0)
        }
    }

    override fun onSettingsFrame(
        timestampAdjuster: TimestampAdjuster,
        output: ExtractorOutput,
        idGenerator: TrackIdGenerator
    ) {
    }

    /**
     * Each log method checks this first, so frame messages are only formatted when the logger
     * accepts the stored level.
     */
    fun isLogLoggable(): Boolean {
        return (type as Logger).isLoggable(context as Level)
    }

    /**
     * previewBytes reads a copy, so the caller's buffer keeps its bytes after logging.
     */
    fun logData(direction: Int, streamId: Int, buffer: Buffer, byteCount: Int, inFinished: Boolean) {
        if (isLogLoggable()) {
            val logMessage = ("${FrameFormat.directionName(direction)} DATA: streamId=$streamId endStream=$inFinished length=$byteCount "
                    + "bytes=${previewBytes(buffer)}")
            (type as Logger).log(context as Level, logMessage)
        }
    }

    /**
     * Debug data is copied into a new Buffer only to reuse previewBytes; the logged length is the
     * full size even when the preview stops at 64 bytes, and a null errorCode prints as "null".
     */
    fun logGoAway(
        direction: Int,
        lastStreamId: Int,
        errorCode: ErrorCode?,
        debugData: ByteString
    ) {
        if (isLogLoggable()) {
            val prefix = FrameFormat.directionName(direction)
            val code = errorCode.toString()
            val length = debugData.size
            val buffer = Buffer()
            buffer.write(debugData)
            val logMessage = ("$prefix GO_AWAY: lastStreamId=$lastStreamId errorCode=$code length="
                    + length + " bytes=${previewBytes(buffer)}")
            (type as Logger).log(context as Level, logMessage)
        }
    }

    /**
     * Errors go straight to the downstream observer held in type.
     */
    override fun onError(e: Throwable) {
        (type as SingleObserver<Any?>).onError(e)
    }

    /**
     * The dialog shown here is dismissed at the start of onSignInResult on every path.
     */
    override fun onStart() {
        (context as SignInActivity).progressDialog.show()
    }

    /**
     * The hook's consumer runs first; a non-fatal throwable becomes onError and skips onSuccess,
     * fatal ones are rethrown by throwIfFatal, and an exception from the downstream onSuccess is
     * not caught here.
     */
    override fun onSuccess(value: Any?) {
        val observer = type as SingleObserver<Any?>?
        try {
            ((context as SuccessHook).action as Consumer<Any?>).accept(value)
        } catch (ex: Throwable) {
            // If the function throws it counts as an onError event.
            Exceptions.throwIfFatal(ex)
            observer!!.onError(ex)
            return
        }
        observer!!.onSuccess(value)
    }

    fun logPing(direction: Int, payload: Long) {
        if (isLogLoggable()) {
            val logMessage = "${FrameFormat.directionName(direction)} PING: ack=false bytes=$payload"
            (type as Logger).log(context as Level, logMessage)
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: ErrorCode?) {
        if (isLogLoggable()) {
            val logMessage = ("${FrameFormat.directionName(direction)} RST_STREAM: streamId=$streamId errorCode=$errorCode")
            (type as Logger).log(context as Level, logMessage)
        }
    }

    /**
     * The EnumMap prints entries in enum declaration order and only for settings whose bit is set,
     * so the output order does not depend on the order in which the settings were set.
     */
    fun logSettings(direction: Int, settings: Settings) {
        if (isLogLoggable()) {
            val builder = StringBuilder().append(FrameFormat.directionName(direction)).append(" SETTINGS: ack=false settings=")
            val values = EnumMap<SettingKind, Int>(SettingKind::class.java)
            for (setting in SettingKind.values()) {
                if (settings.isSet(setting.bit)) {
                    values[setting] = settings.values[setting.bit]
                }
            }
            val logMessage = builder.append(values.toString()).toString()
            (type as Logger).log(context as Level, logMessage)
        }
    }

    fun logWindowUpdate(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (isLogLoggable()) {
            val logMessage = "${FrameFormat.directionName(direction)} WINDOW_UPDATE: streamId=$streamId windowSizeIncrement=$windowSizeIncrement"
            (type as Logger).log(context as Level, logMessage)
        }
    }

    /**
     * Clears the waiting sessions and reports the error to each of them.
     */
    fun onProvisionError(e: Exception, thrownByDrm: Boolean) {
        // Context is cleared before the sessions are notified.
        this.context = null
        val waiting = type as HashSet<*>
        // The waiting set is copied and then cleared, so callbacks that change the set do not
        // disturb this loop.
        val sessions = ImmutableList.copyOf(waiting)
        waiting.clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as a_2
            // The second argument is 1 when the DRM code raised the error and 3 otherwise.
            session.f(e, if (thrownByDrm) 1 else 3)
        }
    }

    /**
     * Equality needs the same tag and the very same item object (===), so an equal but distinct
     * item still replaces the state and notifies listeners; a holder built with kind 6 ignores
     * setItem(null, DataTag.NONE).
     */
    fun setItem(item: Item?, tag: DataTag) {
        if (tag == (type as TaggedItem).tag && (type as TaggedItem).item === item) {
            return
        }
        type = TaggedItem(item, tag)
        // Listeners run in list order and each receives the new TaggedItem.
        for (listener in context as ArrayList<*>) {
            (listener as (TaggedItem) -> Unit).invoke(type as TaggedItem)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        (type as SingleObserver<Any?>).onSubscribe(disposable)
    }

    /**
     * Context must be the SignInActivity and type a String or null; the result strings decide the
     * path: success "1" with status "1" logs in, status "-1" shows an unauthorized dialog, any
     * other status shows the error, and success other than "1" reports no server connection.
     */
    override fun onSignInResult(
        success: String,
        status: String,
        message: String,
        userId: String,
        userName: String,
        email: String
    ) {
        (context as SignInActivity).apply {
            progressDialog.dismiss()
            if (success == "1") {
                if (status == "1") {
                    // The String in type is saved with the login details, together with the
                    // current checked state of rem_me.
                    prefManager.setLoginDetails(userId, userName, "", email, "", "", this@SharedHolder.type as String?, rem_me.isChecked, "", "Google")
                    // The three flags are written through three separate editor fetches, each
                    // applied on its own.
                    val firstOpenEditor = prefManager.editor
                    firstOpenEditor.putBoolean("firstopen", false)
                    firstOpenEditor.apply()
                    val loggedEditor = prefManager.editor
                    loggedEditor.putBoolean("islogged", true)
                    loggedEditor.apply()
                    val autoLoginEditor = prefManager.editor
                    autoLoginEditor.putBoolean("autologin", true)
                    autoLoginEditor.apply()
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    // A sign-in started from "app" just closes the activity; any other source goes
                    // on to the main activity.
                    if (fromSource == "app") {
                        finish()
                    } else {
                        goToMainActivity()
                    }
                } else if (status == "-1") {
                    AppHelper.showMessageDialog(
                        this,
                        getString(R.string.err_unauthorized_access),
                        message,
                        DismissListener(12)
                    )
                } else {
                    // Messages about an existing account or a bad email format are shown on the
                    // email field, which also takes focus; other messages are shown with AppUtils.
                    if (message.contains("already") || message.contains("Invalid email format")) {
                        editTextEmail.error = message
                        editTextEmail.requestFocus()
                    } else {
                        AppUtils.showMessage(this, message)
                    }
                    try {
                        // Runs whatever the message was, and an exception here is only printed.
                        FirebaseAuth.getInstance().d()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                AppUtils.showMessage(this, getString(R.string.err_server_not_connected))
            }
        }
    }

}
