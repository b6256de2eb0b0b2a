/*
 * Sets the camera effect mode from a ColorFilterType. A static table maps each filter to an effect
 * mode number. On a submit whose cached set is empty, the supported set is rebuilt from
 * CONTROL_AVAILABLE_EFFECTS by looking up each reported mode in the inverse of that table, with
 * OFF added first. The chosen filter must be both in that set and in the table before
 * CONTROL_EFFECT_MODE is written. cancel() only sets the closed flag that submit checks.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

public final class HardwareColorFilterController implements ResultSubmitter
{
    /**
     * Used in both directions: forward to pick the setting value, inverse to read the hardware's
     * list.
     */
    private static final ken<ColorFilterType, Integer> colorEffectToMode;
    private boolean closed;
    private static final kju logger;
    private final CameraSession cameraSession;
    /**
     * Cache of the supported set; it is rebuilt while empty and stored only when the hardware
     * reports at least one effect.
     */
    private kfx<ColorFilterType> supportedEffects;
    
    static {
        logger = kju.h("com/google/android/apps/cameralite/camerastack/controllers/impl/HardwareColorFilterController");
        final kel builder = new kel<>();
        builder.c(ColorFilterType.OFF, 0);
        builder.c(ColorFilterType.MONO, 1);
        builder.c(ColorFilterType.SEPIA, 4);
        builder.c(ColorFilterType.NEGATIVE, 2);
        builder.c(ColorFilterType.SOLARIZE, 3);
        builder.c(ColorFilterType.POSTERIZE, 5);
        builder.c(ColorFilterType.AQUA, 8);
        colorEffectToMode = builder.b();
    }
    
    public HardwareColorFilterController(final CameraSession cameraSession) {
        this.supportedEffects = (kfx<ColorFilterType>)(kfx)kip.a;
        this.cameraSession = cameraSession;
    }
    
    @Override
    public final ListenableFuture2<Void> submit(final ColorFilterType colorFilterType) {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareColorFilterController::setColorFilters");
            ListenableFuture2 result;
            try {
                kbg.q(!this.closed, "HardwareColorFilterController is closed.");
                kfx supportedEffects;
                if (!this.supportedEffects.isEmpty()) {
                    supportedEffects = this.supportedEffects;
                }
                else {
                    final kfv effectsBuilder = kfx.h();
                    effectsBuilder.j(ColorFilterType.OFF);
                    // A camera that omits the key is treated as reporting no effects.
                    final int[] availableEffects = this.cameraSession.getFrameStream().getCameraCharacteristics().getOrDefault(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS, CameraCharacteristics2.EMPTY_INTS);
                    final int length = availableEffects.length;
                    if (length == 0) {
                        // Nothing is cached in this case, so the lookup repeats on each submit and
                        // only OFF is in the set.
                        supportedEffects = effectsBuilder.g();
                    }
                    else {
                        // Reverse lookup from hardware effect mode to color filter.
                        final ken modeToFilter = ((kif)HardwareColorFilterController.colorEffectToMode).c;
                        for (int j = 0; j < length; ++j) {
                            final int effectMode = availableEffects[j];
                            final ColorFilterType colorFilterType2 = (ColorFilterType)modeToFilter.get(effectMode);
                            // Modes missing from the table are logged and skipped; for example, a
                            // report of 0, 1 and 7 yields OFF and MONO, and 7 is logged.
                            if (colorFilterType2 == null) {
                                HardwareColorFilterController.logger.b().D("com/google/android/apps/cameralite/camerastack/controllers/impl/HardwareColorFilterController", "getHardwareSupportedColorFilters", 136, "HardwareColorFilterController.java").p("Color effect mode %s is not supported. Please add support if needed.", effectMode);
                            }
                            else {
                                effectsBuilder.j(colorFilterType2);
                            }
                        }
                        supportedEffects = effectsBuilder.g();
                        this.supportedEffects = supportedEffects;
                    }
                }
                // Checked against the set just built when needed, so the very first submit already
                // uses the hardware list.
                kbg.l(supportedEffects.contains(colorFilterType), "Unsupported color filter setting: %s", colorFilterType);
                final Integer mode = (Integer)HardwareColorFilterController.colorEffectToMode.get(colorFilterType);
                // Guards a filter that is in the supported set but absent from the table; OFF is
                // the only value added without a table lookup.
                Checks.checkNotNull(mode, "Color filter map is missing a mapping for %s", colorFilterType);
                final int intValue = mode;
                this.cameraSession.setSetting(CaptureRequest.CONTROL_EFFECT_MODE, intValue);
                result = (ListenableFuture2) kts.a;
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            span.close();
            return result;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
    
    @Override
    public final ListenableFuture2<Void> cancel() {
        // Sets closed only; the effect mode last written to the session stays in place.
        this.closed = true;
        return (ListenableFuture2<Void>)kts.a;
    }
}
