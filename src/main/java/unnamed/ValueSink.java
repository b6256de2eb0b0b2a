package unnamed;

/** A view that shows what a value source gives; DispatchingConsumer2 hands it its source. */
public interface ValueSink extends Consumer4<ValueSource> {
}
