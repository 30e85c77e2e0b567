/*
 * Alias letting code name CoordinatorLayout.LayoutParams as ChildLayoutParams.
 */
package app.util2

import androidx.coordinatorlayout.widget.CoordinatorLayout

typealias ChildLayoutParams = CoordinatorLayout.LayoutParams
