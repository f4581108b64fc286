package app.graphics

import android.graphics.Matrix
import android.graphics.Shader

/** Modify the local matrix of this [Shader]. */
inline fun Shader.withLocalMatrix(block: Matrix.() -> Unit) {
    // Reads the current matrix first, so block adjusts rather than replaces it.
    Matrix()
        .also { getLocalMatrix(it) }
        .apply(block)
        .also { setLocalMatrix(it) }
}
