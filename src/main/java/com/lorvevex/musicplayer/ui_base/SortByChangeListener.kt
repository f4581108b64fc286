/*
 * Handles a choice of sort field. If the choice differs from the held value, it updates the
 * adapter selection, the holder and the labels, then redraws the list.
 */
package com.lorvevex.musicplayer.ui_base

import app.databinding.BottomSortBinding
import app.ui.adapter.SortOptionAdapter
import model.SortType
import kotlin.jvm.internal.Ref

class SortByChangeListener(
    private val sortRef: Ref.ObjectRef<SortType>,
    private val sortOptionAdapter: SortOptionAdapter,
    private val activity: BaseActivity<*>,
    private val binding: BottomSortBinding
) : (SortType) -> Unit
{
    override fun invoke(outSortBy: SortType) {
        // Choosing the current field again returns early, so the labels are not redrawn and the
        // adapter does no full refresh.
        if (sortRef.element != outSortBy) {
            sortOptionAdapter.updateSelection(outSortBy)
            sortRef.element = outSortBy
            activity.updateSortLabels(binding, outSortBy)
            sortOptionAdapter.notifyDataSetChanged()
        }
    }
}
