/*
 * Resolves a StyleEntity's style name, color string and optional drawable name into resource ids
 * and a color int, all at construction through the application context.
 */
package app.ui.item

import android.content.Context
import android.graphics.Color
import app.data.model.StyleEntity
import com.lorvevex.musicplayer.MainApplication

class StyleItem(private val data: StyleEntity) {

    val styleData: StyleEntity
        get() = data

    val name: String = data.name

    val styleRes: Int = resolveStyle(data.name)

    /**
     * Color.parseColor throws on an unrecognized color string, so construction fails.
     */
    val color: Int = Color.parseColor(data.color)

    val drawableRes: Int? = if (data.drawable.isNotEmpty()) resolveDrawable(data.drawable) else null

    /**
     * getIdentifier returns 0 when no resource of that name and type exists.
     */
    fun resolveStyle(styleName: String): Int {
        val context: Context = MainApplication.appContext
        return context.resources.getIdentifier(styleName, "style", context.packageName)
    }

    fun resolveDrawable(styleName: String): Int {
        val context: Context = MainApplication.appContext
        return context.resources.getIdentifier(styleName, "drawable", context.packageName)
    }
}
