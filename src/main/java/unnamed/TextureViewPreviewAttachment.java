/*
 * Keeps at most one pipeline output bound to a TextureView's surface texture. The constructor
 * makes itself the view's listener and binds at once if a texture already exists. Each available
 * texture binds again, and a destroyed texture or close() unbinds. binding holds the open output,
 * or null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

/**
 * Binds the surface texture of a TextureView as an output of the pipeline while the texture is
 * available; closing it takes the output off and stops listening to the view.
 */
public final class TextureViewPreviewAttachment implements Closeable, TextureView.SurfaceTextureListener {
    public final TextureView textureView;
    public final PipelineBinder binder;
    public final Set<? extends PreviewBinder> flags;
    public final CaptureMode2 purpose;
    public Closeable binding;

    public TextureViewPreviewAttachment(TextureView textureView, PipelineBinder binder, Set<? extends PreviewBinder> flags, CaptureMode2 purpose) {
        this.textureView = textureView;
        this.binder = binder;
        this.flags = flags;
        this.purpose = purpose;
        // The listener is set before the availability check, so a texture that appears afterwards
        // is still bound through onSurfaceTextureAvailable.
        textureView.setSurfaceTextureListener(this);
        if (textureView.isAvailable()) {
            bind(textureView.getSurfaceTexture());
        }
    }

    private void bind(final SurfaceTexture surfaceTexture) {
        // Any earlier binding is closed first, so a new texture never leaves two outputs bound.
        unbind();
        Function0<Long> timestamp = new Function0<Long>() {
            @Override
            public Long invoke() {
                // The timestamp is read from the texture each time it is asked for, not once at
                // bind time.
                return surfaceTexture.getTimestamp();
            }
        };
        binding = binder.bindOutputWithFlags(new SurfaceTextureOutput2(surfaceTexture, purpose, timestamp), flags);
    }

    private void unbind() {
        Closeable current = binding;
        // binding is cleared before close runs, so a binding whose close throws is not closed
        // again later. The IOException is rethrown unchecked.
        binding = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        bind(surfaceTexture);
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        unbind();
        // True tells the view it may release the surface texture itself once the output is off.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void close() {
        // The listener is removed first, so no later callback binds again after the final unbind.
        textureView.setSurfaceTextureListener(null);
        unbind();
    }
}
