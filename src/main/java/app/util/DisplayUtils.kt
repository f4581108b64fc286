/*
 * Measures text with a Paint and reads screen metrics from the application's resources. Text sizes
 * come from the tight glyph bounding box that getTextBounds returns, so a height depends on which
 * characters are present. getStandardTextHeight measures one fixed string that holds ascenders,
 * descenders and brackets, giving a single height for any text. Screen values are read from
 * displayMetrics on each access and are never cached.
 */
package app.util

import android.graphics.Paint
import android.graphics.Rect
import com.lorvevex.musicplayer.MainApplication

object DisplayUtils {

    // 用包含常见字符的字符串测量标准文本高度
    fun getStandardTextHeight(paint: Paint): Float {
        val rect = Rect()
        val str =
            "qwertyuiop[]asdfghjkl;'\\zxcvbnm,./<>?:\"|P{}1234567890-=+_)(*&^%'$'#@!QWERTYUIOPASDFGHJKLZXCVBNM"
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.height().toFloat()
    }

    /**
     * 获取字符高度
     * @param paint 画笔
     * @param str 字符串
     * @return 字符串的高度，注意这不是View的高度
     */
    fun getTextHeight(paint: Paint, str: String): Float {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.height().toFloat()
    }

    /**
     * 获取字符长度
     * @param paint 画笔
     * @param str 字符串
     * @return 字符串的长度，注意这不是View的宽度
     */
    fun getTextWidth(paint: Paint, str: String): Float {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        return rect.width().toFloat()
    }

    /**
     * Pixel sizes divided by this give dp: screenHeightDp for 2400 px at density 3.0 is 800.
     */
    val density: Float
        /**
         * 获取设备density
         */
        get() = MainApplication.instance.resources.displayMetrics.density

    /**
     * 获取设备高度
     */
    val screenHeight: Int
        get() = MainApplication.instance.resources.displayMetrics.heightPixels

    /**
     * 获取高度的dp值
     * @return 屏幕高度
     */
    val screenHeightDp: Float
        get() = screenHeight / density

    /**
     * 获取设备宽度
     * @return 设备宽度
     */
    val screenWidth: Int
        get() = MainApplication.instance.resources.displayMetrics.widthPixels
}
