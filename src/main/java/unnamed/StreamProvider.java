package unnamed;

/** A source of stream events (EmptyConsumer2 is the one that has none). */
public interface StreamProvider {
    Observable3<StreamEvent> stream();
}
