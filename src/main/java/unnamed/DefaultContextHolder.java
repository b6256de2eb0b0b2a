/*
 * Provides one shared ContextHolder8 instance, built with the EmptyMarker9 singleton as its
 * argument.
 */
package unnamed;

public final class DefaultContextHolder extends ContextHolder8 {

    public static final DefaultContextHolder INSTANCE = new DefaultContextHolder();

    public DefaultContextHolder() {
        super(EmptyMarker9.INSTANCE);
    }

}
