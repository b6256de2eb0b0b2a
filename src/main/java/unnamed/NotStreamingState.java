package unnamed;

/**
 * The stream configuration of a camera that is not streaming: only the facing is known, so the
 * stream mappers give it no viewport and skip it.
 */
public final class NotStreamingState extends Request2 {
    public final CameraFacing2 cameraFacing;

    public NotStreamingState(CameraFacing2 cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    @Override
    public final CameraFacing2 getCameraFacing() {
        return cameraFacing;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NotStreamingState && ((NotStreamingState) o).cameraFacing == cameraFacing);
    }

    @Override
    public final int hashCode() {
        return cameraFacing != null ? cameraFacing.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "NotStreaming(cameraFacing=" + cameraFacing + ")";
    }
}
