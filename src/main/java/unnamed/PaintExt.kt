/*
 * Paint helpers that measure a string's tight bounding box and set a typeface from a font
 * resource.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect
import com.lorvevex.musicplayer.MainApplication
import androidx.core.content.res.ResourcesCompat

// 用包含键盘上各种字符的样本文本测量最大文字高度
fun Paint.getMaxTextHeight(): Float {
    val bounds = Rect()
    this.getTextBounds("qwertyuiop[]asdfghjkl;'\\zxcvbnm,./<>?:\"|P{}1234567890-=+_)(*&^%'$'#@!QWERTYUIOPASDFGHJKLZXCVBNM", 0, 95, bounds)
    // Gives the ink height of the sample's bounds.
    return bounds.height().toFloat()
}

fun Paint.getTextHeight(text: String): Float {
    val bounds = Rect()
    // The result depends on the glyphs: "a" measures shorter than "Ag".
    this.getTextBounds(text, 0, text.length, bounds)
    return bounds.height().toFloat()
}

fun Paint.getTextWidth(text: String): Float {
    val bounds = Rect()
    this.getTextBounds(text, 0, text.length, bounds)
    // Gives the ink width of the bounds, which can differ from measureText's advance.
    return bounds.width().toFloat()
}

fun Paint.setPaintFont(fontRes: Int) {
   // MainApplication.instance must be set before this runs.
   this.typeface = ResourcesCompat.getFont(MainApplication.instance, fontRes)
}
