package unnamed;

import android.graphics.SurfaceTexture;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps a SurfaceTexture of fixed size, rotation and facing as a FrameInput. subscribeFrames lets
 * one subscriber install a FrameAvailableForwarder on the texture and sets the subscribed flag.
 * While that flag is set and the texture is not released, getFrameInfo takes the newest image and
 * copies its transform into a pooled or new TrackingSample. The two Callables are called again for
 * every frame. Equality and hashing use the constructor values but not the subscription flag.
 */
public final class SurfaceTextureInput implements FrameInput {

    public final SurfaceTexture texture;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final boolean facingFront;
    /**
     * Called on every getFrameInfo, so the value can change from frame to frame. If the call
     * throws, getFrameInfo throws too.
     */
    public final Callable horizontalFieldOfView;
    public final Callable verticalFieldOfView;

    private final SurfaceTexture initialTexture;
    /**
     * False until a subscribeFrames call succeeds. getFrameInfo reads it to decide whether to
     * update the texture image.
     */
    public final AtomicBoolean subscribed;

    public SurfaceTextureInput(SurfaceTexture initialTexture, int width, int height, int rotationDegrees,
            boolean facingFront, Callable<Float> horizontalFieldOfView, Callable<Float> verticalFieldOfView) {

        this.initialTexture = initialTexture;
        this.texture = initialTexture;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
        this.subscribed = new AtomicBoolean(false);
    }

    @Override
    public final void attachToGlContext(int texName) {
        // texName is the GL texture that later updateTexImage calls fill.
        this.texture.attachToGLContext(texName);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean isFacingFront() {
        return this.facingFront;
    }

    @Override
    public final FrameInfo getFrameInfo() {
        try {
            // Reuses a TrackingSample from the pool if there is one. An empty pool returns null,
            // and a new sample is made instead.
            TrackingSample sample = BitmapLoader.bitmapPool.acquire();
            if (sample == null) {
                sample = new TrackingSample();
            }
            // Before any subscription, or after release, this is skipped, and the matrix keeps
            // whatever the reused or new sample already held.
            if (this.subscribed.get() && !this.texture.isReleased()) {
                try {
                    // updateTexImage must come first: getTransformMatrix reports the matrix for
                    // the image latched by the most recent update.
                    this.texture.updateTexImage();
                    this.texture.getTransformMatrix(sample.matrix);
                } catch (RuntimeException e) {
                    // The sample keeps its current transform matrix.
                }
            }
            // exposure gets the horizontal field of view and gain gets the vertical one, each
            // unboxed through Number.
            sample.exposure = ((Number) this.horizontalFieldOfView.call()).floatValue();
            sample.gain = ((Number) this.verticalFieldOfView.call()).floatValue();
            // SurfaceTexture gives this in nanoseconds for the image from the last updateTexImage.
            // If there was no update, it is the earlier frame's value.
            sample.timestampNanos = this.texture.getTimestamp();
            return sample;
        } catch (Throwable t) {
            // Any Throwable, including a checked exception from Callable.call, leaves unchanged
            // and unwrapped.
            throw sneakyRethrow(t);
        }
    }

    @Override
    public final Closeable subscribeFrames(ValueListener<FrameInput> listener) {
        // compareAndSet lets exactly one caller win, even when calls happen at the same time.
        // Every later call made while the flag is true gets the IllegalStateException below.
        if (this.subscribed.compareAndSet(false, true)) {
            this.texture.setOnFrameAvailableListener(new FrameAvailableForwarder(this, listener));
            return new FrameSubscriptionCloser(this);
        }
        throw new IllegalStateException("This input does not support multiple concurrent onFrameAvailable subscribers");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SurfaceTextureInput)) {
                return false;
            }
            SurfaceTextureInput other = (SurfaceTextureInput) obj;
            // Compares the texture, size, rotation, facing and both Callables. subscribed is left
            // out, so subscribing does not change equality.
            if (!ObjectsUtil.areEqual(this.texture, other.texture) || this.width != other.width || this.height != other.height || this.rotationDegrees != other.rotationDegrees || this.facingFront != other.facingFront || !ObjectsUtil
                    .areEqual(this.horizontalFieldOfView, other.horizontalFieldOfView) || !ObjectsUtil
                    .areEqual(this.verticalFieldOfView, other.verticalFieldOfView)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields with a multiplier of 31. For example, texture hash h, width
        // 640 and height 480 give ((h*31+640)*31+480)*31 before the rotation is added.
        int result = this.texture.hashCode();
        int result2 = ((((result * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height))
                * 31;
        result = result2 + Integer.hashCode(this.rotationDegrees);
        // A front-facing input adds 1 and a back-facing one adds 0.
        result = (result * 31) + (this.facingFront ? 1 : 0);
        result = (result * 31) + this.horizontalFieldOfView.hashCode();
        result = (result * 31) + this.verticalFieldOfView.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Input.BackedBySurfaceTexture(surfaceTexture=" + this.texture + ",width=" + this.width + ","
        + " height=" + this.height + ", rotationDegrees=" + this.rotationDegrees + ", facingFront="
                + this.facingFront + ", " + "horizontalFieldOfView=" + this.horizontalFieldOfView + ","
                + "verticalFieldOfView=" + this.verticalFieldOfView + ")";
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. Erasure removes the cast at runtime, so the original throwable is thrown as it is.
     * The RuntimeException return type lets callers write throw sneakyRethrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
