package unnamed;

/** The base of the stream events that tell content is at hand, such as {@link ObjectSingletonB}. */
public abstract class SealedType extends StreamEvent {}
