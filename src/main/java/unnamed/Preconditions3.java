/*
 * Static null checks: checkNotNull throws NullPointerException with the given message, and
 * checkSet throws IllegalStateException naming the class that must be set.
 */
package unnamed;

public class Preconditions3 {

    public Preconditions3() {
    }

    public static <T> void checkNotNull(T object, String errorMessage) {
        if(object == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static <T> void checkSet(T object, Class<T> cls) {
        if(object == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }
}
