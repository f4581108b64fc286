/*
 * Builds log lines tagged with the calling file, method and line. isEnabled returns false, so
 * every public logging method returns at its first check, and nothing is captured or written. When
 * enabled, each method creates a Throwable to read the stack. captureCaller then stores the
 * caller's details in the shared fields, and formatMessage reads them, so capture must happen
 * before formatting.
 */
package app.util

import android.util.Log

object Logger {
    var lineNumber = 0
    var fileName = ""
    var methodName = ""
    fun formatMessage(msg: String): String {
        val strBuffer = StringBuffer()
        strBuffer.append("[").append(methodName).append(":").append(lineNumber).append("]")
            .append(msg)
        return strBuffer.toString()
    }

    fun logObject(objectMessage: Any) {
        if (!isEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        captureCaller(sElements)
        formatMessage(objectMessage.toString())
    }

    fun logError(error: String) {
        if (!isEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        captureCaller(sElements)
        Log.e(fileName, formatMessage(error))
    }

    /**
     * Index 0 is the logging method that created the Throwable; index 1 is whoever called that
     * method.
     */
    fun captureCaller(sElements: Array<StackTraceElement>) {
        fileName = sElements[1].fileName
        methodName = sElements[1].methodName
        lineNumber = sElements[1].lineNumber
    }

    fun logInfo(info: String) {
        if (!isEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        captureCaller(sElements)
        Log.i(fileName, formatMessage(info))
    }

    fun printMessage(property: String) {
        if (!isEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        captureCaller(sElements)
        formatMessage(property)
    }

    fun logWarning(warning: String) {
        if (!isEnabled()) {
            return
        }
        val sElements = Throwable().stackTrace
        captureCaller(sElements)
        Log.w(fileName, formatMessage(warning))
    }

    fun isEnabled(): Boolean {
        return false
    }
}
