package unnamed;

/**
 * Reads the scheduler settings: get returns the system property named by the key, or null. The
 * constructor's marker argument picks this kind, as in the other such classes.
 */
public final class RxProperties<T> {

    public RxProperties(short[][][] marker) {
    }

    public Object get(Object key) {
        return System.getProperty((String) key);
    }
}
