/*
 * Describes an output backed by an Android Surface, with a capture purpose, a fixed value of 90
 * reported by getFormat, and a timestamp supplier. getSink takes a ListenerHandle from
 * BitmapLoader.timestampPool, or builds one when acquire returns null, and stamps it with the
 * supplier's current value. equals and hashCode use all four fields; toString shows only surface
 * and purpose.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceOutput2 extends SurfaceOutput {
    public final Surface surface;
    public final CaptureMode2 purpose;
    /**
     * Set to 90 by the constructor for every instance and returned by getFormat.
     */
    public final int rotation;
    public final Function0<Long> timestampSupplier;

    @Override
    public final CaptureMode2 getKind() {
        return this.purpose;
    }

    @Override
    public final int getFormat() {
        return this.rotation;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final ListenerHandle getSink() {
        ListenerHandle handle = BitmapLoader.timestampPool.acquire();
        if(handle == null) {
            handle = new ListenerHandle();
        }

        // The supplier runs on every getSink call, so each handle carries the value current at
        // that call, overwriting any id a pooled handle held.
        handle.id = ((Number) this.timestampSupplier.invoke()).longValue();
        return handle;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SurfaceOutput2)) {
                return false;
            }

            // Any single differing field makes the outputs unequal; the supplier is compared with
            // ObjectsUtil.equal like the reference fields.
            if(!ObjectsUtil.equal(this.surface, ((SurfaceOutput2) other).surface) || !ObjectsUtil.equal(this.purpose, ((SurfaceOutput2) other).purpose) || this.rotation != ((SurfaceOutput2) other).rotation || !ObjectsUtil.equal(this.timestampSupplier, ((SurfaceOutput2) other).timestampSupplier)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Surface surface = this.surface;
        int result = surface != null ? surface.hashCode() : 0;
        CaptureMode2 purpose = this.purpose;
        // Uses the 31-multiplier scheme, with a null surface or purpose counting as 0. Example:
        // surface hash 1, null purpose, rotation 90 and supplier hash 2 give ((1*31+0)*31+90)*31+2
        // = 32583.
        return ((result * 31 + (purpose != null ? purpose.hashCode() : 0)) * 31 + this.rotation) * 31 + this.timestampSupplier.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Output.BackedBySurface(surface=").append(this.surface).append(", purpose=").append(this.purpose).append(")").toString();
    }

    public SurfaceOutput2(Surface surface, CaptureMode2 purpose, Function0<Long> timestampSupplier) {
        super(surface);
        this.surface = surface;
        this.purpose = purpose;
        this.rotation = 90;
        this.timestampSupplier = timestampSupplier;
    }
}
