package unnamed;

/** The present optional under the name that RetryInfo and Files create it by (see PresentValue). */
public final class pay<T> extends PresentValue<T> {
    pay(T reference) {
        super(reference);
    }
}
