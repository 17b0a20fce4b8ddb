/*
 * Accepts a password only if it is 8 to 15 characters long and contains a lowercase letter, an
 * uppercase letter, a digit and one of the listed symbols.
 */
package app.auth;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidatorKt {

    public static final boolean isValidPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<this>");
        // Inside the last character class, "*-/" is a range that covers * + , - . and /.
        return password.length() >= 8 && password.length() <= 15 && new Regex("(.*[a-z].*)").matches(password) && new Regex("(.*[A-Z].*)").matches(password) && new Regex("(.*[0-9].*)").matches(password) && new Regex("(.*[!@#$&*-/:;()?,.~<>{}+_=|].*)").matches(password);
    }
}
