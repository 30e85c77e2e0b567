/*
 * Handles a single View click by running one of twenty-five actions, chosen by the kind number
 * fixed at construction. The target and argument are untyped, and each branch casts them to the
 * types it expects, so a kind paired with the wrong target or argument fails with a
 * ClassCastException only when the view is clicked. Most branches fall into three groups. List-row
 * clicks forward a holder position to an adapter or listener. Kind 1 starts playback through
 * PlayerService, and kind 4 toggles password visibility. Empty-state retries swap an icon for a
 * progress bar and post a delayed task back to the owning screen.
 */
package app.ui.click

import android.content.Intent
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.online.zambia.radio1.R
import com.ironsource.x6_2
import toast.ToastHelper
import lantevik.voxradio.activity.PlayerService
import lantevik.voxradio.activity.RadioByActivity
import lantevik.voxradio.activity.RecorderActivity
import lantevik.voxradio.activity.SignInActivity
import screens.PlayerPagerAdapter
import adapter.ItemAdapter
import adapter.PagedAdapter
import adapter.RadioAdapter
import adapter.SectionAdapter
import adapters.StationAdapter
import lists.CompactViewHolder
import lists.CompactAdapter
import lists.GridViewHolder
import lists.GridAdapter
import config.AppState
import home.MainHomeFragment
import tasks.ReloadTask
import fragments.HomeCategoryFragment
import fragments.HomeGenreFragment
import fragments.LatestPostsFragment
import fragments.FeaturedFragment
import fragments.RecentPostsFragment
import fragments.PopularPostsFragment
import fragments.TrendingPostsFragment
import screens.BannerFragment
import screens.TrendingFragment
import screens.CategoryFragment
import screens.GenreFragment
import screens.SearchFragment
import models.EqualizerEvent
import models.CategoryItem
import models.RadioItem
import models.Station

/**
 * Click listener that runs one of several actions, chosen by [kind], on [target] with [argument].
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST", "SyntheticAccessor", "MagicNumber", "LongMethod", "CyclomaticComplexMethod")
    override fun onClick(view: View) {
        // Any kind outside 0 to 23, negative values included, falls through to the else branch and
        // is handled as a SearchFragment retry.
        when (kind) {
            0 -> run {
                (target as x6_2).apply {
                    val item: x6_2.b_2 = argument as x6_2.b_2
                    // The call on i is skipped when i is null, so after the casts succeed the
                    // click then has no further effect.
                    i?.a(item)
                }
            }
            1 -> run {
                val btn = argument as ImageView
                (target as PlayerPagerAdapter).apply {
                    val player = activity
                    // Without a network the play intent is never sent: a short toast is shown and
                    // the button keeps its current visibility.
                    if (player.apiHelper.isNetworkAvailable()) {
                        try {
                            // The pager's current page is written to AppState before the play
                            // intent is sent, so the stored position changes even if startService
                            // then throws.
                            AppState.playPosition = player.viewPager.currentItem
                            val intent = Intent(player, PlayerService::class.java)
                            intent.action = PlayerService.ACTION_PLAY
                            player.startService(intent)
                            // The button is hidden only after startService returns. If any earlier
                            // step in the try throws, the catch prints the trace and the button
                            // stays visible.
                            btn.setVisibility(View.GONE)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        ToastHelper.show(player, R.string.err_internet_not_connected, player, Toast.LENGTH_SHORT)
                    }
                }
            }
            2 -> run {
                val res: View = argument as View
                (target as RadioByActivity).apply {
                    // Hiding the icon and showing the progress bar happens at once, while the
                    // reload itself waits 500 ms.
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // The no-argument Handler binds to the current thread's Looper. A click
                    // callback runs on the main thread, so the RetryTask also runs there, after
                    // the delay.
                    Handler().postDelayed(RetryTask(17, this, res), 500L)
                }
            }
            3 -> run {
                val res: View = argument as View
                (target as RecorderActivity).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // Same retry steps as kind 2, but on the recorder screen with RetryTask number
                    // 18.
                    Handler().postDelayed(RetryTask(18, this, res), 500L)
                }
            }
            4 -> run {
                val icon = argument as ImageView
                (target as SignInActivity).apply {
                    // Each click flips the flag, and both the transformation and the icon are
                    // derived from the new value, so they stay in step. Example: with the password
                    // hidden (false), a click sets true, shows plain text and sets the visibility
                    // icon.
                    passwordVisible = !passwordVisible
                    editTextPassword.transformationMethod = if (true == passwordVisible) {
                        HideReturnsTransformationMethod.getInstance()
                    } else {
                        PasswordTransformationMethod.getInstance()
                    }
                    icon.setImageResource(if (true == passwordVisible) {
                        R.drawable.ic_login_visibility
                    } else {
                        R.drawable.ic_login_visibility_off
                    })
                }
            }
            5 -> run {
                val holder: RecyclerView.ViewHolder = argument as RecyclerView.ViewHolder
                // The entry at the holder's absolute position is cast to EqualizerEvent, so a
                // click on a row holding any other type throws before the listener is reached.
                val event: EqualizerEvent = (target as SectionAdapter).items.get(holder.absoluteAdapterPosition) as EqualizerEvent
                val position: Int = holder.absoluteAdapterPosition
                (target as SectionAdapter).apply {
                    // Only the position is passed on, and it is the absolute position, counted
                    // across every adapter the RecyclerView shows, not only this one.
                    listener.onClick(position)
                }
            }
            6 -> run {
                val holder: RecyclerView.ViewHolder = argument as RecyclerView.ViewHolder
                // The same adapterPosition value is used both for the CategoryItem type check and
                // for the index handed to the listener.
                val item: CategoryItem = (target as ItemAdapter).items.get(holder.adapterPosition) as CategoryItem
                val position: Int = holder.adapterPosition
                (target as ItemAdapter).apply {
                    listener.onClick(position)
                }
            }
            7 -> run {
                val holder: RecyclerView.ViewHolder = argument as RecyclerView.ViewHolder
                // Rows come from items, but playback indexes allItems, so the row is translated by
                // station id. Example: a station shown at items[2] that sits at allItems[5] is
                // played at index 5.
                val station: Station = (target as StationAdapter).items.get(holder.adapterPosition) as Station
                // Position of the clicked station in the full list, or 0 when it is not there
                val index: Int = (target as StationAdapter).allItems.indexOfFirst {
                    station.id.equals((it as Station).id)
                }.coerceAtLeast(0)
                (target as StationAdapter).apply {
                    // play receives the allItems index, with an empty string as its second
                    // argument.
                    listener.activity.playHelper.play(index, "")
                }
            }
            8 -> run {
                val holder: RecyclerView.ViewHolder = argument as RecyclerView.ViewHolder
                // Same pattern as kind 6: the entry must be a RadioItem, then only its position
                // reaches the listener.
                val item: RadioItem = (target as PagedAdapter).items.get(holder.adapterPosition) as RadioItem
                val position: Int = holder.adapterPosition
                (target as PagedAdapter).apply {
                    listener.onClick(position)
                }
            }
            9 -> run {
                (target as RadioAdapter).apply {
                    val holder: RecyclerView.ViewHolder = argument as RecyclerView.ViewHolder
                    try {
                        // Exceptions from selectItem, such as one caused by a stale holder
                        // position, are printed and not propagated out of onClick.
                        selectItem(holder.absoluteAdapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            10 -> run {
                (target as CompactAdapter).apply {
                    val holder: CompactViewHolder = argument as CompactViewHolder
                    try {
                        // Kinds 10 and 11 repeat kind 9 with handleClick, and differ only in the
                        // adapter and holder types they cast to.
                        handleClick(holder.absoluteAdapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> run {
                (target as GridAdapter).apply {
                    val holder: GridViewHolder = argument as GridViewHolder
                    try {
                        // As in kind 10, any failure inside handleClick is printed and swallowed.
                        handleClick(holder.absoluteAdapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            12 -> run {
                val res: View = argument as View
                (target as MainHomeFragment).apply {
                    // The root view must contain both iv_empty and pb_empty. A missing id yields
                    // null from findViewById, and the setVisibility call then throws.
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // Kind 12 is the last RetryTask branch, with number 26. Kinds 13 to 23 and
                    // else switch to ReloadTask with numbers 4 to 15, in order.
                    Handler().postDelayed(RetryTask(26, this, res), 500L)
                }
            }
            13 -> run {
                val res: View = argument as View
                (target as HomeCategoryFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // Each retry branch passes its own screen as this, together with the root
                    // view, so the task can act on both after the delay.
                    Handler().postDelayed(ReloadTask(4, this, res), 500L)
                }
            }
            14 -> run {
                val res: View = argument as View
                (target as HomeGenreFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(5, this, res), 500L)
                }
            }
            15 -> run {
                val res: View = argument as View
                (target as LatestPostsFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // A second click inside the 500 ms window posts another task, because nothing
                    // here cancels or checks an earlier one.
                    Handler().postDelayed(ReloadTask(6, this, res), 500L)
                }
            }
            16 -> run {
                val res: View = argument as View
                (target as FeaturedFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(7, this, res), 500L)
                }
            }
            17 -> run {
                val res: View = argument as View
                (target as RecentPostsFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(8, this, res), 500L)
                }
            }
            18 -> run {
                val res: View = argument as View
                (target as PopularPostsFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(9, this, res), 500L)
                }
            }
            19 -> run {
                val res: View = argument as View
                (target as TrendingPostsFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // Kind 19 maps to ReloadTask number 10, following the kind minus 9 rule that
                    // holds for kinds 13 to 23.
                    Handler().postDelayed(ReloadTask(10, this, res), 500L)
                }
            }
            20 -> run {
                val res: View = argument as View
                (target as BannerFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(11, this, res), 500L)
                }
            }
            21 -> run {
                val res: View = argument as View
                (target as TrendingFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(12, this, res), 500L)
                }
            }
            22 -> run {
                val res: View = argument as View
                (target as CategoryFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    Handler().postDelayed(ReloadTask(13, this, res), 500L)
                }
            }
            23 -> run {
                val res: View = argument as View
                (target as GenreFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // Kind 23 is the last explicit branch, with ReloadTask number 14.
                    Handler().postDelayed(ReloadTask(14, this, res), 500L)
                }
            }
            else -> run {
                // This branch is reached for every unlisted kind, so a kind created without a
                // branch of its own casts its target to SearchFragment here and throws unless it
                // really is one.
                val res: View = argument as View
                (target as SearchFragment).apply {
                    res.findViewById<View>(R.id.iv_empty).setVisibility(View.GONE)
                    res.findViewById<View>(R.id.pb_empty).setVisibility(View.VISIBLE)
                    // The else branch uses number 15, one past kind 23's number 14.
                    Handler().postDelayed(ReloadTask(15, this, res), 500L)
                }
            }
        }
    }
}
