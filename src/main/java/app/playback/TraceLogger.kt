/*
 * Prefixes log messages with the calling method and line, and uses the caller's file name as the
 * tag, all read from a fresh stack trace. Each call writes those values into the object's shared
 * fields before formatting. Because isEnabled returns false, every log method returns at its first
 * line.
 */
package app.playback

import android.util.Log

object TraceLogger {

    // 日志开关，当前关闭
    private val isEnabled : Boolean
        get() {
            return false
        }

    var fileName = ""
    var methodName = ""
    var lineNumber = 0


    /**
     * For example, methodName "play", lineNumber 40 and log "start" give "[play:40]start".
     */
    private fun formatMessage(log: String) : String{
        return StringBuffer()
            .append("[").append(methodName)
            .append(":").append(lineNumber).append("]")
            .append(log).toString()
    }

    fun logInfo(message: String){
        if (!isEnabled) return
        // Frame 0 of this trace is logInfo itself.
        val sElements = Throwable().stackTrace
        captureCallerInfo(sElements)
        // The tag is the caller's source file name.
        Log.i(fileName, formatMessage(message))
    }

    fun logError(message: String){
        if (!isEnabled) return
        val sElements = Throwable().stackTrace
        captureCallerInfo(sElements)
        Log.e(fileName, formatMessage(message))
    }

    fun logWarning(message: String){
        if (!isEnabled) return
        val sElements = Throwable().stackTrace
        captureCallerInfo(sElements)
        Log.w(fileName, formatMessage(message))
    }

    fun logVerbose(message: String){
        if (!isEnabled) return
        val sElements = Throwable().stackTrace
        captureCallerInfo(sElements)
        formatMessage(message)
    }

    fun logObject(obj: Any){
        if (!isEnabled) return
        val sElements = Throwable().stackTrace
        captureCallerInfo(sElements)
        val log = obj.toString()
        formatMessage(log)
    }

    // 下标 1 是调用日志方法的位置
    private fun captureCallerInfo(sElements: Array<StackTraceElement>){
        // These fields are overwritten on every call, so they hold only the latest caller.
        fileName = sElements[1].fileName
        methodName = sElements[1].methodName
        lineNumber = sElements[1].lineNumber
    }
}
