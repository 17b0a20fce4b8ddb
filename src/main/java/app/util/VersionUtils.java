package app.util;

import java.util.Locale;

/**
 * Ranks of version suffixes: a development build (0) comes before alpha (1), beta (2) and a release
 * candidate (3); no suffix, or a release word, is a release (4).
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    public static int qualifierRank(String suffix) {
        String qualifier = suffix == null ? "" : suffix.trim().toLowerCase(Locale.ROOT);
        if (qualifier.isEmpty() || qualifier.startsWith("release") || qualifier.startsWith("final")
                || qualifier.equals("ga")) {
            return 4;
        }
        if (qualifier.startsWith("snapshot") || qualifier.startsWith("dev")) {
            return 0;
        }
        if (qualifier.startsWith("alpha") || startsWithLetter(qualifier, 'a')) {
            return 1;
        }
        if (qualifier.startsWith("beta") || startsWithLetter(qualifier, 'b')) {
            return 2;
        }
        if (qualifier.startsWith("rc") || qualifier.startsWith("cr") || qualifier.startsWith("pre")) {
            return 3;
        }
        // An unknown qualifier counts as a development build.
        return 0;
    }

    /**
     * The number after the qualifier, e.g. 2 for "beta2", "beta.2" or "rc-2"; 0 when there is none.
     * The rank is the one qualifierRank gave for the same suffix.
     */
    public static int preReleaseNumber(String suffix, int rank) {
        if (suffix == null || rank >= 4) {
            return 0;
        }
        int index = 0;
        int length = suffix.length();
        while (index < length && !Character.isDigit(suffix.charAt(index))) {
            index++;
        }
        int start = index;
        while (index < length && Character.isDigit(suffix.charAt(index))) {
            index++;
        }
        if (start == index) {
            return 0;
        }
        long value = Long.parseLong(suffix.substring(start, Math.min(index, start + 18)));
        return (int) Math.min(value, Integer.MAX_VALUE);
    }

    // "a1" or "b" alone: the short form of alpha or beta.
    private static boolean startsWithLetter(String qualifier, char letter) {
        return qualifier.charAt(0) == letter
                && (qualifier.length() == 1 || !Character.isLetter(qualifier.charAt(1)));
    }
}
