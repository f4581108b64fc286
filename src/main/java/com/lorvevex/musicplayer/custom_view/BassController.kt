/*
 * A rotary knob view: dragging around the center turns a dial bitmap and lights a ring of dots,
 * with the turn held in angle between 0 and 270 degrees. Touch moves go through updateAngle, which
 * reports angle/270 through onProgressChange, while setProgress sets the angle directly and
 * reports nothing. The active flag, set through setActive, enable or disable, gates touch handling
 * and picks which image a reached dot uses.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class BassController @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Pixel sizes scaled by density: an 80dp dial and 10dp dots.
     */
    private val dialSize = (80 * MainApplication.appContext.resources.displayMetrics.density).toInt()
    private val dialBitmapSize = dialSize
    private val dotDimen = (10 * MainApplication.appContext.resources.displayMetrics.density).toInt()
    private val dotSize = dotDimen

    /**
     * Each drawable is rasterized once at construction; if a drawable is missing the value is null
     * and that image is simply not drawn.
     */
    private val dialBitmap = ContextCompat.getDrawable(context, R.drawable.image_bass_controller)?.toBitmap(dialBitmapSize, dialBitmapSize)
    private val disabledDot = ContextCompat.getDrawable(context, R.drawable.ic_disable_dot)?.toBitmap(dotSize, dotSize)
    private val enabledDot = ContextCompat.getDrawable(context, R.drawable.ic_enable_dot)?.toBitmap(dotSize, dotSize)
    private val turnedOffDot = ContextCompat.getDrawable(context, R.drawable.ic_turn_off_dot)?.toBitmap(dotSize, dotSize)

    private var active = false

    fun setActive(show: Boolean) {
        if (show) {
            enable()
        } else {
            disable()
        }
    }

    //停用
    fun disable() {
        active = false
        invalidate()
    }

    //启用
    fun enable() {
        active = true
        invalidate()
    }

    private var angle = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    //计算角度
    private fun angleOf(x: Float, y: Float): Float {
        // Angle of the point around the view center in canvas coordinates (y grows downward), from
        // -180 to 180 degrees.
        val dx = x - width / 2f
        val dy = y - height / 2f
        val angle = atan2(dy, dx).toDouble()
        return Math.toDegrees(angle).toFloat()
    }

    //更新角度
    private fun updateAngle(x: Float, y: Float) {
        val startAngle = angleOf(lastTouchX, lastTouchY)
        val endAngle = angleOf(x, y)
        // The change is the sweep between the previous and the current touch point. A step that
        // would carry angle above 270 or below 0 is dropped whole rather than clamped. For
        // example, angle 260 with delta 15 stays at 260.
        val delta = endAngle - startAngle
        if (delta >= 0) {
            if (angle + delta > 270) {
                this.angle += 0
            } else {
                this.angle += delta
            }
        } else {
            if (angle + delta < 0) {
                this.angle += 0
            } else {
                this.angle += delta
            }
        }

        lastTouchX = x
        lastTouchY = y

        notifyProgress()
        invalidate()
    }

    //通知进度
    private fun notifyProgress() {
        // Maps 0..270 degrees to 0..1; for example, angle 135 reports 0.5.
        val progress = angle / 270
        onProgressChange?.invoke(progress)
    }

    //进度变更事件
    var onProgressChange: ((progress: Float) -> Unit)? = null

    override fun onDraw(canvas: Canvas) {
        drawDial(canvas)
        drawDots(canvas)
    }

    private fun drawDots(canvas: Canvas?) {
        //点所在圆的半径
        val dotRadius = 50 * MainApplication.appContext.resources.displayMetrics.density

        // Ten dots at 135, 165, ... 405 degrees cover the same 270-degree sweep as the dial,
        // starting at the lower left. Each bitmap is shifted by half its size so that it is
        // centered on the 50dp circle.
        for (currentAngle in 135..405 step 30) {
            val endX = (dotRadius * cos(currentAngle / 180f * Math.PI) + width / 2f - dotDimen / 2f)
            val endY = (dotRadius * sin(currentAngle / 180f * Math.PI) + height / 2f - dotDimen / 2f)

            //当前角度未到达的点显示为停用状态
            val dot = when {
                // A dot is unreached until angle exceeds its position minus 130. At angle 40 the
                // dots at 135 and 165 are lit (5 and 35 are below 40) and the dot at 195 is not.
                // From 268 on, every dot counts as reached.
                !(currentAngle - 130f < angle) && !(angle >= 268f) -> disabledDot
                active -> enabledDot
                else -> turnedOffDot
            }

            dot?.let {
                canvas?.drawBitmap(dot, endX.toFloat(), endY.toFloat(), null)
            }
        }
    }

    private fun drawDial(canvas: Canvas?) {
        //保存当前画布，然后将画布旋转到给定角度
        canvas?.save()
        canvas?.rotate(angle, width / 2f, height / 2f)

        //因为画笔所在的位置是左上方，所以我们要让 左上方位移 这么多个单位
        //表面上是将控件中点移到宽度的一半
        //但是因为是左上方开始绘制，所以我们还要向左上方移动图片大小的一半
        //也就是最后要让图片正中在控件中心
        val left = width / 2f - dialSize / 2f
        val top = height / 2f - dialBitmapSize / 2f

        dialBitmap?.let {
            canvas?.drawBitmap(it, left, top, null)
        }

        //恢复之前的画布状态
        //因为如果不恢复的话，后面如果还进行了画布的绘制
        //那么绘制的画布是旋转后的画布，就会出现严重的UI不一致现象
        canvas?.restore()
    }

    //处理触摸事件
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        //未启用时不处理触摸
        if (!active) return false

        // The down point seeds lastTouchX/Y so the first move is measured from where the finger
        // landed. Returning true while active keeps the rest of the gesture coming to this view.
        when {
            event?.action == MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                parent.requestDisallowInterceptTouchEvent(true)//禁止父控件拦截触摸事件
            }

            event?.action == MotionEvent.ACTION_MOVE -> {
                updateAngle(event.x, event.y)
            }

            event?.action == MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)//恢复父控件拦截触摸事件
            }
        }
        return true
    }

    //设置进度
    fun setProgress(progress: Float) {
        //进度 0 ~ 1 对应角度 0 ~ 270
        angle = progress * 270
        // Neither clamps the value nor fires onProgressChange; progress 0.5 gives angle 135.
        invalidate()
    }

}
