/*
 * Called with a sort field and a sort order, this stores each one's value in AppSettings and then
 * refreshes the activity's songs page, passing true.
 */
package com.lorvevex.musicplayer.ui

import model.SortType
import app.settings.AppSettings

class HomeActivityVA ( private val activity: HomeActivity)
    : (SortType, SortType) -> Unit {
    override operator fun invoke (outSortBy: SortType, outSortOrder: SortType) {
        AppSettings.getInstance().setSongsSortBy(outSortBy.value)
        AppSettings.getInstance().setSongsSortOrder(outSortOrder.value)
        activity.mSongsPage.refresh(true)
    }

}
