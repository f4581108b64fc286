/*
 * Wraps android.util.Log for one tag and an optional bracketed prefix. The error, info and warning
 * methods build their text with formatMessage and pass it straight to Log. The debug methods first
 * ask isLoggable, which weighs the build type, the forceLogging flag set through
 * enableForceLogging, and the platform's per-tag level.
 */
package cast;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public class CastLogger {

    /**
     * The tag used for logging all messages.
     */
    @NonNull
    public final String tag;
    /**
     * True when the tag has at most 23 characters; isLoggable consults Log.isLoggable only for
     * such tags, because that call rejects longer tags on older Android releases.
     */
    public final boolean tagLengthValid;
    /**
     * Changed only through enableForceLogging; it lets debug checks pass without the platform log
     * level, but never on user builds.
     */
    public boolean forceLogging;
    /**
     * Either "[prefix] " or null, built once in the constructor.
     */
    public final String prefix;

    @KeepForSdk
    public CastLogger(@NonNull String tag) {
        this(tag, null);
    }

    @KeepForSdk
    public void logDebug(@NonNull String messageFormat, @NonNull Object... args) {
        if (!isLoggable()) {
            return;
        }
        final String message = formatMessage(messageFormat, args);
    }

    @KeepForSdk
    public void logDebugWithThrowable(@NonNull Throwable throwable, @NonNull String messageFormat, @NonNull Object... args) {
        if (!isLoggable()) {
            return;
        }
        final String message = formatMessage(messageFormat, args);
    }

    @NonNull
    public final String formatMessage(@NonNull String message, @NonNull Object... args) {
        // Without arguments the text skips String.format, so a literal '%' stays as written
        // instead of being parsed as a format specifier.
        if (args.length != 0) {
            // Locale.ROOT keeps number formatting independent of the device locale, so "%.1f" with
            // 1.5 always gives "1.5".
            message = String.format(Locale.ROOT, message, args);
        }
        // Example: the prefix "[Media] " and message "x=%d" with the argument 5 give "[Media]
        // x=5".
        return !TextUtils.isEmpty(prefix) ? String.valueOf(prefix).concat(String.valueOf(message)) : message;
    }

    /**
     * Checks if this logger can log messages based on the log level.
     */
    public final boolean isLoggable() {
        // User builds return false before forceLogging is even checked.
        if (Build.TYPE.equals("user")) {
            return false;
        }
        if (forceLogging) {
            return true;
        }
        // A tag longer than 23 characters never passes here, whatever its log level.
        return tagLengthValid && Log.isLoggable(tag, Log.DEBUG);
    }

    public final void enableForceLogging(boolean forceLogging) {
        this.forceLogging = forceLogging;
    }

    public CastLogger(@NonNull String tag, @NonNull String prefix) {
        // A null or empty tag is rejected before any field is set.
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.tagLengthValid = tag.length() <= 23;
        this.forceLogging = false;
        // A null or empty prefix leaves this null, so formatMessage adds nothing; "Media" becomes
        // "[Media] ".
        this.prefix = !TextUtils.isEmpty(prefix) ? String.format("[%s] ", new Object[]{prefix}) : null;
    }

    @KeepForSdk
    public void logError(@NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.e(tag, message);
    }

    @KeepForSdk
    public void logErrorWithThrowable(@NonNull Throwable throwable, @NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.e(tag, message, throwable);
    }

    @KeepForSdk
    public void logInfo(@NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.i(tag, message);
    }

    @KeepForSdk
    public void logInfoWithThrowable(@NonNull Throwable throwable, @NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.i(tag, message, throwable);
    }

    @KeepForSdk
    public void logVerbose(@NonNull String messageFormat, @NonNull Object... args) {}

    @KeepForSdk
    public void logWarning(@NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.w(tag, message);
    }

    @KeepForSdk
    public void logWarningWithThrowable(@NonNull Throwable throwable, @NonNull String messageFormat, @NonNull Object... args) {
        final String message = formatMessage(messageFormat, args);
        Log.w(tag, message, throwable);
    }
}
