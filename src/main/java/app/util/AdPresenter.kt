package app.util

import android.view.View
import android.view.ViewGroup

// Shows an ad's view; errors go to onError.
class AdPresenter(private val view: View, private val onError: (Int) -> Unit) {
    fun reportError(code: Int) = onError(code)

    fun finish() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
