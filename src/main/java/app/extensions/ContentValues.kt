/*
 * Builds a ContentValues from key/value pairs, picking the put overload that matches each value's
 * runtime type and storing null values with putNull.
 */
package app.extensions

import android.content.ContentValues

/**
 * The capacity equals the number of pairs. A later pair with the same key replaces the earlier
 * one. Any unsupported type, such as a Char or a List, throws IllegalArgumentException naming its
 * class and the key.
 */
fun toContentValues(vararg pairs: Pair<String, Any?>) =
    ContentValues(pairs.size).apply {
        for ((key, value) in pairs) {
            when (value) {
                null -> putNull(key)
                is String -> put(key, value)
                is Int -> put(key, value)
                is Long -> put(key, value)
                is Boolean -> put(key, value)
                is Float -> put(key, value)
                is Double -> put(key, value)
                is ByteArray -> put(key, value)
                is Byte -> put(key, value)
                is Short -> put(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value::class.java.canonicalName} for key \"$key\"")
            }
        }
    }
