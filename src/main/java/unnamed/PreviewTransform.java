package unnamed;

/** How the preview is shown: the turn of the camera frame, and the size that the preview fills. */
public final class PreviewTransform {
    public final int rotationDegrees;
    public final Size2 previewSize;

    public PreviewTransform(int rotationDegrees, Size2 previewSize) {
        this.rotationDegrees = rotationDegrees;
        this.previewSize = previewSize;
    }
}
