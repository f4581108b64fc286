/*
 * Draws a pill-shaped on/off switch: a gray track, a filled part from the left inset up to the
 * thumb's centre, and a round thumb drawn on top. Any touch flips the switch by animating
 * thumbPosition across the width over 250 ms. onStateChange is called with the new state as soon
 * as the animation starts. The interactive flag refuses further touches until the animation's end
 * callback runs. setState moves the thumb at once, with no animation and no callback.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ext.animateValue
import app.ext.resolveColorAttr
import app.util.Logger
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

class ToggleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var thumbRadius: Float = 0f

    var onStateChange: ((Boolean) -> Unit)? = null

    private val inactiveColor: Int = Color.GRAY
    private val activeColor: Int =
        context.resolveColorAttr(R.attr.mainTextColor)
    private val doneColor: Int =
        context.resolveColorAttr(R.attr.doneButtonColor)
    /**
     * 4 dp converted to pixels with the application's display density; for example, density 2.75
     * gives 11 px.
     */
    private val trackInset =
        4 * MainApplication.appContext.resources.displayMetrics.density

    /**
     * Evaluated at construction, while thumbRadius is still 0, so the starting position equals
     * trackInset; onMeasure changes thumbRadius later but does not move the thumb.
     */
    private var thumbPosition = 0f + trackInset + thumbRadius

    private val inactivePaint = Paint().apply {
        isAntiAlias = true
        color = inactiveColor
    }

    private val activePaint = Paint().apply {
        isAntiAlias = true
        color = activeColor
    }

    private val thumbPaint = Paint().apply {
        isAntiAlias = true
        color = doneColor
    }

    /**
     * Set to false when a touch starts a flip, and back to true only in the animation's onEnd.
     */
    private var interactive = true

    /**
     * height / 1f only turns the Int height into a Float corner radius.
     */
    fun drawBackground(canvas: Canvas?) {
        canvas?.drawRoundRect(
            trackInset, // x1
            trackInset, // y1
            width - trackInset, // x2
            height - trackInset, //y2
            height / 1f, //rx
            height / 1f, // ry
            inactivePaint
        )
    }

    /**
     * The right edge follows the thumb's centre, so the filled part grows as the thumb moves
     * right.
     */
    fun drawActiveTrack(canvas: Canvas?) {
        canvas?.drawRoundRect(
            trackInset, // x1
            trackInset, // y1
            thumbPosition, // x2
            height - trackInset, // y2
            height / 1f, // rx
            height / 1f, // ry
            activePaint
        )
    }

    fun animateToOff() {
        // The travel is the width minus the thumb's diameter; for example, width 120 px and height
        // 60 px give a radius of 30 and a travel of 60, so the centre moves from 30 to 90.
        val totalDistance = width - (thumbRadius * 2)
        thumbPosition.animateValue(thumbPosition - totalDistance, 250, onValueChange = {
            this.thumbPosition = it
            invalidate()
        }, onEnd = {
            interactive = true
        })
        // Runs right after the animation starts, before the thumb has arrived.
        onStateChange?.invoke(false)
    }

    fun animateToOn() {
        val totalDistance = width - (thumbRadius * 2)
        thumbPosition.animateValue(thumbPosition + totalDistance, 250, onValueChange = {
            this.thumbPosition = it
            invalidate()
        }, onEnd = {
            interactive = true
        })
        onStateChange?.invoke(true)
    }


    override fun onDraw(canvas: Canvas) {
        drawBackground(canvas)
        drawActiveTrack(canvas)
        drawThumb(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The radius comes from the height spec's size, not from the final measured height.
        thumbRadius = MeasureSpec.getSize(heightMeasureSpec) / 2f
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!this.interactive) return false

        interactive = false
        // The thumb counts as off only when its centre is within 1 dp of trackInset + thumbRadius;
        // for example, density 2, inset 8 and radius 30 give a threshold of 40. Any other position
        // is treated as on.
        if (this.thumbPosition <= (trackInset + thumbRadius + (1 * MainApplication.appContext.resources.displayMetrics.density))) {
            animateToOn()
        } else {
            animateToOff()
        }
        return true
    }

    /**
     * Puts the centre at thumbRadius or width - thumbRadius from the current width; it does not
     * call onStateChange and does not touch interactive.
     */
    fun setState(state: Boolean) {
        if (state)
            this.thumbPosition = width - thumbRadius
        else this.thumbPosition = 0f + thumbRadius
        Logger.logError("set state $state -- $thumbPosition")
        invalidate()
    }

    fun drawThumb(canvas: Canvas?) {
        canvas?.drawCircle(thumbPosition, (height / 2f), thumbRadius, thumbPaint)
    }
}
