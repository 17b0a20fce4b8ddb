/*
 * Immutable ResultBase holding code, status and detail; the constructor takes code first, then
 * status.
 */
package app.payment.result;

public final class ErrorResult extends ResultBase {
    public final String status;
    public final String code;
    public final String detail;

    public ErrorResult(String code, String status, String detail) {
        this.status = status;
        this.code = code;
        this.detail = detail;
    }
}
