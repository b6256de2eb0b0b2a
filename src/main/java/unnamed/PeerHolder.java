/*
 * Holds one CameraEventListener in a final field set by the constructor.
 */
package unnamed;

public final class PeerHolder {
    public final CameraEventListener value;

    public PeerHolder(CameraEventListener value) {
        this.value = value;
    }
}
