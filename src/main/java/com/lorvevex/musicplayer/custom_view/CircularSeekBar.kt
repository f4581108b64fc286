/*
 * Draws a ring seek bar and turns touches on the ring into progress. Progress lives in mProgress,
 * clamped to 0..10 000. onDraw maps it to a sweep from the top and updateFromTouch maps a touch
 * angle back, so the two conversions must stay inverse. A drag runs from ACTION_DOWN to ACTION_UP
 * or ACTION_CANCEL; tracking marks it as active, and the listener is told at each end.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A ring seek bar: the arc runs clockwise from the top, progress 0..max (10 000). Dragging on the
 * ring moves the thumb; listeners get the same calls as a SeekBar's.
 */
class CircularSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: CircularSeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: CircularSeekBar?)
        fun onStopTrackingTouch(seekBar: CircularSeekBar?)
    }

    private val density = resources.displayMetrics.density
    private val strokeWidth = 4 * density
    private val thumbRadius = 8 * density
    private val arcRect = RectF()
    private var listener: OnSeekBarChangeListener? = null
    private var tracking = false

    private val max = 10_000

    private var mProgress = 0

    var progress: Int
        get() = mProgress
        set(value) = setProgressInternal(value, false)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularSeekBar.strokeWidth
        color = Color.argb(80, 255, 255, 255)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularSeekBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        this.listener = listener
    }

    private fun setProgressInternal(value: Int, fromUser: Boolean) {
        val newValue = value.coerceIn(0, max)
        // An unchanged value returns here, so there is neither a redraw nor a listener call.
        if (newValue == mProgress) return
        mProgress = newValue
        invalidate()
        listener?.onProgressChanged(this, newValue, fromUser)
    }

    /**
     * The ring fits inside the smaller side with one thumb radius spare, so the thumb is not
     * clipped at the edge.
     */
    private fun radius(): Float = min(width, height) / 2f - thumbRadius

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val r = radius()
        arcRect.set(cx - r, cy - r, cx + r, cy + r)
        canvas.drawOval(arcRect, trackPaint)
        // Worked: progress 2 500 gives a 90 degree sweep. The thumb angle is then 0 radians, which
        // puts the thumb at (cx + r, cy), the right-hand side of the ring.
        val sweep = 360f * progress / max
        canvas.drawArc(arcRect, -90f, sweep, false, progressPaint)
        val angle = Math.toRadians((sweep - 90f).toDouble())
        canvas.drawCircle(cx + r * cos(angle).toFloat(), cy + r * sin(angle).toFloat(), thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled view returns false, so it takes no part in the gesture.
        if (!isEnabled) return false
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the ring (within the thumb's reach) starts a drag.
                if (abs(hypot(dx, dy) - radius()) > thumbRadius * 2) return false
                tracking = true
                // Keeps an enclosing parent from taking the gesture mid-drag; this is released
                // again when the drag ends.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                updateFromTouch(dx, dy)
            }
            MotionEvent.ACTION_MOVE -> if (tracking) updateFromTouch(dx, dy)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (tracking) {
                // Only ACTION_UP sets progress from the final position; a cancelled drag keeps the
                // value from the last move.
                if (event.actionMasked == MotionEvent.ACTION_UP) updateFromTouch(dx, dy)
                tracking = false
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    private fun updateFromTouch(dx: Float, dy: Float) {
        // Angle clockwise from the top, 0..360 degrees.
        var degrees = Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble()))
        // atan2(dx, -dy) is 0 straight up and grows clockwise, giving -180..180; negative results
        // get 360 added. Worked: a touch left of centre (dx -50, dy 0) gives -90, then 270, then
        // progress 7 500.
        if (degrees < 0) degrees += 360.0
        // toInt truncates and degrees stay below 360, so a touch gives at most 9 999; 10 000 comes
        // only through the progress setter.
        setProgressInternal((degrees / 360.0 * max).toInt(), true)
    }
}
