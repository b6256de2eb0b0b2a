package unnamed;

/**
 * What a {@link ServiceProvider}'s context factory makes of a Context; no line reads a member of it.
 */
public interface ContextScope {
}
