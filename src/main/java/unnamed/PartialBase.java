package unnamed;

/** A partial whose fields stand at fixed indexes, ordered against other partials of the same fields. */
public abstract class PartialBase implements Comparable<Object> {
    public abstract FieldType getFieldType(int index);
}
