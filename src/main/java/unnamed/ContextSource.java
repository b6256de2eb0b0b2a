package unnamed;

/**
 * Something that stands for a context, such as ContextHolder7.
 */
public interface ContextSource {
}
