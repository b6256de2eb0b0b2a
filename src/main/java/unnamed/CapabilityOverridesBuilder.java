/*
 * Collects the three override flags and copies them into a new CapabilityOverrides on each build
 * call. The byte[] constructor, used by CapabilityOverrides.builder, starts every flag empty.
 */
package unnamed;

import java.util.Optional;

public final class CapabilityOverridesBuilder
{
    public Optional flashSupported;
    public Optional zoomSupported;
    public Optional evSupported;

    public CapabilityOverridesBuilder() {
    }
    
    public CapabilityOverridesBuilder(final byte[] unused) {
        this.flashSupported = Optional.empty();
        this.zoomSupported = Optional.empty();
        this.evSupported = Optional.empty();
    }
    
    public final CapabilityOverrides build() {
        return new CapabilityOverrides(this.flashSupported, this.zoomSupported, this.evSupported);
    }
}
