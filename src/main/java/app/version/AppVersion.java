package app.version;

import java.util.ArrayList;
import java.util.List;

/**
 * A version text split into its leading dotted numbers and the rest. "2.0.5-beta1" gives numbers
 * [2, 0, 5] and suffix "beta1"; a null or empty text gives no numbers and an empty suffix.
 */
public final class AppVersion {
    public final List<Integer> numbers = new ArrayList<>();
    public final String suffix;

    public AppVersion(String text) {
        String version = text == null ? "" : text.trim();
        // A leading "v", as in "v2.0.5", is not part of the number.
        if (version.length() > 1 && (version.charAt(0) == 'v' || version.charAt(0) == 'V') && Character.isDigit(version.charAt(1))) {
            version = version.substring(1);
        }
        int index = 0;
        int length = version.length();
        // Each number part is a run of digits; a dot that is followed by a digit continues the list.
        while (index < length && Character.isDigit(version.charAt(index))) {
            int start = index;
            while (index < length && Character.isDigit(version.charAt(index))) {
                index++;
            }
            // A part too long for an int counts as the largest int.
            long value = Long.parseLong(version.substring(start, Math.min(index, start + 18)));
            numbers.add((int) Math.min(value, Integer.MAX_VALUE));
            if (index + 1 < length && version.charAt(index) == '.' && Character.isDigit(version.charAt(index + 1))) {
                index++;
            } else {
                break;
            }
        }
        // The separator between the numbers and the qualifier ("-", ".", "_", "+" or a space) is not
        // part of the suffix.
        String rest = version.substring(index);
        int start = 0;
        while (start < rest.length() && "-._+ ".indexOf(rest.charAt(start)) >= 0) {
            start++;
        }
        this.suffix = rest.substring(start).trim();
    }
}
