package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Tells the listener, each time the texture has a new frame, that the input has one.
 */
public final class FrameAvailableForwarder implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureInput input;
    public final ValueListener<FrameInput> listener;

    public FrameAvailableForwarder(SurfaceTextureInput input, ValueListener<FrameInput> listener) {
        this.input = input;
        this.listener = listener;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.listener.onValue(this.input);
    }
}
