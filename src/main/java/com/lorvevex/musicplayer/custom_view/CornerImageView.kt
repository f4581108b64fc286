/*
 * An image view clipped to a rounded rectangle, with an optional outline. The corner radii and
 * stroke settings are read from XML attributes once, at construction. Each onDraw rebuilds the
 * clip path from the current size, clips the canvas, lets the base class draw the image, then
 * traces the same path with the stroke paint. The public setters change only the stroke and
 * request a redraw.
 */
package com.lorvevex.musicplayer.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvevex.musicplayer.R

class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        AppCompatImageView(context, attrs) {
    //圆角数组（左上右上右下左下）
    private val cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    //边线宽度
    private var strokeWidth: Float = 0f

    //设置笔刷格式
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.parseColor("#B6B6B6")
    }

    init {
        loadAttributes(attrs)
    }

    /**
     * 获取像素圆角路径
     */
    private fun getClipPath(): Path = Path().apply {
        reset()
        // cornerRadii holds x and y radius pairs in the corner order addRoundRect expects
        // (top-left, top-right, bottom-right, bottom-left). Both values of each pair are set
        // equal, so every corner is circular.
        addRoundRect(
                RectF(0f, 0f, this@CornerImageView.width.toFloat(), this@CornerImageView.height.toFloat()),
                cornerRadii,
                Path.Direction.CW
        )
        close()
    }

    /**
     * 加载 xml 中的属性
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        // With no attributes, the radii and the stroke width stay zero, so the view draws a plain
        // rectangular image with no outline.
        attrs ?: return

        //加载属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView)

        //读取圆角属性
        val cornerRadius = attributes.getDimension(R.styleable.CornerImageView_cornerRadius, 0f)
        // A value of -1 marks a corner attribute as absent, so an explicit 0 still overrides the
        // shared radius. For example, cornerRadius 8dp with cornerRadiusTopLeft 0 gives a square
        // top-left corner and 8dp everywhere else.
        val cornerRadiusTopLeft = attributes.getDimension(R.styleable.CornerImageView_cornerRadiusTopLeft, -1f)
        val cornerRadiusTopRight = attributes.getDimension(R.styleable.CornerImageView_cornerRadiusTopRight, -1f)
        val cornerRadiusBottomRight = attributes.getDimension(R.styleable.CornerImageView_cornerRadiusBottomRight, -1f)
        val cornerRadiusBottomLeft = attributes.getDimension(R.styleable.CornerImageView_cornerRadiusBottomLeft, -1f)

        //如果部分圆角有定义，那么使用定义的那一部分，如果没有定义则使用统一设定的
        //如果圆角左上有定义
        if (cornerRadiusTopLeft >= 0) {
            cornerRadii[0] = cornerRadiusTopLeft
            cornerRadii[1] = cornerRadiusTopLeft
        } else {
            cornerRadii[0] = cornerRadius
            cornerRadii[1] = cornerRadius
        }
        if (cornerRadiusTopRight >= 0) {
            cornerRadii[2] = cornerRadiusTopRight
            cornerRadii[3] = cornerRadiusTopRight
        } else {
            cornerRadii[2] = cornerRadius
            cornerRadii[3] = cornerRadius
        }
        if (cornerRadiusBottomRight >= 0) {
            cornerRadii[4] = cornerRadiusBottomRight
            cornerRadii[5] = cornerRadiusBottomRight
        } else {
            cornerRadii[4] = cornerRadius
            cornerRadii[5] = cornerRadius
        }
        if (cornerRadiusBottomLeft >= 0) {
            cornerRadii[6] = cornerRadiusBottomLeft
            cornerRadii[7] = cornerRadiusBottomLeft
        } else {
            cornerRadii[6] = cornerRadius
            cornerRadii[7] = cornerRadius
        }

        //边线宽度和颜色
        strokeWidth = attributes.getDimension(R.styleable.CornerImageView_strokeWidth, 0f)
        val strokeColor = attributes.getColor(R.styleable.CornerImageView_strokeColor, Color.parseColor("#B6B6B6"))

        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth

        //回收 TypedArray
        attributes.recycle()
    }

    /**
     * 绘制图片（根据指定的圆角绘制）
     */
    public override fun onDraw(canvas: Canvas) {
        // The path is rebuilt from width and height on every draw, so it follows size changes with
        // no extra state.
        val clipPath = getClipPath()

        //将画布裁剪到圆角路径
        //超出圆角路径部分的像素会被裁切掉，后面所有的绘制都将被剪切
        canvas.clipPath(clipPath)

        //绘制图片
        super.onDraw(canvas)

        //添加边线
        //但这里虽然绘制了，但是内容可能会被圆角路径裁切掉超出部分
        if (strokeWidth > 0) {
            // The stroke is centered on the path edge, and the clip removes its outer half; a 2px
            // stroke shows about 1px inside the image.
            canvas.drawPath(clipPath, strokePaint)
        }
    }

    /**
     * 设置边线颜色
     */
    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

    /**
     * 设置边线宽度，同时改变笔刷的宽度
     */
    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        strokePaint.strokeWidth = width
        invalidate()
    }

}
