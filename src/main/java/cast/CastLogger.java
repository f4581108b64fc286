package cast;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

@ac.a_2
public class CastLogger {

    /**
     * The tag used for logging all messages.
     */
    @g.m0_2
    public final String tag;
    public final boolean tagLengthValid;
    public boolean forceLogging;
    public final String prefix;

    @ac.a_2
    public CastLogger(@g.m0_2 String tag) {
        this(tag, null);
    }

    @ac.a_2
    public void logDebug(@g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        if (!isLoggable()) {
            return;
        }
        final String message = formatMessage(messageFormat, args);
    }

    @ac.a_2
    public void logDebugWithThrowable(@g.m0_2 Throwable throwable, @g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        if (!isLoggable()) {
            return;
        }
        final String message = formatMessage(messageFormat, args);
    }

    @g.m0_2
    public final String formatMessage(@g.m0_2 String message, @g.m0_2 Object... args) {
        if (args.length != 0) {
            // Formatting runs only when args are given, so a message without args may contain a
            // literal percent sign. Locale.ROOT keeps numbers independent of the device locale.
            message = String.format(Locale.ROOT, message, args);
        }
        // The prefix is prepended only when non-empty; for example prefix "[x] " and message "hi"
        // give "[x] hi".
        return !TextUtils.isEmpty(prefix) ? String.valueOf(prefix).concat(String.valueOf(message)) : message;
    }

    /**
     * Checks if this logger can log messages based on the log level.
     */
    public final boolean isLoggable() {
        // Debug output is off on user builds even when forceLogging is set.
        if (Build.TYPE.equals("user")) {
            return false;
        }
        if (forceLogging) {
            return true;
        }
        // Log.isLoggable rejects tags longer than 23 characters on older Android versions, so such
        // tags are never passed to it.
        return tagLengthValid && Log.isLoggable(tag, Log.DEBUG);
    }

    public final void enableForceLogging(boolean forceLogging) {
        this.forceLogging = true;
    }

    public CastLogger(@g.m0_2 String tag, @g.m0_2 String prefix) {
        fc.y_2.h(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // 23 is the Android log tag length limit; it is checked once here and not on every call.
        this.tagLengthValid = tag.length() <= 23;
        this.forceLogging = false;
        this.prefix = !TextUtils.isEmpty(null) ? String.format("[%s] ", new Object[]{null}) : null;
    }

    /**
     * Error, info and warning output does not consult isLoggable, so it is written on every build
     * type.
     */
    @ac.a_2
    public void logError(@g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.e(tag, message);
    }

    @ac.a_2
    public void logErrorWithThrowable(@g.m0_2 Throwable throwable, @g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.e(tag, message, throwable);
    }

    @ac.a_2
    public void logInfo(@g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.i(tag, message);
    }

    @ac.a_2
    public void logInfoWithThrowable(@g.m0_2 Throwable throwable, @g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.i(tag, message, throwable);
    }

    @ac.a_2
    public void logVerbose(@g.m0_2 String messageFormat, @g.m0_2 Object... args) {}

    @ac.a_2
    public void logWarning(@g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.w(tag, message);
    }

    @ac.a_2
    public void logWarningWithThrowable(@g.m0_2 Throwable throwable, @g.m0_2 String messageFormat, @g.m0_2 Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.w(tag, message, throwable);
    }
}
