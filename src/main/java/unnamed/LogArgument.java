package unnamed;

/** An argument of a log statement: it is formatted, by its value's string, only when the statement is written. */
public final class LogArgument {
    private final Object value;

    public LogArgument(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
