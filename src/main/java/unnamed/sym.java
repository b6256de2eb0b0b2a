package unnamed;

/**
 * A source of at most one item for an Observer3; Optional2 is such a source, and the operators over
 * it take their upstream under this name.
 */
public interface sym<T> {
    void subscribe(Observer3<? super T> observer);
}
