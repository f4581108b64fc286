/*
 * A display-only bar: the whole view is painted in the track color, then the left width × progress
 * part in the progress color. setProgress stores the value without clamping and redraws, so 0.5
 * fills half the width and a value above 1 is drawn as given.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorvevex.musicplayer.R
import app.ext.resolveColorAttr

class SimpleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        View(context, attrs) {
    private val disabledColor = context.resolveColorAttr(R.attr.progressBarDisableColor)
    private val progressColor = context.resolveColorAttr(R.attr.progressBarProgressColor)

    //进度值（0 ~ 1）
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    private val disabledPaint = Paint().apply {
        color = disabledColor
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        color = progressColor
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first so that the progress rectangle is painted over it.
        drawTrack(canvas)
        drawProgress(canvas)
    }

    private fun drawProgress(ctx: Canvas?) {
        val progressWidth = width * progress
        ctx?.drawRect(0f, 0f, progressWidth, height.toFloat(), progressPaint)
    }

    private fun drawTrack(ctx: Canvas?) {
        ctx?.drawRect(0f, 0f, width.toFloat(), height.toFloat(), disabledPaint)
    }
}
