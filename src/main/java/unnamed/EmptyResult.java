/*
 * Casts its two inputs to Host and HostUpdate, then always returns EndMarkerWriter.INSTANCE, using
 * neither.
 */
package unnamed;

public final class EmptyResult implements TwoArgFunction {
    public static final EmptyResult INSTANCE = new EmptyResult();

    @Override
    public final Object apply(Object obj, Object obj2) {
        Host host = (Host) obj;
        HostUpdate update = (HostUpdate) obj2;
        return EndMarkerWriter.INSTANCE;
    }
}
