package app.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.Logger
import app.util.ToastUtils
import com.lorvevex.musicplayer.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

fun Context.scanMediaFile(filePath: String) {
    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    scanIntent.data = Uri.fromFile(File(filePath))
    sendBroadcast(scanIntent)
}

/**
 * Returns the raw data word of the resolved TypedValue. With resolveRefs true, references are
 * followed to their final value. A caller may pass its own TypedValue to reuse it; its contents
 * are overwritten.
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Works like resolveColorAttr but resolves against the given theme instead of this context's
 * theme.
 */
@ColorInt
fun Context.resolveColorAttrWithTheme(inTheme : Resources.Theme,@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int {
    inTheme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Reuses the store app's launch intent so the view action opens inside that app. If the store is
 * not installed, the intent is null and nothing happens. Any exception from starting it is
 * swallowed silently.
 */
fun Context.openPlayStoreApp() {
    try {
        val marketLaunch = this.packageManager.getLaunchIntentForPackage("com.android.vending")
        if (marketLaunch != null) {
            marketLaunch.action = Intent.ACTION_VIEW
            val playAppPackageName = getPackageName()
            marketLaunch.data = Uri.parse("https://play.google.com/store/apps/details?id=$playAppPackageName")
            startActivity(marketLaunch)
        }
    } catch (ignored: Exception) {
    }
}

/**
 * Uses the same approach as openPlayStoreApp for a fixed developer page, but failures are logged
 * instead of ignored.
 */
fun Context.openDeveloperPage() {
    try {
        val marketLaunch = this.packageManager.getLaunchIntentForPackage("com.android.vending")
        if (marketLaunch != null) {
            marketLaunch.action = Intent.ACTION_VIEW
            marketLaunch.data = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
            startActivity(marketLaunch)
        }
    } catch (ignored: Exception) {
        Logger.logError(ignored.toString())
    }
}

fun Activity.openAppSettings() {
    val appDetailIntent =
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Builds a "package:" URI for this app so the system opens its app-details settings screen.
    appDetailIntent.data = Uri.fromParts("package", this.packageName, null)
    startActivity(appDetailIntent)
}

/**
 * Shares only a text link to this package's store listing; no URI is attached, so the read-grant
 * flag has nothing to apply to.
 */
fun Context.shareApp() {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.type = "text/plain"
    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    sharingIntent.putExtra(
        Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=" + this.packageName
    )
    startActivity(sharingIntent)
}

fun Context.shareAudioFile(filePath: String) {
    val songFile = File(filePath)
    // A missing file ends the call silently, without starting any share.
    if (!songFile.exists()) {
        return
    }
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "audio/*"
    val uri: Uri
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        uri = Uri.fromFile(File(filePath))
        intent.putExtra(Intent.EXTRA_STREAM, uri)
    } else {
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FileProvider throws if the file is outside its configured paths. There is no catch here,
        // so that error reaches the caller, unlike in shareAudioFiles.
        uri = FileProvider.getUriForFile(
            this,
            "com.lorvevex.musicplayer.fileprovider", File(filePath)
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
    }
    startActivity(intent)
}

fun Context.shareAudioFiles(pathList: ArrayList<String>) {
    // An empty list returns without sharing.
    if (pathList.size <= 0) {
        return
    }
    val uriList: ArrayList<Uri>
    // URI building and the activity start sit in one try. A bad path or no app handling
    // ACTION_SEND_MULTIPLE ends in a log and a toast, and nothing is shared.
    try {
        uriList = ArrayList<Uri>()
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "audio/*"
        var uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            for (filePath in pathList) {
                uri = Uri.fromFile(File(filePath))
                uriList.add(uri)
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            for (filePath in pathList) {
                uri = FileProvider.getUriForFile(
                    this,
                    "com.lorvevex.musicplayer.fileprovider", File(filePath)
                )
                uriList.add(uri)
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
        }
        startActivity(intent)
    } catch (ignored: Exception) {
        Logger.logError(ignored.toString())
        ToastUtils.showToast(getString(R.string.app_not_support))
    }
}

fun Context.startActivityWithExtras(cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, cls)
    if (bundle != null) {
        // The bundle is stored under the key "Bundle" (the class's simple name), so the receiving
        // activity must read it with that key.
        intent.putExtra(Bundle::class.java.simpleName, bundle)
    }
    startActivity(intent)
}

fun Activity.inflateView(resId: Int): View {
    // Inflates with a null parent, so the root element's layout params are not applied until the
    // view is added to a parent.
    return LayoutInflater.from(this).inflate(resId, null, false)
}

fun Context.createGridLayoutManager(col: Int): GridLayoutManager {
    return GridLayoutManager(this, col)
}

fun Context.createHorizontalLayoutManager(): LinearLayoutManager {
    return LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
}

fun Context.createVerticalLayoutManager(): LinearLayoutManager {
    return LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
}

fun Context.getColorCompat(resId: Int): Int {
    return ResourcesCompat.getColor(this.resources, resId, null)
}

/**
 * Each call creates a fresh scope on the IO dispatcher and returns its Job. The block is cancelled
 * if it runs longer than 10000 ms, that is 10 seconds.
 */
fun runOnIO(onRun: suspend () -> Unit) = CoroutineScope(Dispatchers.IO).launch {
    withTimeout(10000L) {
        onRun()
    }
}

/**
 * Launches in a new main-dispatcher scope and returns nothing, so callers cannot cancel or await
 * the work.
 */
fun runOnMain(onRun: suspend () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        onRun()
    }
}
