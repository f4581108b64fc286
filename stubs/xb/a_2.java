// Stand-in for a Play services internal: the cast locale helper (no public counterpart).
package xb;

import java.util.Locale;

public final class a_2 {
    private a_2() {}

    /** The language tag of a locale, as the receiver expects it. */
    public static String j(Locale locale) {
        return locale.toLanguageTag();
    }
}
