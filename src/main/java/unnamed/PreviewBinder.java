package unnamed;

import android.view.TextureView;

import java.io.Closeable;
import java.util.Collections;
import java.util.Set;

/**
 * Base type for the binder flag values, with a helper that attaches a TextureView preview.
 */
public class PreviewBinder {

    /**
     * Creates a PREVIEW-mode TextureViewPreviewAttachment with no flags and returns that
     * attachment as the Closeable.
     */
    public static Closeable attachPreview(PipelineBinder binder, TextureView previewTextureView) {
        Set emptySet = Collections.emptySet();
        return new TextureViewPreviewAttachment(previewTextureView, binder, emptySet, CaptureMode2.PREVIEW);
    }

}
