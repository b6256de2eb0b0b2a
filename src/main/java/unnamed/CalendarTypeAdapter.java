/*
 * Converts Calendar values to and from a JSON object with six integer fields: year, month,
 * dayOfMonth, hourOfDay, minute and second. Reading turns a JSON null into null; otherwise it
 * collects the fields in any order and builds a GregorianCalendar from them. Writing emits the
 * same six fields in a fixed order, or a JSON null for a null calendar.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        Object obj = null;
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
        } else {
            reader.beginObject();
            // Fields absent from the object stay zero; month is zero-based on both sides, so 0 is
            // January.
            int year = 0;
            int month = 0;
            int dayOfMonth = 0;
            int hourOfDay = 0;
            int minute = 0;
            int second = 0;
            while (reader.peek() != JsonToken.END_OBJECT) {
                String name = reader.nextName();
                // Every value is consumed with nextInt, also for names that match none of the six,
                // and those values are then dropped; a repeated name keeps its last value.
                int value = reader.nextInt();
                if ("year".equals(name)) {
                    year = value;
                } else if ("month".equals(name)) {
                    month = value;
                } else if ("dayOfMonth".equals(name)) {
                    dayOfMonth = value;
                } else if ("hourOfDay".equals(name)) {
                    hourOfDay = value;
                } else if ("minute".equals(name)) {
                    minute = value;
                } else if ("second".equals(name)) {
                    second = value;
                }
            }
            reader.endObject();
            // This constructor uses the default time zone.
            obj = new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
        }
        return obj;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Calendar calendar = (Calendar) obj;
        if (calendar == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("year");
        // Calendar constants: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13
        // SECOND; milliseconds and time zone are not written.
        writer.value((long) calendar.get(1));
        writer.name("month");
        writer.value((long) calendar.get(2));
        writer.name("dayOfMonth");
        writer.value((long) calendar.get(5));
        writer.name("hourOfDay");
        writer.value((long) calendar.get(11));
        writer.name("minute");
        writer.value((long) calendar.get(12));
        writer.name("second");
        writer.value((long) calendar.get(13));
        writer.endObject();
    }
}
