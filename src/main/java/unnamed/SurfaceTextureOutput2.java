/*
 * Output backed by a SurfaceTexture that reports its purpose as its kind and a fixed format id.
 * getSink takes a ListenerHandle from BitmapLoader's shared timestampPool, making a new one when
 * the pool returns null. It stamps the handle with the current value of timestampSupplier.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureOutput2 extends SurfaceTextureOutput
{
    public final SurfaceTexture surfaceTexture;
    public final CaptureMode2 purpose;
    public final int formatId;
    public final Function0<Long> timestampSupplier;
    
    @Override
    public final CaptureMode2 getKind() {
        return this.purpose;
    }
    
    @Override
    public final int getFormat() {
        return this.formatId;
    }
    
    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }
    
    @Override
    public final ListenerHandle getSink() {
        // Pooled handles are reused, so the id is overwritten before the handle is returned.
        ListenerHandle listenerHandle = BitmapLoader.timestampPool.acquire();
        if (listenerHandle == null) {
            listenerHandle = new ListenerHandle();
        }
        // The supplier is invoked on every call, so each handle carries the value current at that
        // moment.
        listenerHandle.id = ((Number) this.timestampSupplier.invoke()).longValue();
        return listenerHandle;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SurfaceTextureOutput2)) {
                return false;
            }
            final SurfaceTextureOutput2 o2 = (SurfaceTextureOutput2)o;
            // Equality compares all four fields, the same fields that hashCode combines.
            if (!Equality2.areEqual(this.surfaceTexture, o2.surfaceTexture) || !Equality2.areEqual(this.purpose, o2.purpose) || o2.formatId != this.formatId || !Equality2.areEqual(this.timestampSupplier, o2.timestampSupplier)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final SurfaceTexture surfaceTexture = this.surfaceTexture;
        final int n = (((surfaceTexture != null) ? surfaceTexture.hashCode() : 0) * 31 + ((this.purpose != null) ? this.purpose.hashCode() : 0)) * 31 + this.formatId;
        // The supplier is hashed directly, so hashCode needs a non-null timestampSupplier.
        return n * 31 + this.timestampSupplier.hashCode();
    }
    
    @Override
    public final String toString() {
        // The text shows only the texture and the purpose, leaving out formatId and the supplier.
        final String string = String.valueOf(this.surfaceTexture);
        final String string2 = String.valueOf(this.purpose);
        final StringBuilder sb = new StringBuilder();
        sb.append("Output.BackedBySurfaceTexture(surfaceTexture=");
        sb.append(string);
        sb.append(", purpose=");
        sb.append(string2);
        sb.append(")");
        return sb.toString();
    }
    
    public SurfaceTextureOutput2(final SurfaceTexture surfaceTexture, final CaptureMode2 purpose, final Function0<Long> timestampSupplier) {
        super(surfaceTexture);
        this.surfaceTexture = surfaceTexture;
        this.purpose = purpose;
        // Every instance gets Integer.MIN_VALUE as its format id, because no constructor argument
        // sets it.
        this.formatId = Integer.MIN_VALUE;
        this.timestampSupplier = timestampSupplier;
    }
}
