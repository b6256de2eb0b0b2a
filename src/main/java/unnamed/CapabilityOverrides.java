/*
 * Holds per-camera optional flags that force flash, zoom or EV support on or off. An empty
 * Optional means no override, so DeviceCapabilities falls back to the camera's own
 * characteristics. Instances normally come from the builder, whose constructor starts all three
 * fields as Optional.empty(). Equality, hashing and toString combine the three fields in a fixed
 * order.
 */
package unnamed;

import java.util.Optional;

public final class CapabilityOverrides
{
    public Optional flashSupported;
    public Optional zoomSupported;
    public Optional evSupported;
    
    public CapabilityOverrides() {
    }
    
    public CapabilityOverrides(final Optional<Boolean> flashSupported, final Optional<Boolean> zoomSupported, final Optional<Boolean> evSupported) {
        this.flashSupported = flashSupported;
        this.zoomSupported = zoomSupported;
        this.evSupported = evSupported;
    }
    
    /**
     * Every flag is empty here. DeviceCapabilities passes this as the fallback when a camera has
     * no entry, so each query defers to the hardware.
     */
    public static CapabilityOverrides defaults() {
        return builder().build();
    }
    
    public static CapabilityOverridesBuilder builder() {
        // The null argument picks the builder constructor that sets every field to
        // Optional.empty() instead of leaving it null.
        return new CapabilityOverridesBuilder(null);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CapabilityOverrides) {
            final CapabilityOverrides capabilityOverrides = (CapabilityOverrides)o;
            if (this.flashSupported.equals(capabilityOverrides.flashSupported) && this.zoomSupported.equals(capabilityOverrides.zoomSupported) && this.evSupported.equals(capabilityOverrides.evSupported)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return ((this.flashSupported.hashCode() ^ 0xF4243) * 1000003 ^ this.zoomSupported.hashCode()) * 1000003 ^ this.evSupported.hashCode();
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.flashSupported);
        final String value2 = String.valueOf(this.zoomSupported);
        final String value3 = String.valueOf(this.evSupported);
        return new StringBuilder(String.valueOf(value).length() + 96 + String.valueOf(value2).length() + String.valueOf(value3).length()).append("CapabilityOverrides{overrideIsFlashSupported=").append(value).append(", overrideIsZoomSupported=").append(value2).append(", overrideIsEvSupported=").append(value3).append("}").toString();
    }
}
