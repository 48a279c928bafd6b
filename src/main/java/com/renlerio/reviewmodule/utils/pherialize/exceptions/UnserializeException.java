/*
 * Concrete unchecked subclass of PherializeException. Each constructor forwards its message and/or
 * cause unchanged, so callers can catch it as either type.
 */
package com.renlerio.reviewmodule.utils.pherialize.exceptions;

public class UnserializeException extends PherializeException {

    private static final long serialVersionUID = -7127648595193318947L;

    public UnserializeException() {
    }

    public UnserializeException(final String message) {
        super(message);
    }

    public UnserializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public UnserializeException(final Throwable cause) {
        super(cause);
    }


}
