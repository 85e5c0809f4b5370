/*
 * An exception that carries a message and an integer error code, both passed unchanged to
 * LiteMessageException.
 */
package app.di3;

import core.errors.LiteMessageException;

public final class Choice extends LiteMessageException {

    public Choice(String message, int errorCode) {
        super(message, errorCode);
    }
}
