/*
 * Abstract unchecked base exception for pherialize errors. Its four constructors mirror
 * RuntimeException's, so subclasses can pass a message, a cause or both straight up.
 */
package com.renlerio.reviewmodule.utils.pherialize.exceptions;

public abstract class PherializeException extends RuntimeException {

    private static final long serialVersionUID = 1479169743443565173L;

    public PherializeException() {
    }

    public PherializeException(final String message) {
        super(message);
    }

    public PherializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public PherializeException(final Throwable cause) {
        super(cause);
    }
}
