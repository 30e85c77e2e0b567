package app.ui.click

import android.view.View
import app.online.zambia.radio1.R
import app.task.RecorderLoadTask
import home.MainHomeFragment
import lantevik.voxradio.activity.RadioByActivity
import lantevik.voxradio.activity.RecorderActivity

/**
 * Posted by ClickHandler 500 ms after "Try again": puts the empty view's icon back and reloads
 * the screen (17 RadioByActivity, 18 RecorderActivity, 26 MainHomeFragment).
 */
class RetryTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val root: View) : Runnable {

    override fun run() {
        root.findViewById<View>(R.id.pb_empty).visibility = View.GONE
        root.findViewById<View>(R.id.iv_empty).visibility = View.VISIBLE
        when (kind) {
            17 -> (target as RadioByActivity).apply {
                // A logged-out favourites list shows a login prompt instead of "Try again".
                if (type == getString(R.string.favourite) && !prefManager.isLogged()) apiHelper.openLogin() else loadRadios()
            }
            18 -> RecorderLoadTask(target as RecorderActivity, 2).execute()
            else -> (target as MainHomeFragment).loadData()
        }
    }
}
