package app.auth;

import n.t.b.h_2;
import kotlin.text.Regex;

public final class PasswordValidatorKt {

    /**
     * Needs 8 to 15 chars with a lowercase letter, an uppercase letter, a digit and a symbol.
     */
    public static final boolean isValidPassword(String password) {
        h_2.f(password, "<this>");
        return password.length() >= 8 && password.length() <= 15 && new Regex("(.*[a-z].*)").matches(password) && new Regex("(.*[A-Z].*)").matches(password) && new Regex("(.*[0-9].*)").matches(password) && new Regex("(.*[!@#$&*-/:;()?,.~<>{}+_=|].*)").matches(password);
    }
}
