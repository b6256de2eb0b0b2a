/*
 * Turns one stored boolean into a function whose effect is fixed by variant at construction.
 * Variants 0, 2 and 3 wrap the flag in a small message, nest it in a CaptureRequest2, pass that to
 * CameraLiteMetricsLogger.logEvent and return null. Variant 1 returns a rebuilt ParamsHolder state
 * and variant 4 a rebuilt OnboardingState, each carrying the flag. Each branch casts the argument
 * to apply directly, so an object of the wrong type for the variant throws ClassCastException.
 */
package unnamed;

public final class BooleanSettingAction implements Function2 {
    /**
     * The flag every variant writes: ColorSetting.enabled, the zoom slider buttons setting,
     * VisibilityFlag.visible or OnboardingState.cardDisplayed.
     */
    public final boolean enabled;
    /**
     * Stays 0 for the one-argument constructor; each other constructor sets its own value, which
     * apply switches on.
     */
    private int variant;

    public BooleanSettingAction(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The marker's array type only selects this overload, giving variant 1; byte[], char[],
     * short[] and int[] each map to a different variant.
     */
    public BooleanSettingAction(boolean enabled, byte[] marker) {
        variant = 1;
        this.enabled = enabled;
    }

    public BooleanSettingAction(boolean enabled, char[] marker) {
        variant = 2;
        this.enabled = enabled;
    }

    public BooleanSettingAction(boolean enabled, int[] marker) {
        variant = 4;
        this.enabled = enabled;
    }

    public BooleanSettingAction(boolean enabled, short[] marker) {
        variant = 3;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                boolean z = this.enabled;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m3 = ColorSetting.DEFAULT_INSTANCE.createBuilder();
                // A builder that has already built copies its instance before edits, so the
                // message it returned earlier is not changed by the writes below.
                if (m3.isBuilt) {
                    m3.copyOnWrite();
                    m3.isBuilt = false;
                }
                ColorSetting colorSetting = (ColorSetting) m3.instance;
                // i holds bitField0 after bit 2 is set, and the later assignment adds bit 1, so a
                // fresh value of 0 ends as 3 with both enabled and type marked.
                int i = colorSetting.bitField0 |= 2;
                colorSetting.enabled = z;
                // Type 2 here, while variant 2 writes type 1; that value is the only difference
                // between the two color branches.
                colorSetting.type = 2;
                colorSetting.bitField0 = i | 1;
                ColorSetting colorSetting2 = (ColorSetting) m3.build();
                GeneratedMessageLiteBuilder m2 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                if (m2.isBuilt) {
                    m2.copyOnWrite();
                    m2.isBuilt = false;
                }
                CaptureRequest2 captureRequest24 = (CaptureRequest2) m2.instance;
                // getClass() throws NullPointerException if build returned null, before the
                // reference is stored in the request.
                colorSetting2.getClass();
                captureRequest24.colorSetting = colorSetting2;
                // Marks colorSetting as set on the request; logEvent then receives the built
                // request.
                captureRequest24.bitField0 |= 512;
                logger.logEvent((CaptureRequest2) m2.build());
                return null;
            }
            case 1: {
                boolean z = this.enabled;
                ParamsBuilder builder = ((ParamsHolder) obj).toBuilder();
                // Slider mode 3 and adjust state 2 are fixed on every call; only the button
                // visibility follows enabled.
                builder.zoomSliderMode = 3;
                builder.zoomAdjustState = 2;
                builder.setShowZoomSliderButtons(z);
                return builder.build();
            }
            case 2: {
                boolean z2 = this.enabled;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m5 = ColorSetting.DEFAULT_INSTANCE.createBuilder();
                if (m5.isBuilt) {
                    m5.copyOnWrite();
                    m5.isBuilt = false;
                }
                ColorSetting colorSetting3 = (ColorSetting) m5.instance;
                int i = colorSetting3.bitField0 = 2 | colorSetting3.bitField0;
                colorSetting3.enabled = z2;
                colorSetting3.type = 1;
                colorSetting3.bitField0 = i | 1;
                ColorSetting colorSetting4 = (ColorSetting) m5.build();
                GeneratedMessageLiteBuilder m4 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                if (m4.isBuilt) {
                    m4.copyOnWrite();
                    m4.isBuilt = false;
                }
                CaptureRequest2 captureRequest25 = (CaptureRequest2) m4.instance;
                colorSetting4.getClass();
                captureRequest25.colorSetting = colorSetting4;
                captureRequest25.bitField0 |= 512;
                logger.logEvent((CaptureRequest2) m4.build());
                return null;
            }
            case 3: {
                boolean z3 = this.enabled;
                CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
                GeneratedMessageLiteBuilder m7 = VisibilityFlag.DEFAULT_INSTANCE.createBuilder();
                if (m7.isBuilt) {
                    m7.copyOnWrite();
                    m7.isBuilt = false;
                }
                VisibilityFlag visibilityFlag = (VisibilityFlag) m7.instance;
                visibilityFlag.bitField0 = 1 | visibilityFlag.bitField0;
                visibilityFlag.visible = z3;
                GeneratedMessageLiteBuilder m6 = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
                if (m6.isBuilt) {
                    m6.copyOnWrite();
                    m6.isBuilt = false;
                }
                CaptureRequest2 captureRequest26 = (CaptureRequest2) m6.instance;
                VisibilityFlag visibilityFlag2 = (VisibilityFlag) m7.build();
                visibilityFlag2.getClass();
                captureRequest26.visibilityFlag = visibilityFlag2;
                // Bit 16384 marks visibilityFlag, a different request field from the colorSetting
                // used by variants 0 and 2.
                captureRequest26.bitField0 |= 16384;
                logger.logEvent((CaptureRequest2) m6.build());
                return null;
            }
            default: {
                boolean z4 = this.enabled;
                // Reached only for variant 4, and obj must be OnboardingState.
                ProtoMessage message = (OnboardingState) obj;
                Descriptor descriptor = OnboardingDataSource.TAG;
                // The builder from dynamicMethod(5) is filled from the passed state via mergeFrom,
                // so fields other than cardDisplayed keep their incoming values.
                GeneratedMessageLiteBuilder m8 = (GeneratedMessageLiteBuilder) message.dynamicMethod(5);
                m8.mergeFrom(message);
                if (m8.isBuilt) {
                    m8.copyOnWrite();
                    m8.isBuilt = false;
                }
                OnboardingState editOptions = (OnboardingState) m8.instance;
                OnboardingState defaultInstance = OnboardingState.defaultInstance;
                // Bit 8 is set even when the flag is false, so a false cardDisplayed is still
                // marked as present.
                editOptions.bitField0 |= 8;
                editOptions.cardDisplayed = z4;
                return (OnboardingState) m8.build();
            }
        }
    }
}
