package unnamed;

/**
 * A value or text that a date-time field does not accept. The message can be extended by the
 * parser that met the value.
 */
public class IndexOutOfBoundsError extends IllegalArgumentException {
    public final FieldType fieldType;
    public String message;

    public IndexOutOfBoundsError(FieldType fieldType, Integer value, Integer lower, Integer upper) {
        this(fieldType, (CharSequence) ("Value " + value + " for " + fieldType + " must be in the range [" + lower + ',' + upper + ']'));
    }

    public IndexOutOfBoundsError(FieldType fieldType, Integer value, String explanation) {
        this(fieldType, (CharSequence) ("Value " + value + " for " + fieldType + " is not supported: " + explanation));
    }

    /** Text that names no value of the field. */
    public IndexOutOfBoundsError(FieldType fieldType, String text) {
        this(fieldType, new StringBuilder("Value \"").append(text).append("\" for ").append(fieldType).append(" is not supported"));
    }

    private IndexOutOfBoundsError(FieldType fieldType, CharSequence message) {
        super(message.toString());
        this.fieldType = fieldType;
        this.message = message.toString();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
