package unnamed;

import java.io.IOException;

public final class UnexpectedErrorException extends IOException {
    public UnexpectedErrorException(Throwable cause) {
        // For example, "Unexpected IOException: closed". A null cause throws NullPointerException.
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
