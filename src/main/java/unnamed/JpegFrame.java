/*
 * Frame that wraps a JPEG android Image together with a bitmap callback and a timestamp; both
 * fields of view are always NaN. Construction rejects any other image format.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public final class JpegFrame extends Frame
{
    public final Image image;
    public final ValueListener<Bitmap> callback;
    public final long timestamp;
    
    @Override
    public final float getVerticalFieldOfView() {
        return Float.NaN;
    }
    
    public JpegFrame(final Image image, final ValueListener<Bitmap> callback, final long timestamp) {
        this.image = image;
        this.callback = callback;
        this.timestamp = timestamp;
        // 256 is ImageFormat.JPEG, the format the message names. image must be non-null, or
        // getFormat fails here.
        if (this.image.getFormat() != 256) {
            final String string = "Unsupported Image format: [" + this.image.getFormat() + "]. Only ImageFormat.JPEG is currently supported.";
            throw new IllegalArgumentException(string.toString());
        }
    }
    
    @Override
    public final float getHorizontalFieldOfView() {
        return Float.NaN;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The NaN comparisons always hold, because Float.compare treats NaN as equal to itself, so
        // equality rests on image, callback and timestamp.
        return this == o || (o instanceof JpegFrame && ObjectsUtil.equal(this.image, ((JpegFrame)o).image) && ObjectsUtil.equal(this.callback, ((JpegFrame)o).callback) && Float.compare(Float.NaN, Float.NaN) == 0 && Float.compare(Float.NaN, Float.NaN) == 0 && this.timestamp == ((JpegFrame)o).timestamp);
    }
    
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
    
    @Override
    public final int hashCode() {
        final int n = this.image.hashCode() * 31;
        final ValueListener<Bitmap> callback = this.callback;
        // A null callback hashes as 0. image needs no check, since the constructor has already
        // called it.
        final int hashCode = (callback != null) ? callback.hashCode() : 0;
        final long timestamp = this.timestamp;
        // The last term folds the 64-bit timestamp into 32 bits. For example, 0x100000002 gives 1
        // ^ 0x100000002, whose low 32 bits are 3.
        return (((n + hashCode) * 31 + Float.floatToIntBits(Float.NaN)) * 31 + Float.floatToIntBits(Float.NaN)) * 31 + (int)(timestamp >>> 32 ^ timestamp);
    }
    
    @Override
    public final String toString() {
        return "ImageFrameWithCallback(image=" + this.image + ", callback=" + this.callback + ", horizontalFieldOfView=" + Float.NaN + ", verticalFieldOfView=" + Float.NaN + ", timestamp=" + this.timestamp + ")";
    }
}
