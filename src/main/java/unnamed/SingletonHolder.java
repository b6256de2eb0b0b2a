/*
 * The single shared instance of a stateless network module; the private constructor blocks any
 * other instance.
 */
package unnamed;

public final class SingletonHolder implements NetworkModule {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
