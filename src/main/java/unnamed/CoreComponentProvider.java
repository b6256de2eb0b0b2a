package unnamed;

/** What a host's getCoreComponentProvider() hands: the stream of the lens core's output. */
public interface CoreComponentProvider {
    Observable3 observe();
}
