/*
 * Holds an optional value tagged by an int kind, where only kind 1 carries a value, the shared
 * ABSENT has kind 2 and EMPTY has kind 3. A present instance from of starts unchecked, so getValue
 * needs an earlier isPresent or getKind call.
 */
package unnamed;

public final class OptionalValue<T> {

    static final OptionalValue<?> EMPTY = new OptionalValue<>(3, null, true);
    private static final OptionalValue<?> ABSENT = new OptionalValue<>(2, null, true);
    private final int kind;
    private final T value;
    /**
     * Not final, because the first isPresent or getKind call flips it to true.
     */
    private boolean checked;

    public OptionalValue(int kind, T value, boolean checked) {
        this.kind = kind;
        this.value = value;
        this.checked = checked;
    }

    /** A present value, which may not be null. */
    public static <V> OptionalValue<V> of(V value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new OptionalValue<>(1, value, false);
    }

    /** The value when there is one, else the absent value. */
    @SuppressWarnings("unchecked")
    public static <V> OptionalValue<V> fromNullable(V value) {
        return value == null ? (OptionalValue<V>) ABSENT : of(value);
    }

    /** The value when one is present, else the other. */
    public final T orElse(T other) {
        return kind == 1 ? value : other;
    }

    static <V> OptionalValue<V> forKind(int kind) {
        // Subtracting one maps kind 3 to case 2, so forKind(3) yields EMPTY and every other kind,
        // including 1, yields ABSENT.
        switch (kind-1) {
            case 2:
                return (OptionalValue<V>) EMPTY;
            default:
                return (OptionalValue<V>) ABSENT;
        }
    }

    public final T getValue() {
        // Throws for a present value until it has been checked, and always for kinds 2 and 3.
        if (checked && kind == 1) {
            return value;
        }
        throw new IllegalStateException("Calling get() without checking if the extra is present is an error");
    }

    public final boolean isPresent() {
        checked = true;
        return kind == 1;
    }

    public final int getKind() {
        checked = true;
        return kind;
    }
}
