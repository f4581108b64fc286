/*
 * Draws a vertical slider that maps value from -1500 to 1500 onto the height between the edgeInset
 * margins, with the bottom as the minimum. It only takes touches while active. A drag changes
 * value by the finger's movement since the last event, not by its absolute position. The value is
 * clamped and reported as an Int through onSwipe on every move. setValue animates value over 200
 * ms without calling onSwipe. The thumb is a bar from the value's height down to the bottom plus a
 * circle, coloured by the active state.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ext.animateValueUpdates
import app.ext.resolveColorAttr
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R

/**
 * Custom view for creating vertical sliders in the equalizer screen
 * The slider ranges from a minimum value of -1500 to a maximum value of 1500
 */
class VerticalEqualizerSlider(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val disabledColor = context.resolveColorAttr(R.attr.verticalSliderDisableColor)
    private val highlightColor = context.resolveColorAttr(R.attr.verticalSliderHighlightColor)
    private val backgroundColor = context.resolveColorAttr(R.attr.verticalSliderBgColor)

    /**
     * These dp sizes are converted to pixels once, from the application's display density.
     */
    private val trackWidth = 3 * MainApplication.appContext.resources.displayMetrics.density
    private val thumbWidth = 4 * MainApplication.appContext.resources.displayMetrics.density
    private val edgeInset = 5 * MainApplication.appContext.resources.displayMetrics.density

    private val minValue = -1500f
    private val maxValue = 1500f

    /**
     * Starts at 0, which is progress 0.5, the vertical middle.
     */
    private var value =
        0f // Ranges from -1500 to 1500
    private var active = false

    var onSwipe: ((value: Int) -> Unit)? = null

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = backgroundColor
    }

    private val disabledPaint = Paint().apply {
        isAntiAlias = true
        color = disabledColor
        style = Paint.Style.FILL
    }

    private val highlightPaint = Paint().apply {
        isAntiAlias = true
        color = highlightColor
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        drawThumb(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While inactive, returning false leaves every event unconsumed, so the parent gets it.
        if (!active) return false

        if (event?.action == MotionEvent.ACTION_DOWN) {
            onTouchDown(event.y)
            // Stops the parent from taking over the following moves during a drag; this is
            // released again on ACTION_UP.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            onDrag(event.y)
        } else if (event?.action == MotionEvent.ACTION_UP) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    private var lastTouchY = 0f

    /**
     * Fraction from 0 to 1; for example, value 0 gives 1500 / 3000 = 0.5 and value 750 gives 0.75.
     */
    private val progress: Float
        get() = (value - minValue) / (maxValue - minValue)

    fun onTouchDown(y: Float) {
        val thumbRadius = thumbWidth / 2
        // Screen y grows downward, so progress 1 maps to edgeInset and progress 0 to height -
        // edgeInset; for example, height 200 and inset 10 at progress 0.5 give 200 - 10 - 90 =
        // 100.
        val thumbCenterY =
            (height - edgeInset - (progress * (height - 2 * edgeInset)))

        // Either way the touch y becomes the drag origin, so touching anywhere starts a relative
        // drag and the thumb does not jump.
        if (y >= thumbCenterY - thumbRadius && y <= thumbCenterY + thumbRadius) {
            lastTouchY = y
        } else {
            lastTouchY = y
        }

        invalidate()
    }

    fun onDrag(y: Float) {
        // deltaY is positive when the finger moves up. It is scaled to a fraction of the usable
        // height and then to value units; for example, 18 px up over a usable height of 180 is
        // 0.1, which adds 300.
        val deltaY = lastTouchY - y
        val deltaFromY = deltaY / (height - 2 * edgeInset)
        val deltaValue = deltaFromY * (maxValue - minValue)
        value += deltaValue
        lastTouchY = y
        // The clamp runs after the addition, so onSwipe only sees values from -1500 to 1500; toInt
        // truncates toward zero, so -12.7 is reported as -12.
        if (value <= minValue) {
            value = minValue
        } else if (value >= maxValue) {
            value = maxValue
        }
        onSwipe?.invoke(value.toInt())
        invalidate()
    }

    fun drawTrack(canvas: Canvas?) {
        val centerX = width / 2f
        // The track is trackWidth wide, centred horizontally, and runs from edgeInset to height -
        // edgeInset.
        val left = centerX - (trackWidth / 2)

        canvas?.drawRoundRect(
            left, // x1
            edgeInset, // y1
            left + trackWidth, // x2
            height - edgeInset, // y2
            width.toFloat(), // rx
            width.toFloat(), // ry
            backgroundPaint
        )
    }

    fun drawThumb(canvas: Canvas?) {
        val centerX = width / 2f
        val left = centerX - (thumbWidth / 2)
        val thumbCenterY =
            (height - edgeInset - (progress * (height - 2 * edgeInset)))

        val paint = if (active) highlightPaint else disabledPaint

        // The filled bar runs from the thumb's centre down to the bottom inset, so the part below
        // the level is highlighted.
        canvas?.drawRoundRect(
            left, // x1
            thumbCenterY, // y1
            left + thumbWidth, // x2
            height - edgeInset, // y2
            width.toFloat(), // rx
            width.toFloat(), // ry
            paint
        )

        // The circle's radius is edgeInset (5 dp), wider than the thumbWidth bar.
        canvas?.drawCircle(centerX, thumbCenterY, edgeInset, paint)
    }

    fun setSwipeEnabled(enabled: Boolean) {
        if (enabled) enable() else disable()
    }

    fun disable() {
        active = false
        invalidate()
    }

    fun enable() {
        active = true
        invalidate()
    }

    /**
     * Animates from the current value to newValue; it neither clamps the value nor calls onSwipe.
     */
    fun setValue(newValue: Int) {
        animateValueUpdates(
            this.value,
            newValue.toFloat(),
            duration = 200L,
            onValueChange = {
                value = it
                invalidate()
            }
        )
    }
}
