/*
 * Immutable pair of the response code and the action code reported for a payment.
 */
package app.payment.result;

public final class ResultInfo {
    public final String responseCode;
    public final String actionCode;

    public ResultInfo(String responseCode, String actionCode) {
        this.responseCode = responseCode;
        this.actionCode = actionCode;
    }
}
