package unnamed;

/**
 * Receives one stream's upstream handle (b), its single value (bK) or its error (c).
 */
public interface pcq<T> {
    void b(tgn disposable);

    void bK(T value);

    void c(Throwable error);
}
