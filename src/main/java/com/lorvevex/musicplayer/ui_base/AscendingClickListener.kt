/*
 * Click handler that sets a sort holder to ascending order and then refreshes the sort dialog's
 * order icons.
 */
package com.lorvevex.musicplayer.ui_base

import android.view.View
import app.databinding.BottomSortBinding
import model.SortType
import kotlin.jvm.internal.Ref

class AscendingClickListener(
    private val sortRef: Ref.ObjectRef<SortType>,
    private val activity: BaseActivity<*>,
    private val binding: BottomSortBinding
) : (View) -> Unit
{
    override fun invoke(v: View) {
        // Ref.ObjectRef is a mutable box, so whoever passed it in sees this new value.
        sortRef.element = SortType.ASCENDING
        activity.updateSortOrderIcons(binding, SortType.ASCENDING)
    }
}
