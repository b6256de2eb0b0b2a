package unnamed;

/** A pool of scratch arrays that are handed out and given back. */
public interface ArrayPool {
}
