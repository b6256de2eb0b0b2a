package unnamed;

/**
 * Names one field of a date-time, such as the year or the hour of the day; a chronology gives the
 * field that reads and writes it.
 */
public abstract class FieldType {
    public final String name;

    protected FieldType(String name) {
        this.name = name;
    }

    public abstract IndexedSource getField(HttpRequestTemplate chronology);

    @Override
    public String toString() {
        return name;
    }
}
