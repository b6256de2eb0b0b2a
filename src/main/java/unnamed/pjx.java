package unnamed;

/** A value paired with the camera facing it belongs to; a new facing makes a new pair. */
public final class pjx {
    public final Object c;
    public final CameraFacing2 d;

    public pjx(Object c, CameraFacing2 d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof pjx && ObjectsUtil.equal(c, ((pjx) o).c) && d == ((pjx) o).d);
    }

    @Override
    public final int hashCode() {
        return 31 * (c != null ? c.hashCode() : 0) + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "pjx(c=" + c + ", d=" + d + ")";
    }
}
