/*
 * Zone with a fixed zero offset: local and UTC instants are the same value, every offset query
 * returns 0, and the name key is always UTC.
 */
package unnamed;

public final class UtcZone extends ZoneInfo {
    public static final ZoneInfo UTC = new UtcZone();

    public UtcZone() {
        super("UTC");
    }

    @Override
    public final long convertUTCToLocal(long instantUTC) {
        return instantUTC;
    }

    @Override
    public final long convertLocalToUTC(long instantLocal) {
        return instantLocal;
    }

    @Override
    public final int getOffset(long instant) {
        return 0;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public final int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only, so all UtcZone instances equal one another.
        return obj instanceof UtcZone;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final String getNameKey(long instant) {
        return "UTC";
    }
}
