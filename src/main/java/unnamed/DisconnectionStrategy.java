package unnamed;

/**
 * A strategy for recovering from a camera disconnection.
 */
public interface DisconnectionStrategy {
    /**
     * Priority of this strategy relative to the others.
     */
    int getPriority();

    /**
     * Attempts to recover from a camera disconnection.
     *
     * @return a future that completes when the recovery attempt is complete
     */
    ktv<Closeable2> attempt(CameraSession session, CameraInternalConfig options, CameraManager2 cameraState);
}
