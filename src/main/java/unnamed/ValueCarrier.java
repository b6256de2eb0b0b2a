package unnamed;

/** Something that carries one value, which ValueExtractor reads out of it. */
public interface ValueCarrier {
    Object value();
}
