/*
 * String callback that ignores the text it receives and only dismisses the activity's input
 * dialog.
 */
package com.lorvevex.musicplayer.ui_base

class RefreshOnStringListener(
    private val activity: BaseActivity<*>
) : (String) -> Unit
{
    override fun invoke(text: String) {
        activity.dismissInputDialog()
    }
}
