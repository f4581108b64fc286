/*
 * Splits slash-separated paths, lowercases the text after the last dot, and replaces path-unsafe
 * characters with underscores.
 */
package app.ext

import java.util.Locale

fun String.afterLastSlash(): String {
    // With no slash, lastIndexOf returns -1, so the whole string comes back.
    return if (this.isNotEmpty()) substring(lastIndexOf("/") + 1, length) else ""
}

fun String.beforeLastSlash(): String {
    return substringBeforeLast("/", "")
}

fun String.stripDotsLower(): String {
    return substringAfterLast('.', "").toLowerLocale()
}

fun String.sanitizeFileName(): String {
    return this.replace("[\\\\/:*?\"<>|.]".toRegex(), "_")
}

fun String.toLowerLocale(): String {
    return this.lowercase(Locale.getDefault())
}
