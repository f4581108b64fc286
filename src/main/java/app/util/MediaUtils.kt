/*
 * Formats track durations, resolves album-art URIs and file paths from MediaStore content URIs,
 * and loads cover images into image views. Cover loading first reads the picture bytes embedded in
 * the audio file with MediaMetadataRetriever inside runOnIO. It decodes them with BitmapFactory
 * and hands the bitmap to the view through runOnMain. When no embedded picture exists, Glide loads
 * the path itself or a default drawable instead. The Glide helpers differ in source type and in
 * the blur radius and sampling they apply.
 */
package app.util

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.widget.AppCompatImageView
import app.ext.runOnIO
import app.ext.runOnMain
import com.bumptech.glide.Glide
import com.lorvevex.musicplayer.MainApplication
import com.lorvevex.musicplayer.R
import java.net.HttpURLConnection
import java.net.URL
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

object MediaUtils {

    /* format seconds as mm:ss */
    fun formatDuration(sec: Long): String {
        // Minutes are not wrapped into hours: 125 gives 02:05, and 3725 gives 62:05 because only
        // the seconds part is taken modulo 60.
        val min = 60L
        val hour = min * 60
        return padTwoDigits((sec / min).toString()) + ":" + padTwoDigits((sec % hour % min).toString())
    }

    /**
     * Pads a single character with one leading zero; strings of two or more characters pass
     * through unchanged.
     */
    fun padTwoDigits(string: String): String {
        return if (string.length < 2) "0$string" else string
    }

    fun getAlbumArtUri(albumId: Long): Uri? {
        val sArtworkUri: Uri = Uri.parse("content://media/external/audio/albumart")
        val artUri = ContentUris.withAppendedId(sArtworkUri, albumId) ?: return null
        return artUri
    }


    /**
     * Returns the DATA column of the first row. It falls back to the URI's own string when the
     * query returns no rows, lacks that column, or throws. The cursor is closed on both
     * non-throwing branches.
     */
    suspend fun getRealImagePath(context: Context, uri: Uri): String {
        var realPath: String? = null
        try {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, "")
            if (null != cursor && cursor.count > 0 && cursor.moveToNext()) {
                realPath = cursor.getColumnIndex(MediaStore.MediaColumns.DATA).takeIf { it >= 0 }?.let { cursor.getString(it) }
                Logger.logError("filePath = $realPath")
                cursor.close()
            } else cursor?.close()
        } catch (e: Exception) {
            Logger.logError("getRealImagePath = ${e.message}")
        }
        return realPath ?: uri.toString()
    }

    /** The file's embedded picture, or null; the retriever is released even when reading throws. */
    private fun readEmbeddedPicture(path: String): ByteArray? {
        val metadataRetriever = MediaMetadataRetriever()
        return try {
            metadataRetriever.setDataSource(path)
            metadataRetriever.embeddedPicture
        } finally {
            metadataRetriever.release()
        }
    }

    /**
     * Returns null when the file has no embedded picture or when reading or decoding throws, so
     * callers can fall back to a default image.
     */
    private suspend fun extractEmbeddedArt(audioFilePath: String): Bitmap? {
        return try {
            val embeddedArt = readEmbeddedPicture(audioFilePath) ?: return null

            // 解码嵌入式封面图片并降低图片质量
            val options = BitmapFactory.Options()
            options.inSampleSize = 3 // 将图片缩小到原始大小的 1/2
            BitmapFactory.decodeByteArray(embeddedArt, 0, embeddedArt.size, options)
        } catch (e: Exception) {
            null
        }
    }

    // CEHCK IF THERE IS INTERNET CONNECTION OR NOT
    fun isNetworkAvailable(): Boolean = try {
        // Makes a blocking HTTP request with 300 ms connect and read timeouts and reports true
        // only for status 200; any exception, including a timeout, yields false.
        val url = URL(
            "https://www.youtube.com/"
        )
        val huc = url.openConnection() as HttpURLConnection
        huc.setRequestProperty("User-Agent", "Test")
        huc.setRequestProperty("Connection", "close")
        huc.setConnectTimeout(300)
        huc.setReadTimeout(300)
        huc.connect()
        huc.responseCode == 200
    } catch (e: Exception) {
        false
    }


    /**
     * override(level) asks Glide for a size of level by level pixels; the placeholder shows until
     * the load finishes.
     */
    fun loadAudioImage(imageView: AppCompatImageView, filePath: String, level: Int) {
        Glide.with(MainApplication.instance).load(filePath).placeholder(R.drawable.image_df_01)
            .apply(
                RequestOptions()
                    .override(level)
            )
            .into(imageView)
    }

    fun loadResourceImage(context: Context, imageView: AppCompatImageView, resId: Int) {
        Glide.with(context).load(resId)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 10)))
            .into(imageView)
    }

    fun loadBitmapImage(context: Context, imageView: AppCompatImageView, bitmap: Bitmap) {
        Glide.with(context).load(bitmap)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(10, 3)))
            .into(imageView)
    }

    fun loadFileImage(context: Context, imageView: AppCompatImageView, filePath: String) {
        Glide.with(context).load(filePath)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(15, 10)))
            .into(imageView)
    }

    /**
     * Embedded art is decoded without downsampling when level is zero or below. A missing picture,
     * or any exception while reading or decoding, sends the path to loadAudioImage on the main
     * thread instead.
     */
    fun loadLocalAudioImage(
        imageView: AppCompatImageView,
        path: String,
        level: Int
    ) {
        runOnIO {
            try {
                val embeddedArt = readEmbeddedPicture(path)
                kotlin.run {
                    if (embeddedArt != null) {
                        val options = BitmapFactory.Options()
                        if (level > 0)
                            options.inSampleSize = 3 // 将图片缩小到原始大小的 1/2
                        val bitmap =
                            BitmapFactory.decodeByteArray(embeddedArt, 0, embeddedArt.size, options)
                        runOnMain {
                            imageView.setImageBitmap(bitmap)
                        }
                    } else {
                        runOnMain {
                            loadAudioImage(imageView, path, level)
                        }
                    }
                }
            } catch (e: Exception) {
                runOnMain {
                    loadAudioImage(imageView, path, level)
                }
            }
        }

    }

    /**
     * Glide gets the application context, so the request follows the application's lifecycle;
     * without embedded art, the default drawable is shown blurred.
     */
    fun loadLocalAudioImageBlur(context: Context, imageView: AppCompatImageView, path: String) {
        runOnIO {
            val bitmap = extractEmbeddedArt(path)
            runOnMain {
                bitmap?.let {
                    loadBitmapImage(context.applicationContext, imageView, it)
                } ?: loadResourceImage(context.applicationContext, imageView, R.drawable.image_df_01)

            }
        }
    }

}
