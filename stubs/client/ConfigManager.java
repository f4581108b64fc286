// Stand-in for the flag store of the Google Mobile Ads SDK (play-services-ads is not on the class path).
package client;

import com.google.android.gms.internal.ads.jy;

import java.util.HashMap;
import java.util.Map;

/** The values of the ads SDK's flags that differ from their defaults. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    private final Map<String, Object> values = new HashMap<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Takes stored flag values, by key. */
    public synchronized void a(Map<String, ?> storedValues) {
        values.putAll(storedValues);
    }

    /** The flag's stored value, else its default. */
    public synchronized Object b(jy flag) {
        Object value = values.get(flag.key);
        return value != null ? value : flag.defaultValue;
    }
}
