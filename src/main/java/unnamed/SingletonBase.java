package unnamed;

/** The base of the stream events that carry no data; {@link SingletonHolder4} starts a stream. */
public abstract class SingletonBase extends StreamEvent {}
