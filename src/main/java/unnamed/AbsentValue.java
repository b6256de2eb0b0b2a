package unnamed;

/** The one value of an optional binding or part that is absent. */
public final class AbsentValue<T> {
    public static final AbsentValue<Object> INSTANCE = new AbsentValue<>();

    private AbsentValue() {
    }
}
