package unnamed;

/**
 * An event of a content source's availability stream ({@link ResultProvider2#createStream}):
 * one shared instance a kind, such as {@link ObjectSingletonB} or {@link SingletonHolder4}.
 */
public abstract class StreamEvent {}
