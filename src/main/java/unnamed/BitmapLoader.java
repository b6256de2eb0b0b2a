/*
 * Captures a single Bitmap through a pipeline binder and holds two shared object pools.
 * awaitBitmap wraps a latch and a reference in a listener and lets the converter build a frame
 * from it. It then crops the frame's size to the input's aspect ratio and binds a single-frame
 * input with that size. Finally it waits up to 10 units of the given TimeUnit for the listener.
 * frameInput must be a SurfaceTextureInput and the converter's result a JpegFrame, because both
 * are cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.SizeF;

import java.io.Closeable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapLoader
{
    /**
     * These pools hold 2 and 8 objects. SurfaceTextureOutput2.getSink takes its handles from
     * timestampPool.
     */
    public static final ObjectPool<TrackingSample> bitmapPool;
    public static final ObjectPool<ListenerHandle> timestampPool;
    
    public static final <P extends PipelineBinder> Bitmap awaitBitmap(final P binder, final FrameInput frameInput, final TimeUnit timeUnit, final Converter<? super ValueListener<Bitmap>, ? extends IdentityTransform> converter) throws InterruptedException {
        final AtomicReference atomicReference = new AtomicReference<>();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final Object converted = converter.invoke(new LatchedValueListener<Bitmap>(atomicReference, countDownLatch));
        final SurfaceTextureInput surfaceTextureInput = (SurfaceTextureInput) frameInput;
        final float targetRatio = surfaceTextureInput.width / (float)surfaceTextureInput.height;
        final JpegFrame jpegFrame = (JpegFrame) converted;
        final Integer imageWidth = jpegFrame.image.getWidth();
        final Integer imageHeight = jpegFrame.image.getHeight();
        final TypedPair typedPair = new TypedPair<>(imageWidth, imageHeight);
        final int intValue = ((Number) typedPair.first).intValue();
        final int intValue2 = ((Number) typedPair.second).intValue();
        final float sourceRatio = intValue / (float)intValue2;
        Size2 size2;
        // Crop the frame to the target aspect ratio unless they already match
        if (Math.abs(sourceRatio - targetRatio) < 0.01f) {
            size2 = new Size2(intValue, intValue2);
        }
        else {
            // For example, a 1920x1080 frame has ratio 1.778, and a 4:3 target has ratio 1.333.
            // That gives a ratioScale of 1.333, so the width becomes 1920 × 0.75 = 1440 and the
            // height stays at 1080.
            final float ratioScale = sourceRatio / targetRatio;
            size2 = new Size2((int)(intValue * Math.min(1.0f / ratioScale, 1.0f)), (int)(intValue2 * Math.min(ratioScale, 1.0f)));
        }
        final Closeable bindInput = binder.bindInput(new SingleFrameWithCallbackInput(size2.width, size2.height, surfaceTextureInput.rotationDegrees, surfaceTextureInput.facingFront, (IdentityTransform)converted));
        Bitmap bitmap;
        try {
            bitmap = null;
            // A timeout leaves bitmap null, and null is what the method returns.
            if (countDownLatch.await(10L, timeUnit)) {
                bitmap = (Bitmap)atomicReference.get();
            }
        }
        catch (final Throwable t) {
            // The binding is closed on both paths. On failure the throwable is attached before it
            // is rethrown.
            Closeables.closeWithSuppressed(bindInput, t);
            throw t;
        }
        Closeables.closeWithSuppressed(bindInput, null);
        return bitmap;
    }
    
    static {
        bitmapPool = new ObjectPool<TrackingSample>(2);
        timestampPool = new ObjectPool<ListenerHandle>(8);
        new SizeF(59.0f, 42.0f);
    }
}
