/*
 * Callbacks for the first rendered frame and for surface and video size changes.
 */
package unnamed;

public interface VideoRendererListener {
    void onRenderedFirstFrame();

    void onSurfaceSizeChanged(int width, int height);

    void onVideoSizeChanged(int width, int height, int extra, float ratio);
}
