package app.auth;

import n.t.b.h_2;
import n.y.d;

public final class PasswordValidatorKt {

    /**
     * Needs 8 to 15 chars with a lowercase letter, an uppercase letter, a digit and a symbol.
     */
    public static final boolean isValidPassword(String password) {
        h_2.f(password, "<this>");
        return password.length() >= 8 && password.length() <= 15 && new d("(.*[a-z].*)").a(password) && new d("(.*[A-Z].*)").a(password) && new d("(.*[0-9].*)").a(password) && new d("(.*[!@#$&*-/:;()?,.~<>{}+_=|].*)").a(password);
    }
}
