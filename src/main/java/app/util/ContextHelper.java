package app.util;

/**
 * Small shared helpers the models' generated equality and text methods call.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Folds a string into a running hash: (hash + hash of text) * multiplier; a null text adds 0.
     */
    public static int combineHash(String text, int hash, int multiplier) {
        return (hash + (text != null ? text.hashCode() : 0)) * multiplier;
    }

    /**
     * Text followed by one character (an inlined string concatenation of the bindings).
     */
    public static String appendChar(String text, char c) {
        return text + c;
    }

    /**
     * The first text, the separator and the second text, as one string.
     */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Text followed by other text.
     */
    public static String appendString(String text, String other) {
        return text + other;
    }

    /**
     * String.format(format, the first count args); message names the inlined call in the null check.
     */
    public static String formatArgs(Object[] args, int count, String format, String message) {
        return java.util.Objects.requireNonNull(String.format(format, java.util.Arrays.copyOf(args, count)), message);
    }

    /**
     * prefix followed by formatArgs(args, count, format, message), as one string.
     */
    public static String appendFormatted(Object[] args, int count, String format, String message, StringBuilder prefix) {
        prefix.append(formatArgs(args, count, format, message));
        return prefix.toString();
    }

    /**
     * The string stored under key in the preferences file name (defValue when absent); message names the inlined
     * call in the null check.
     */
    public static String getPreference(android.content.Context context, String name, int mode, String message,
            String key, String defValue) {
        return java.util.Objects.requireNonNull(context.getSharedPreferences(name, mode), message).getString(key, defValue);
    }
}
