package unnamed;

/** A listener kind that a TypeMatcher2 picks out of a stream by its type. */
public interface Listener5 {
}
