/*
 * Stateless ResultBase subtype; its constructor stores neither string argument.
 */
package app.payment.result;

public final class PendingResult extends ResultBase {
    public PendingResult(String first, String second) {}
}
