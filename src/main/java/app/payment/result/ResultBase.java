/*
 * Empty abstract supertype that ErrorResult and PendingResult both extend.
 */
package app.payment.result;

public abstract class ResultBase {
}
