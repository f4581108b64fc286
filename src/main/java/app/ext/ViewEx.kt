/*
 * Kotlin extensions on Android views run short property animations, build popup menus, debounce
 * clicks, wait for a first real layout, and set visibility or colors from resources. The
 * ObjectAnimator helpers all use SmoothInterpolator with fixed durations of 250 or 300 ms. The two
 * value helpers instead report each frame's interpolated number to a callback, so the caller
 * applies it. Click debouncing hands the re-enable delay to runOnIO and the UI update to
 * runOnMain.
 */
package app.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupMenu
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.util.SmoothInterpolator
import kotlinx.coroutines.delay

/**
 * Animates from the receiver to value. For example, 10f.animateValue(20f, ...) reports 15 when the
 * animated fraction is 0.5. On Android, onAnimationEnd also fires after a cancel, so onEnd runs in
 * that case too.
 */
fun Float.animateValue(value: Float, duration: Long, onValueChange: (Float) -> Unit, onEnd: () -> Unit) {

    val initialValue = this
    val finalValue = value
    val difference = finalValue - initialValue

    val valueAnimator = ValueAnimator.ofFloat(initialValue, finalValue)
    valueAnimator.addUpdateListener {
        // animatedFraction has already passed through the animator's interpolator, so the reported
        // values follow its easing.
        onValueChange(initialValue + difference * it.animatedFraction)
    }
    valueAnimator.duration = duration
    valueAnimator.start()

    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
}

/**
 * Same per-frame computation as animateValue, but the caller gives both endpoints and gets no end
 * callback.
 */
fun View.animateValueUpdates(start: Float, end: Float, duration: Long, onValueChange: (Float) -> Unit) {

    val initialValue = start
    val finalValue = end
    val difference = finalValue - initialValue

    val valueAnimator = ValueAnimator.ofFloat(initialValue, finalValue)
    valueAnimator.addUpdateListener {
        onValueChange(initialValue + difference * it.animatedFraction)
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}

/**
 * The menu resource is inflated, but the popup is not shown; the caller must call show() on the
 * returned PopupMenu.
 */
fun View.showPopupMenu(id: Int, onClickItem: (Int?) -> Unit): PopupMenu {

    val popUp = PopupMenu(this.context, this)
    val inflater: MenuInflater = popUp.menuInflater
    inflater.inflate(id, popUp.menu)
    popUp.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            onClickItem.invoke(item?.itemId)
            // Returning true marks every click as handled; a null item passes a null id to the
            // callback.
            return true
        }

    })

    return popUp
}

fun View.fadeIn() {
    // Alpha always starts at 0, so a view that is already visible blinks out before it fades in.
    val fadeIn: ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f))
    fadeIn.interpolator = SmoothInterpolator()
    fadeIn.duration = 250
    fadeIn.start()
}

fun View.popIn() {

    // The view grows from 90% to full size while its alpha goes from 0 to 1, over 300 ms.
    val scaleXHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 1f)
    val scaleYHolder: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 1f)

    val popIn: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
        scaleXHolder,
        scaleYHolder
    )

    popIn.setInterpolator(SmoothInterpolator())
    popIn.duration = 300
    popIn.start()
}

// Disables the view for 300 ms after a click so that double taps are ignored.
fun View.setOnClickNoDouble(onClick: (View) -> Unit) {
    setOnClickListener {
        onClick.invoke(this)
        // The callback runs before the view is disabled, so it still sees the view as enabled.
        isEnabled = false
        runOnIO {
            delay(300)
            // The re-enable goes back through runOnMain so the view's state is changed from the
            // main thread.
            runOnMain {
                isEnabled = true
            }
        }
    }
}

/**
 * Moves translationX from pos1 to pos2 over 250 ms and then calls the optional onAnimationEnd.
 */
fun View.animateTranslationX(pos1: Float, pos2: Float, onAnimationEnd: (() -> Unit)? = null) {

    val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, pos1, pos2)
    )

    animator.setInterpolator(SmoothInterpolator())
    animator.duration = 250

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            onAnimationEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    })


    animator.start()

}

/**
 * Vertical version of animateTranslationX, with the same duration and callback.
 */
fun View.animateTranslationY(pos1: Float, pos2: Float, onAnimationEnd: (() -> Unit)? = null) {

    val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, pos1, pos2)
    )

    animator.setInterpolator(SmoothInterpolator())
    animator.duration = 250

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            onAnimationEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    })


    animator.start()

}

/**
 * Runs f at most once, on the first global layout where both measured sizes are above zero. If
 * that never happens, the listener stays attached.
 */
fun View.whenLaidOut(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredHeight > 0 && measuredWidth > 0) {
                // The listener removes itself before calling f, so later layout passes do not call
                // f again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setBackgroundColorRes(@ColorRes color: Int) {
    // The color resource is resolved with a null theme, so theme attributes inside it are not
    // applied.
    setBackgroundColor(ResourcesCompat.getColor(context.resources, color, null))
}

fun View.setBackgroundTintRes(@ColorRes color: Int) {
    // A resource color state list keeps its per-state colors; setBackgroundTintColor below uses
    // one color for every state.
    backgroundTintList = ResourcesCompat.getColorStateList(context.resources, color, null)
}

fun View.setBackgroundTintColor(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

fun AppCompatTextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ResourcesCompat.getColor(context.resources, color, null))
}

fun AppCompatImageView.setColorFilterRes(@ColorRes color: Int) {
    setColorFilter(ResourcesCompat.getColor(context.resources, color, null))
}
