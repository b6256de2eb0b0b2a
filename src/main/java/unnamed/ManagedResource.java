package unnamed;

/** A resource that its owner releases when done, such as a recording task (see CompositeCloser). */
public interface ManagedResource {
    void close();
}
