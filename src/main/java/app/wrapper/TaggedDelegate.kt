/*
 * Implements many unrelated callback interfaces in one class, where the `kind` code and the
 * runtime type of `target` decide which methods make sense, and each method casts `target` to the
 * type it needs. Constructors fix that pairing: most set both together, and the two-argument one
 * lets the caller choose any pair. The methods cover forwarding web messages to a listener,
 * spending credit in a radio activity, channel shutdown checks, checksummed byte reads, tab and
 * submenu hover handling, search-query submission, wrapping a `ContentInfo` and blurring bitmaps
 * with RenderScript. A method called on a delegate whose `target` has a different type fails with
 * a `ClassCastException`. Beyond `target`, the only state touched is global:
 * `AppConfig.searchQuery` and the shared `WatchingEditableFactory.instance`.
 */
package app.wrapper

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.e3
import androidx.appcompat.widget.i2_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.online.zambia.radio1.R
import binding.ActionView
import callbacks.CreditCallback
import collections.LookupMap
import com.adcolony.sdk.k1_2
import com.android.billingclient.api.x_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.base.Preconditions.checkState
import common.Holder
import common.Requirements
import config.AppState as AppConfig
import content.ContentInfoSource
import credit.CreditListener
import edit.EditTextHelper
import encoding.Encodings
import enums.Ordinals
import hover.MenuHoverListener
import menus.ItemMenu
import menus.MenuEntry
import menus.ShownMenu
import menus.SubmenuPopup
import names.EnumNames
import lantevik.voxradio.activity.RadioByActivity
import net.Endpoint
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import screens.CategoryFragment
import screens.HomeFragment
import screens.PodcastFragment
import search.CategorySearchFragment
import search.PodcastSearchFragment
import screens.SearchFragment
import status.CallStatus
import streams.StreamSource
import support.Bridge
import tabcontent.TabItem
import tabcontent.TabsLayout
import tabs.Tab
import tabs.TabClickListener
import tabs.TabListener
import tabs.TabStrip
import tags.Tag
import textwatch.EditTextWatcher
import textwatch.WatchingEditableFactory
import transactions.TransactionHelper
import transport.Channel
import transport.ChecksumBuffer
import transport.TransportListener
import webmessage.Message
import webmessage.MessageListener
import java.io.FileInputStream
import java.lang.reflect.InvocationHandler

class TaggedDelegate : WebMessageListenerBoundaryInterface, Continuation<String, Any?>, CreditListener,
    TransportListener, MenuHoverListener, i2_2, e3, TabListener, TabClickListener, ContentInfoSource {

    // Selects which behaviour this shared delegate provides
    @JvmField
    val kind: Int

    /**
     * The object every method casts to; it is a `LookupMap`, `RenderScript`, `EditTextHelper`,
     * `StreamSource`, `ContentInfo` or whatever the two-argument constructor was given, depending
     * on the constructor used.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 6 starts with an empty `LookupMap`, which `handleTag` reads from.
     */
    constructor() {
        kind = 6
        target = LookupMap()
    }

    constructor(renderScript: RenderScript) {
        kind = 5
        target = renderScript
    }

    /**
     * Kind 19 attaches a text watcher and installs the shared editable factory, then keeps the
     * helper that holds both as `target`.
     */
    constructor(editText: EditText) {
        kind = 19
        Requirements.requireNonNull(editText, "editText cannot be null")
        val helper = EditTextHelper()
        helper.editText = editText
        val watcher = EditTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Lazily create the shared editable factory once
        if (WatchingEditableFactory.instance == null) {
            // Double-checked locking: the outer null check skips the lock once the factory exists,
            // and the inner check stops two threads that both passed the outer check from creating
            // two factories.
            synchronized(WatchingEditableFactory.lock) {
                if (WatchingEditableFactory.instance == null) {
                    val factory = WatchingEditableFactory()
                    try {
                        // A failed class lookup is swallowed, so the factory is still published as
                        // the instance even when `watcherClass` stays unset.
                        WatchingEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatchingEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    WatchingEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatchingEditableFactory.instance)
        target = helper
    }

    /**
     * Kind 1 wraps the stream with the default charset from `Encodings`.
     */
    constructor(stream: FileInputStream) {
        kind = 1
        target = StreamSource(stream, Encodings.defaultCharset)
    }

    constructor(info: ContentInfo) {
        kind = 29
        target = info
    }

    /**
     * A nonzero stored credit pays for playback directly; zero credit routes the request through
     * the reward loader with a `CreditCallback` built from this delegate.
     */
    override fun spendCredit(id: Int) {
        val activity = target as RadioByActivity
        if (activity.prefManager.getCredit() != 0) {
            activity.prefManager.removeCredit()
            activity.playRadio(id)
            // The count is read again after `removeCredit`, so the toast shows what remains after
            // this spend.
            Toast.makeText(activity, "Your Total Credit (" + activity.prefManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
        } else {
            activity.apiHelper.loadWithReward(id, CreditCallback(this, 2))
        }
    }

    override fun openWithoutCredit(id: Int) {
        (target as RadioByActivity).apiHelper.loadItem(id, "")
    }

    /**
     * Forwards the in-use flag together with the channel's pending transport to its in-use
     * tracker.
     */
    override fun isChecked(inUse: Boolean) {
        val channel = target as Channel
        channel.inUseTracker.update(channel.pendingTransport, inUse)
    }

    /**
     * Reads from the buffered window `[inputStart, inputEnd)` first, masking with 0xFF so a byte
     * of -1 becomes 255, and falls back to the source only when that window is empty. Every byte
     * read either way is added to the CRC and counted in `bytesConsumed`.
     */
    fun readUnsignedByte(): Int {
        val buffer = target as ChecksumBuffer
        val value = if (buffer.inputEnd - buffer.inputStart > 0) {
            buffer.input[buffer.inputStart++].toInt() and 0xFF
        } else {
            buffer.source.readUnsignedByte()
        }
        buffer.crc.update(value)
        buffer.bytesConsumed++
        return value
    }

    @Throws(JSONException::class)
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Converts the boundary message into a `Message`: each port is wrapped in a `Holder` built
        // with 9 and false, and the payload is read according to what the WebView supports.
        val messageBoundaryInterface = Bridge.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface

        val ports = messageBoundaryInterface.ports
        val portsArray = arrayOfNulls<Holder>(ports.size)
        for (i in ports.indices) {
            val port = Holder(9, false)
            port.port = Bridge.castTo(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            portsArray[i] = port
        }

        // With payload support, type 0 gives a string message, type 1 an array-buffer message, and
        // any other type gives null, which drops the message without calling the listener. Without
        // payload support, the plain `data` string is used.
        val webMessage = if (Feature.messagePayload.isSupportedByWebView()) {
            val payloadBoundaryInterface = Bridge.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundaryInterface.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            when (payloadBoundaryInterface.type) {
                0 -> {
                    Message(payloadBoundaryInterface.asString, portsArray)
                }
                1 -> {
                    Message(payloadBoundaryInterface.asArrayBuffer, portsArray)
                }
                else -> {
                    null
                }
            }
        } else {
            Message(messageBoundaryInterface.data, portsArray)
        }

        if (webMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = Bridge.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // The reply proxy's peer comes from `getOrCreatePeer`, given an `x_2` built from the
            // boundary object, and is handed to the `MessageListener` in `target` with the
            // original view, origin and frame flag.
            val replyPeer = replyBoundary.getOrCreatePeer(x_2(replyBoundary, 4)) as ReplyProxy
            (target as MessageListener).onPostMessage(webView, webMessage, sourceOrigin, isMainFrame, replyPeer)
        }
    }

    /**
     * Declares the two WebView features this listener handles; the array-buffer one matches
     * payload type 1 above.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    // Runs the click action bound to the tab at the tapped position
    override fun onItemClick(tab: Tab) {
        // The strip's `tabListener` is expected to be another `TaggedDelegate` whose `target` is a
        // `TabsLayout`, and that layout supplies the click handler. A missing listener, a null
        // items list, a null item or an item without an action all end the method with nothing
        // done.
        val tabStrip = target as TabStrip
        if (tabStrip.tabListener == null) return
        val position = tab.position
        val items = tabStrip.items
        if (items != null) {
            val item = items[position] as TabItem?
            val clickAction = if (item == null) null else item.content.action
            if (clickAction != null) {
                val binder = ((tabStrip.tabListener as TaggedDelegate).target as TabsLayout).clickHandler
                val bindingContext = binder.bindingContext
                val divView = bindingContext.view
                // The action handler is null whenever the bound view is not an `ActionView`.
                val actionView = divView as? ActionView
                val actionHandler = actionView?.getActionHandler()
                val performer = binder.actionPerformer
                val resolver = bindingContext.resolver
                // The action runs only when its `isEnabled` expression evaluates to true against
                // the binding's resolver, and it is passed "click" as its reason.
                if (clickAction.isEnabled.evaluate(resolver)) {
                    performer.c(divView, resolver, clickAction, "click", null, actionHandler)
                }
            }
        }
    }

    override fun onReady() {}

    /**
     * Requires the channel's shutdown flag to be set already, otherwise `checkState` throws
     * `IllegalStateException`. `terminated` is set before `updateIdle` and `checkTerminated` run,
     * so both see the channel as terminated.
     */
    override fun shutdown() {
        val channel = target as Channel
        checkState(channel.isShutdown.get(), "Channel must have been shut down")
        channel.terminated = true
        channel.updateIdle(false)
        Channel.checkTerminated(channel)
    }

    override fun selectPage(tab: Tab) {
        // Follows the same listener-to-`TabsLayout` chain as `onItemClick` and moves the pager to
        // the tab's position.
        val listener = (target as TabStrip).tabListener ?: return
        ((listener as TaggedDelegate).target as TabsLayout).pager.setCurrentItem(tab.position)
    }

    override fun postDelayedTask(menu: ItemMenu, item: MenuEntry) {
        val popup = target as SubmenuPopup
        val hoverHandler = popup.hoverHandler
        // Passing a null token removes every pending callback and message, so any earlier hover
        // task for any menu is cancelled first.
        hoverHandler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = 0
        // Linear search by identity for the menu among the showing menus; if it is absent, the
        // index becomes -1 and nothing is posted, though the handler has already been cleared.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === showingMenus[index].menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The task is given the menu shown after this one. For example, with three showing menus
        // and a match at index 1, it receives the menu at index 2; a match on the last menu gives
        // null.
        index++
        val nextMenu = if (index < showingMenus.size) showingMenus[index] as ShownMenu else null
        val runnable = k1_2(this, nextMenu, item, menu, 8)
        val uptime = SystemClock.uptimeMillis() + 200L
        // Posts 200 ms ahead with `menu` as the token, which is what lets `cancelCallbacks(menu)`
        // remove exactly this menu's pending task.
        popup.hoverHandler.postAtTime(runnable, menu, uptime)
    }

    override fun onClosed(cause: CallStatus) {
        // Only asserts that the channel was shut down; any close cause passes as long as the flag
        // is set.
        checkState((target as Channel).isShutdown.get(), "Channel must have been shut down")
    }

    override fun cancelCallbacks(menu: ItemMenu, item: MenuEntry) {
        val popup = target as SubmenuPopup
        popup.hoverHandler.removeCallbacksAndMessages(menu)
    }

    // Default port for the endpoint's scheme
    val port: Int
        get() {
            // Scheme ordinal 0 maps to 443 and ordinal 1 to 80; any other scheme throws an
            // `AssertionError` naming it.
            val scheme = (target as Endpoint).scheme
            return when (Ordinals.ordinal(scheme)) {
                0 -> 443
                1 -> 80
                else -> throw AssertionError(EnumNames.schemeName(scheme) + " not handled")
            }
        }

    /**
     * Bytes still in the buffered window plus the source's readable bytes, which are the same two
     * places `readUnsignedByte` and `skipBytes` read from.
     */
    fun available(): Int {
        val buffer = target as ChecksumBuffer
        return buffer.inputEnd - buffer.inputStart + buffer.source.readableBytes
    }

    /**
     * The four `ContentInfo` accessors below assume kind 29, where `target` is the wrapped
     * `ContentInfo`.
     */
    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Returns true only for kind 25; kinds 23 and 24 and every other kind return false.
     */
    override fun g(newText: String): Boolean {
        when (kind) {
            23 -> return false
            24 -> return false
            25 -> return true
            else -> return false
        }
    }

    /**
     * Kinds 23, 24 and 25 store the query in `AppConfig.searchQuery` with spaces replaced by
     * "%20", so "jazz radio" becomes "jazz%20radio" while other characters pass through unchanged.
     * Each then opens its own search fragment through a transaction on the parent fragment
     * manager, tagged with that screen's search string, and returns true.
     */
    override fun j(query: String): Boolean {
        when (kind) {
            23 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = CategorySearchFragment()
                val fragment = target as CategoryFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = TransactionHelper.begin(parentFragmentManager, parentFragmentManager)
                transaction.f = 4097
                transaction.i(fragment.parentFragmentManager.c.f()[fragment.parentFragmentManager.C()] as Fragment)
                transaction.d(R.id.fragment, searchFragment, fragment.getString(R.string.search_categories), 1)
                transaction.c(fragment.getString(R.string.search_categories))
                transaction.g(false)
                return true
            }
            24 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = PodcastSearchFragment()
                val fragment = target as PodcastFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = TransactionHelper.begin(parentFragmentManager, parentFragmentManager)
                transaction.f = 4097
                transaction.i(fragment.parentFragmentManager.c.f()[fragment.parentFragmentManager.C()] as Fragment)
                transaction.d(R.id.fragment, searchFragment, fragment.getString(R.string.search_podcasts), 1)
                transaction.c(fragment.getString(R.string.search_podcasts))
                transaction.g(false)
                return true
            }
            25 -> {
                AppConfig.searchQuery = query.replace(" ", "%20")
                val searchFragment = SearchFragment()
                val fragment = target as HomeFragment
                val parentFragmentManager = fragment.parentFragmentManager
                val transaction = TransactionHelper.begin(parentFragmentManager, parentFragmentManager)
                transaction.f = 4097
                transaction.i(fragment.parentFragmentManager.c.f()[fragment.parentFragmentManager.C()] as Fragment)
                transaction.d(R.id.fragment, searchFragment, fragment.getString(R.string.search), 1)
                transaction.c(fragment.getString(R.string.search))
                transaction.g(false)
                return true
            }
            else -> {
                // Any other kind expects a `PodcastSearchFragment` and reruns its search in place:
                // page 1, `isOver` cleared, list emptied and adapter notified before `loadData`.
                // Without a network it only shows a toast, and it returns true in both cases.
                val searchFragment = target as PodcastSearchFragment
                if (searchFragment.ads.isNetworkAvailable()) {
                    searchFragment.page = 1
                    searchFragment.isOver = false
                    AppConfig.searchQuery = query.replace(" ", "%20")
                    searchFragment.items.clear()
                    searchFragment.adapter?.notifyDataSetChanged()
                    searchFragment.loadData()
                } else {
                    Toast.makeText(
                        searchFragment.activity,
                        searchFragment.resources.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return true
            }
        }
    }

    override fun p(view: View): Boolean {
        // Returns true only when `DrawerLayout.o` accepts the view and `j(view)` is not 2, after
        // calling `c(view, true)`; otherwise it returns false and does nothing.
        val drawerLayout = target as DrawerLayout
        if (DrawerLayout.o(view) && drawerLayout.j(view) != 2) {
            drawerLayout.c(view, true)
            return true
        }
        return false
    }

    /**
     * On failure, logs the task's exception message, where `checkNotNull` throws if there is no
     * exception, and continues with the fixed string "NO_RECAPTCHA" passed to `withToken`. On
     * success, the task's result is passed instead.
     */
    override fun then(task: Task<String>): Any? {
        val successful = task.isSuccessful
        val client = target as Bridge
        if (!successful) {
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " +
                    Preconditions.checkNotNull(task.exception).message +
                    "\n\n Failing open with a fake token."
            )
            return client.withToken("NO_RECAPTCHA")
        }
        return client.withToken(task.result)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 29 gets a custom form, built from the wrapped `ContentInfo`'s own string;
            // every other kind uses the default object string.
            29 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun handleTag(tag: Tag, value: String) {
        // Looks up the tag in the kind-6 map with null as the default and passes the result to
        // `a_2.r`.
        com.google.android.recaptcha.internal.a_2.r((target as LookupMap).getOrDefault(tag, null))
    }

    fun blurBitmap(bitmap: Bitmap, radius: Int): Bitmap {
        // A zero radius returns the same bitmap instance, not a copy.
        if (radius == 0) return bitmap

        var processedRadius = radius
        var scaleFactor = 1f

        // The blur radius is capped at 25; larger radii are emulated by downscaling first
        if (processedRadius > 25) {
            // For example, radius 50 gives a scale factor of 2, so a 400x300 bitmap is blurred at
            // 200x150 with radius 25. The result keeps that smaller size and is not scaled back
            // up.
            scaleFactor = processedRadius * 1.0f / 25
            processedRadius = 25
        }

        // At scale 1, the blur writes into a copy, so the caller's bitmap is left untouched.
        // Scaled sizes are truncated: radius 30 gives a factor of 1.2, so a width of 100 becomes
        // 83.
        val outputBitmap: Bitmap = if (scaleFactor == 1f) {
            bitmap.copy(bitmap.config, false)
        } else {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width / scaleFactor).toInt(), (bitmap.height / scaleFactor).toInt(), false)
        }

        val renderScript = target as RenderScript
        val inputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap)
        val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        blurScript.setRadius(processedRadius.toFloat())
        blurScript.setInput(inputAllocation)
        blurScript.forEach(outputAllocation)
        // The blurred pixels are written back into the same bitmap that fed the input allocation,
        // so that bitmap becomes the result.
        outputAllocation.copyTo(outputBitmap)

        // The allocations and script are destroyed only after the copy-back, since `copyTo` still
        // reads `outputAllocation`.
        inputAllocation.destroy()
        outputAllocation.destroy()
        blurScript.destroy()

        return outputBitmap
    }

    companion object {
        @JvmStatic
        fun flipHorizontal(bitmap: Bitmap): Bitmap {
            // Scaling x by -1 mirrors the image across its vertical axis, and `createBitmap`
            // applies the matrix to the full source area.
            val matrix = Matrix().apply {
                preScale(-1.0f, 1.0f)
            }
            val flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            // The flipped bitmap's density is set to the default value whatever the source's
            // density was.
            flippedBitmap.density = DisplayMetrics.DENSITY_DEFAULT
            return flippedBitmap
        }

        // Consumes bytes from the buffered input first, then from the source, updating the checksum
        @JvmStatic
        fun skipBytes(source: TaggedDelegate, targetBytes: Int) {
            // Skipped bytes still feed the CRC, so the checksum stays the same as if they had been
            // read one by one.
            val reader = source.target as ChecksumBuffer
            val availableBytes = reader.inputEnd - reader.inputStart
            val crc = reader.crc
            var bytesRemaining = targetBytes

            // For example, with 3 buffered bytes and `targetBytes` of 1000, 3 bytes come from the
            // window, then 997 are read from the source as chunks of 512 and 485 through a scratch
            // buffer.
            if (availableBytes > 0) {
                val bytesToRead = kotlin.math.min(availableBytes, bytesRemaining)
                val startOffset = reader.inputStart
                crc.update(reader.input, startOffset, bytesToRead)
                reader.inputStart += bytesToRead
                bytesRemaining -= bytesToRead
            }

            if (bytesRemaining > 0) {
                var totalSkipped = 0
                val skipBuffer = ByteArray(512)
                while (totalSkipped < bytesRemaining) {
                    val chunkSize = kotlin.math.min(bytesRemaining - totalSkipped, 512)
                    reader.source.readBytes(0, chunkSize, skipBuffer)
                    crc.update(skipBuffer, 0, chunkSize)
                    totalSkipped += chunkSize
                }
            }

            // The whole requested count is added once at the end, covering both the buffered part
            // and the source part. A count of zero reads nothing and leaves the total unchanged.
            reader.bytesConsumed += targetBytes
        }
    }

    // Little-endian 16-bit value
    fun readUnsignedShort() = readUnsignedByte() or (readUnsignedByte() shl 8)
}
