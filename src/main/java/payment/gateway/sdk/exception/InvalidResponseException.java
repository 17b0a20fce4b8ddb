package payment.gateway.sdk.exception;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public class InvalidResponseException extends RuntimeException {
    public InvalidResponseException(String message) {
        super(message);
    }
}
