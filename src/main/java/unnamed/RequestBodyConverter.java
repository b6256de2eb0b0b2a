/*
 * Binds a value as the RequestBuilder's body by casting it to TimedSource. A null value is
 * rejected with IllegalArgumentException. A value of another type fails with ClassCastException,
 * which passes through unwrapped because only IOException is caught.
 */
package unnamed;

import java.io.IOException;

public final class RequestBodyConverter<T> extends ItemBinder<T> {
    @Override
    public final void bind(RequestBuilder builder, T value) {
        if(value == null) {
            throw new IllegalArgumentException("Body parameter value must not be null.");
        }

        TimedSource body;
        try {
            // Never taken; keeps the IOException handler reachable.
            if (false) {
                throw (IOException) null;
            }
            body = (TimedSource) value;
        }
        catch(IOException e) {
            throw new RuntimeException("Unable to convert " + value + " to RequestBody", e);
        }
        builder.body = body;
    }
}
