package unnamed;

/** One flag's value: a boolean, a long, a double or a string, as its default or the server gave it. */
public final class FlagValue {
    private final Object value;

    private FlagValue(Object value) {
        this.value = value;
    }

    public static FlagValue ofBoolean(Boolean value) {
        return new FlagValue(value);
    }

    public static FlagValue ofLong(Long value) {
        return new FlagValue(value);
    }

    public static FlagValue ofDouble(Double value) {
        return new FlagValue(value);
    }

    public static FlagValue ofString(String value) {
        return new FlagValue(value);
    }

    /** The value as a boolean; a flag of another kind throws ClassCastException. */
    public boolean getBoolean() {
        return (Boolean) value;
    }

    public long getLong() {
        return (Long) value;
    }

    public double getDouble() {
        return (Double) value;
    }

    public String getString() {
        return (String) value;
    }

    /**
     * The value that the text gives, read in this value's kind, as a sync leaves it; a text that can't be read in that
     * kind throws IllegalArgumentException.
     */
    public FlagValue parse(String text) {
        if (value instanceof Boolean) {
            if (!text.equalsIgnoreCase("true") && !text.equalsIgnoreCase("false")) {
                throw new IllegalArgumentException("Not a boolean: " + text);
            }
            return ofBoolean(Boolean.valueOf(text));
        }
        if (value instanceof Long) {
            return ofLong(Long.valueOf(text));
        }
        return value instanceof Double ? ofDouble(Double.valueOf(text)) : ofString(text);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
