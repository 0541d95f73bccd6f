/*
 * Shows a view when visible is true, otherwise sets it GONE.
 */
package com.soldatra.utils

import android.view.View

object LibViewUtils {

    fun setViewVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
