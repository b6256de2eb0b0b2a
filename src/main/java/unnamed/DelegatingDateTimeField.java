/*
 * Abstract date-time field base that takes its duration fields and its add and set arithmetic from
 * another field, while its own field type goes to the superclass.
 */
package unnamed;

/**
 * Forwards duration, add and set calls to a wrapped field, which must be non-null and supported when
 * constructed.
 */
public abstract class DelegatingDateTimeField extends ProtoSource {
    public final IndexedSource field;

    public DelegatingDateTimeField(final IndexedSource field, final FieldType fieldType) {
        super(fieldType);
        // Null is checked first, so a null field fails with IllegalArgumentException rather than a
        // NullPointerException from isSupported.
        if (field == null) throw new IllegalArgumentException("The field must not be null");
        if (!field.isSupported()) throw new IllegalArgumentException("The field must be supported");
        this.field = field;
    }

    @Override
    public DurationField getDurationField() {
        return this.field.getDurationField();
    }

    @Override
    public DurationField getRangeDurationField() {
        return this.field.getRangeDurationField();
    }

    /**
     * Results come straight from the wrapped field, with no adjustment for this field's type.
     */
    @Override
    public long add(final long instant, final int value) {
        return this.field.add(instant, value);
    }

    @Override
    public long set(final long instant, final int value) {
        return this.field.set(instant, value);
    }
}
