/*
 * Unchecked exception with optional message and cause, so callers need not declare or catch it.
 */
package org.seasar.cms.beantable;

public class QueryNotFoundRuntimeException extends RuntimeException {

    /**
     * The explicit id stops serialization from computing one from the class structure.
     */
    private static final long serialVersionUID = 2347775084968501604L;

    public QueryNotFoundRuntimeException() {
        super();
    }

    public QueryNotFoundRuntimeException(String message) {
        super(message);
    }

    public QueryNotFoundRuntimeException(Throwable cause) {
        super(cause);
    }

    public QueryNotFoundRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
