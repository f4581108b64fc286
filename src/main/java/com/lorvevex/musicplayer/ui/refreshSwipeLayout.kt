/*
 * Clears the refreshing flag on both the swipe layout and the activity.
 */
package com.lorvevex.musicplayer.ui

import app.databinding.HomeActBinding

suspend fun refreshSwipeLayout (binding: HomeActBinding, activity: HomeActivity) {
    binding.swipeLayout.isRefreshing = false
    activity.isRefreshing = false

}
