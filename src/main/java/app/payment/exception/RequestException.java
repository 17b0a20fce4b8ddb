package app.payment.exception;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }
}
