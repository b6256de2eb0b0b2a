/*
 * read and write share one SimpleDateFormat and lock on the adapter around each use, since that
 * formatter keeps mutable state; JSON null reads as null and a null date writes a null value.
 */
package unnamed;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapts {@link java.sql.Date} to and from its "MMM d, yyyy" text form.
 */
public final class SqlDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactories((char[]) null);

    /**
     * Built with the default locale, so month names in the text follow it.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Object read(JsonReader in) {
        synchronized (this) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                long time = dateFormat.parse(in.nextString()).getTime();
                return new Date(time);
            } catch (ParseException e) {
                // Text that does not fit the pattern is rethrown as JsonSyntaxException carrying
                // the ParseException.
                throw new JsonSyntaxException(e);
            }
        }
    }

    @Override
    public void write(JsonWriter out, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            out.value(date == null ? null : dateFormat.format(date));
        }
    }
}
