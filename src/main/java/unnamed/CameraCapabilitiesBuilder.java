package unnamed;

/** Builds a CameraCapabilitiesConfig; it is disabled unless set. */
public final class CameraCapabilitiesBuilder {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public CameraCapabilitiesConfig build() {
        return new CameraCapabilitiesConfig(enabled);
    }
}
