/*
 * Checked IOException subtype that carries only a reason message.
 */
package unnamed;

import java.io.IOException;

public final class MalformedDataException extends IOException {

    public MalformedDataException(String reason) {
        super(reason);
    }
}
