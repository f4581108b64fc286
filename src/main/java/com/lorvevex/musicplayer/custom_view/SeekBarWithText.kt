/*
 * A playback seek bar that draws a thin track, a filled part and a round thumb along the bottom
 * edge, driven by progress in 0..1. Playback pushes time through updateFromTime, which divides by
 * durationMs and goes through setProgressValue. While a finger is down, the dragging flag blocks
 * those updates, so only touch-driven calls move the thumb. On release, the final progress is
 * handed to onTouchUp.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import app.ext.resolveColorAttr
import kotlin.math.roundToInt
import unnamed.getMaxTextHeight

class SeekBarWithText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val barHeight = MainApplication.appContext.resources.displayMetrics.density * 3
    private val thumbRadius = barHeight * 2

    //总时长（毫秒）
    private var durationMs = 240000L

    //设置总时长
    fun setDuration(durationMs: Long) {
        this.durationMs = durationMs
        invalidate()
    }

    //更新从开头到指定值（主要用于显示音乐播放的时间）
    fun updateFromTime(timeMs: Long) {
        //正在拖动的时候进度条的值不会跟音乐播放进度同步改变
        if (dragging) return
        // 60000 ms of a 240000 ms duration gives 0.25. A zero duration with a positive time gives
        // infinity, which setProgressValue clamps to 1.
        val newProgress = timeMs.toFloat() / durationMs
        setProgressValue(newProgress)
    }

    //进度值（0 ~ 1）
    private var progress = 0f

    //设置进度（拖拽中只有 dragging 为 true 时才会生效）
    fun setProgressValue(progress: Float, dragging: Boolean = false) {
        // Playback calls pass dragging=false and are ignored mid-drag, while touch calls pass
        // true. The value is then clamped to 0..1, so 1.3 becomes 1.
        if (this.dragging && !dragging) return

        this.progress = progress
        if (progress >= 1f) {
            this.progress = 1f
        } else if (progress <= 0f) {
            this.progress = 0f
        }
        invalidate()
    }

    //是否正在拖拽
    private var dragging = false

    //开始拖拽时记录的进度
    private var dragStartProgress = 0f

    private val progressColor = context.resolveColorAttr(R.attr.progressBarProgressColor)
    private val disabledColor = context.resolveColorAttr(R.attr.nowPageDisableColor)

    private val disabledPaint = Paint().apply {
        isAntiAlias = true
        color = disabledColor
    }

    private val progressPaint = Paint().apply {
        isAntiAlias = true
        color = progressColor
    }

    //供外部使用的触摸 UP 监听
    var onTouchUp: ((progress: Float) -> Unit)? = null

    //更改进度
    private fun seekToX(x: Float) {
        val progress = x / width
        setProgressValue(progress, true)
        invalidate()
    }

    /**
     * 绘制文本
     */
    fun drawText(canvas: Canvas?) {}

    /**
     * 绘制零件圈
     */
    private fun drawThumb(ctx: Canvas?) {
        // The thumb's center sits thumbRadius above the bottom edge, and its x is pulled inward so
        // the whole circle stays inside the view. With a width of 300 and a radius of 12px,
        // progress 0 draws the thumb at x 12.
        var thumbX = width * progress //获得 thumb 刚好在轨道上的圆心 x
        //避免绘制不完全（圆心 x 小于半径或者右侧大于控件）
        if (thumbX - thumbRadius < 0) {
            thumbX = thumbRadius
        } else if (thumbX + thumbRadius > width) {
            thumbX = width - thumbRadius
        }
        ctx?.drawCircle(thumbX, height.toFloat() - thumbRadius, thumbRadius, progressPaint)
    }

    /**
     * 绘制轨道
     */
    private fun drawTrack(ctx: Canvas?) {
        // The rectangle's top lies half a bar above the thumb's center line, so the track is
        // centered vertically on the thumb.
        val centerY = height - thumbRadius - barHeight / 2
        ctx?.drawRect(
                0f,
                centerY,
            width.toFloat(),
                centerY + barHeight,
            disabledPaint
        )
    }

    /**
     * 绘制进度
     */
    private fun drawProgress(ctx: Canvas?) {
        val centerY = height - thumbRadius - barHeight / 2
        // While dragging, the fill stays at the progress recorded on touch down and only the thumb
        // follows the finger.
        if (dragging) {
            ctx?.drawRect(
                    0f,
                    centerY,
                    width.toFloat() * dragStartProgress,
                    centerY + barHeight,
                progressPaint
            )
        } else {
            ctx?.drawRect(
                    0f,
                    centerY,
                    width.toFloat() * progress,
                    centerY + barHeight,
                progressPaint
            )
        }
    }

    //控件绘制
    override fun onDraw(canvas: Canvas) {
        drawTrack(canvas)
        drawProgress(canvas)
        drawThumb(canvas)
    }

    private val verticalPadding = 4 * MainApplication.appContext.resources.displayMetrics.density

    private val textSize = 12 * MainApplication.appContext.resources.displayMetrics.density

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = disabledColor
        textSize = this@SeekBarWithText.textSize
    }

    private val textWidth = textPaint.getMaxTextHeight()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height is one thumb diameter plus padding (12dp + 4dp = 16dp). Width takes the spec size
        // whatever its mode.
        val height = (2 * thumbRadius + verticalPadding).roundToInt()
        setMeasuredDimension(width, height)
    }

    //触摸事件进度分发（控件内的触摸体验）
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when {
            event?.action == MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                // dragging is set before seekToX so that its setProgressValue call passes the drag
                // gate. The start progress is saved before the jump so that a cancel can restore
                // it.
                dragging = true
                dragStartProgress = progress
                seekToX(event.x)
            }

            event?.action == MotionEvent.ACTION_MOVE -> {
                seekToX(event.x)
            }

            event?.action == MotionEvent.ACTION_UP -> {
                // Clearing dragging before invalidate lets the fill redraw at the released
                // position.
                dragging = false
                invalidate()
                onTouchUp?.invoke(progress)
                parent.requestDisallowInterceptTouchEvent(false)
            }

            event?.action == MotionEvent.ACTION_CANCEL -> {
                // dragging is cleared first because setProgressValue, with its default false
                // argument, would otherwise ignore the restore.
                dragging = false
                setProgressValue(dragStartProgress)
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

}
