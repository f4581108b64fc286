package base

import android.app.Activity
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A page of a pager. Each page inflates its layout into itself and binds with bind(this), so the
 * page is the RelativeLayout its binding's root stands for.
 */
abstract class BasePage(activity: Activity, attrs: AttributeSet? = null) : RelativeLayout(activity, attrs) {

    /** Set by a page once its list is loaded; cleared to force the next refresh to reload. */
    var mDataInitialized = false

    abstract fun getTitle(): String
}
