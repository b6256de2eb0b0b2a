/*
 * Answers per-camera capability questions by layering sources. An entry in cameraOverrides wins;
 * otherwise the answer comes from the camera registry's characteristics. The bokeh focus distance
 * instead checks the camera type, then fixed values for devices flagged by DeviceChecks, then an
 * XML-configured camera entry. Nothing is cached, so each call reads the registry and
 * configuration again.
 */
package unnamed;

import java.util.Optional;

public final class DeviceCapabilities
{
    public static final Logger2 LOGGER;
    public final CameraRegistry cameraRegistry;
    public final kfe<CameraId, CapabilityOverrides> cameraOverrides;
    public final XmlConfigValuesRetriever xmlConfigValuesRetriever;
    
    public DeviceCapabilities(final CameraRegistry cameraRegistry, final kfe<CameraId, CapabilityOverrides> cameraOverrides, final XmlConfigValuesRetriever xmlConfigValuesRetriever) {
        this.cameraRegistry = cameraRegistry;
        this.cameraOverrides = cameraOverrides;
        this.xmlConfigValuesRetriever = xmlConfigValuesRetriever;
    }
    
    public final Optional<BokehMetadata> getBokehSuggestedFocusDistance(final Camera2 camera2) {
        if (camera2.cameraType != CameraType.CAMERA_BOKEH) {
            return Optional.empty();
        }
        // Two device checks share a fixed 1.0 m distance and a third, handled in the else branch,
        // uses 1.5 m. All three skip the XML lookup.
        if (DeviceChecks.isZte8010() || DeviceChecks.isSprdS9863a1()) {
            return Optional.of(BokehMetadata.of(1.0f));
        }
        if (!DeviceChecks.isMicromaxE6523()) {
            final String cameraId = camera2.cameraId.id;
            // The lookup is keyed by the camera2 id string, and having no entry yields an empty
            // result.
            final Optional<CameraEntry> camera3 = this.xmlConfigValuesRetriever.getCamera(cameraId);
            Optional<Object> empty;
            if (!camera3.isPresent()) {
                empty = Optional.empty();
            }
            else if (camera3.get().cameraType != CameraEntryType.BOKEH) {
                final Logger2 logger = DeviceCapabilities.LOGGER;
                final String file = "com/google/android/apps/cameralite/capabilities/DeviceCapabilities";
                logger.atWarning().withLogSite(file, "possiblyGetXmlConfigBokehSuggestedFocusDistanceMeters", 155, "DeviceCapabilities.java").log("Found XML-configured camera entry for camera2Id %s of non-BOKEH type: %s", cameraId, camera3.get().cameraType);
                empty = Optional.empty();
            }
            else {
                // A BOKEH entry is expected to carry lens settings; Optional.get throws if they
                // are absent.
                empty = Optional.of((Object) ((BokehLensSettings) camera3.get().bokehLensSettings.get()).focusDistanceMeters);
            }
            if (empty.isPresent()) {
                return Optional.of(BokehMetadata.of((Float) empty.get()));
            }
            return Optional.empty();
        }
        else {
            return Optional.of(BokehMetadata.of(1.50f));
        }
    }
    
    /**
     * For example, an override of Optional.of(false) reports no flash even when the
     * characteristics have one, while an empty override asks the registry.
     */
    public final boolean isFlashSupported(final CameraId cameraId) {
        final Optional<Boolean> flashSupported = this.cameraOverrides.getOrDefault(cameraId, CapabilityOverrides.defaults()).flashSupported;
        if (flashSupported.isPresent()) {
            return flashSupported.get();
        }
        return this.cameraRegistry.getCameraInfo(cameraId).hasFlash();
    }
    
    public final boolean isZoomSupported(final Camera2 camera2) {
        final Optional<Boolean> zoomSupported = this.cameraOverrides.getOrDefault(camera2.cameraId, CapabilityOverrides.defaults()).zoomSupported;
        if (zoomSupported.isPresent()) {
            return zoomSupported.get();
        }
        final CameraCharacteristics2 cameraInfo = this.cameraRegistry.getCameraInfo(camera2.cameraId);
        // Zoom counts as supported only for a non-empty range: min 1.0 with max 1.0 gives false,
        // and max 8.0 gives true.
        return cameraInfo.getMinZoomRatio() < cameraInfo.getMaxZoomRatio();
    }
    
    static {
        LOGGER = Logger2.forClassName("com/google/android/apps/cameralite/capabilities/DeviceCapabilities");
    }
}
