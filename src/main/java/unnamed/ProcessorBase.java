package unnamed;

/** A stream that is also the subscriber feeding it: what it is given, it hands to its subscribers. */
public abstract class ProcessorBase<T> extends Collections2<T> implements DownstreamSubscriber<T> {}
