package app.util

import android.os.Handler
import java.io.Closeable

// Drives an ad: renderer draws it, scheduler's handler runs its timed callbacks; errors go to onError.
class AdController(@JvmField val renderer: Closeable, @JvmField val scheduler: Scheduler, private val onError: (Throwable) -> Unit) {
    fun onAdError(error: Throwable) = onError(error)

    class Scheduler(@JvmField val handler: Handler)
}
