/*
 * Logs two booleans and an optional third value in one of two message shapes chosen by variant.
 * Variant 0 builds a FlagSet and expects the Optional to hold a Boolean; variant 1 builds a
 * ZoomSetting and expects an Integer. Both nest the message in a CaptureRequest2 sent to the
 * CameraLiteMetricsLogger passed to apply, which returns null.
 */
package unnamed;

import java.util.Optional;

public final class OptionalFlagAction implements Function2 {
    public final boolean enabled;
    /**
     * May be empty; then the optional field and its bit stay unset in the logged message.
     */
    public final Optional optionalValue;
    public final boolean flag;
    /**
     * 0 from the three-argument constructor and 1 from the one taking a byte[] marker.
     */
    private int variant;

    public OptionalFlagAction(boolean enabled, Optional optionalValue, boolean flag) {
        this.enabled = enabled;
        this.optionalValue = optionalValue;
        this.flag = flag;
    }

    public OptionalFlagAction(boolean enabled, Optional optionalValue, boolean flag, byte[] marker) {
        variant = 1;
        this.enabled = enabled;
        this.optionalValue = optionalValue;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = this.enabled;
        Optional optional = this.optionalValue;
        boolean z2 = this.flag;
        if (variant == 0) {
            CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
            GeneratedMessageLiteBuilder m2 = FlagSet.DEFAULT_INSTANCE.createBuilder();
            if (m2.isBuilt) {
                m2.copyOnWrite();
                m2.isBuilt = false;
            }
            FlagSet flagSet = (FlagSet) m2.instance;
            // i keeps bitField0 with bit 1 set and the next write adds bit 4, so enabled and
            // supported are both marked even when false.
            int i = flagSet.bitField0 = 1 | flagSet.bitField0;
            flagSet.enabled = z;
            flagSet.bitField0 = i | 4;
            flagSet.supported = z2;
            if (optional.isPresent()) {
                // get() is cast to Boolean, so a present value of another type throws
                // ClassCastException.
                boolean booleanValue = ((Boolean) optional.get()).booleanValue();
                if (m2.isBuilt) {
                    m2.copyOnWrite();
                    m2.isBuilt = false;
                }
                FlagSet flagSet2 = (FlagSet) m2.instance;
                // Bit 2 and optionalEnabled are set only when a value is present.
                flagSet2.bitField0 = 2 | flagSet2.bitField0;
                flagSet2.optionalEnabled = booleanValue;
            }
            GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
            if (m.isBuilt) {
                m.copyOnWrite();
                m.isBuilt = false;
            }
            CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
            FlagSet flagSet3 = (FlagSet) m2.build();
            flagSet3.getClass();
            captureRequest2.flagSet = flagSet3;
            captureRequest2.bitField0 |= 33554432;
            logger.logEvent((CaptureRequest2) m.build());
            return null;
        }
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        GeneratedMessageLiteBuilder m4 = ZoomSetting.DEFAULT_INSTANCE.createBuilder();
        if (m4.isBuilt) {
            m4.copyOnWrite();
            m4.isBuilt = false;
        }
        ZoomSetting zoomSetting = (ZoomSetting) m4.instance;
        int i = zoomSetting.bitField0 |= 1;
        zoomSetting.enabled = z;
        // flag true gives 2 and false gives 3; after subtracting one the stored mode is 1 or 2.
        int i2 = true != z2 ? 3 : 2;
        int i3 = i2 - 1;
        zoomSetting.mode = i3;
        zoomSetting.bitField0 = i | 4;
        if (optional.isPresent()) {
            // In this variant a present value must be an Integer or the cast throws
            // ClassCastException.
            int intValue = ((Integer) optional.get()).intValue();
            if (m4.isBuilt) {
                m4.copyOnWrite();
                m4.isBuilt = false;
            }
            ZoomSetting zoomSetting2 = (ZoomSetting) m4.instance;
            zoomSetting2.bitField0 |= 2;
            zoomSetting2.value = intValue;
        }
        GeneratedMessageLiteBuilder m3 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        if (m3.isBuilt) {
            m3.copyOnWrite();
            m3.isBuilt = false;
        }
        CaptureRequest2 captureRequest22 = (CaptureRequest2) m3.instance;
        ZoomSetting zoomSetting3 = (ZoomSetting) m4.build();
        zoomSetting3.getClass();
        captureRequest22.zoomSetting = zoomSetting3;
        // This branch marks its request field in bitField1, bit 2, not in bitField0 as the FlagSet
        // branch does.
        captureRequest22.bitField1 = 2 | captureRequest22.bitField1;
        logger.logEvent((CaptureRequest2) m3.build());
        return null;
    }
}
