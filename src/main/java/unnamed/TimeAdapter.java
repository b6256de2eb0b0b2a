/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour "hh:mm:ss a" format. JSON null
 * maps to a null Time, and a null Time is written as a null value. FACTORY is a TimeAdapterFactory
 * for this adapter.
 */
package unnamed;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TimeAdapterFactory((short[]) null);
    /**
     * SimpleDateFormat is not thread-safe, so read and write both synchronize on this adapter; the
     * AM/PM text follows the default locale.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
    
    @Override
    public final Object read(JsonReader reader) {
        Time time = null;
        synchronized (this) {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                try {
                    // For example, "02:30:00 PM" parses to 14:30 in the default time zone; a
                    // string that does not match the format surfaces as JsonSyntaxException.
                    Date date = this.timeFormat.parse(reader.nextString());
                    time = new Time(date.getTime());
                } catch (ParseException e) {
                    throw new JsonSyntaxException(e);
                }
            }

            return time;
        }
    }
    
    @Override
    public final void write(JsonWriter writer, Object object) {
        Time time = (Time) object;
        synchronized (this) {
            String formatted;
            if (time == null) {
                formatted = null;
            } else {
                formatted = this.timeFormat.format(time);
            }

            writer.value(formatted);
        }
    }
}
