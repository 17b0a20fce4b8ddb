package app.payment.exception;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
