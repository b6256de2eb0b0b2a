package unnamed;

/** Turns a logged event message into the result that handles it, as a future. */
public interface EventConverter<I extends liz, O> {
    ktv<O> create(I source);
}
