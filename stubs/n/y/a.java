// Adapter: kotlin.text.StringsKt (Kotlin stdlib) under its shortened name.
package n.y;

import kotlin.text.StringsKt;

public final class a {
    private a() {
    }

    public static boolean o(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence I(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** startsWith with Kotlin's default arguments (mask bit 2: ignoreCase = false). */
    public static boolean C(String text, String prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains with Kotlin's default arguments (mask bit 2: ignoreCase = false). */
    public static boolean c(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean f(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static Long H(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
