/*
 * Adapter that turns the Date read by the delegate into a java.sql.Timestamp with the same
 * millisecond time. On write, it passes the Timestamp to the delegate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public final TypeAdapter delegate;
    
    public TimestampAdapter(TypeAdapter delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final Object read(JsonReader in) {
        Object date = this.delegate.read(in);
        // A null from the delegate stays null. Any other value must be a Date, or the cast throws
        // ClassCastException.
        return date != null ? new Timestamp(((Date)date).getTime()) : null;
    }
    
    @Override
    public final void write(JsonWriter out, Object source) throws IOException {
        Timestamp timestamp = (Timestamp)source;
        this.delegate.write(out, timestamp);
    }
}
