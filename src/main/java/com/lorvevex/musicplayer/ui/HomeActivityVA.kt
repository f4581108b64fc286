package com.lorvevex.musicplayer.ui

import model.SortType
import app.settings.AppSettings

class HomeActivityVA ( private val activity: HomeActivity)
    : (SortType, SortType) -> Unit {
    /**
     * Saves the choice to settings before refreshing, so the page reads the new sort.
     */
    override operator fun invoke (outSortBy: SortType, outSortOrder: SortType) {
        AppSettings.getInstance().songsSortBy = outSortBy.value
        AppSettings.getInstance().songsSortOrder = outSortOrder.value
        activity.getSongsPage().refresh(true)
    }

}
