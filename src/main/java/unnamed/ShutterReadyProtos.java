/*
 * Collects static helpers of two kinds. toProtoValue and toShutterReadyProto turn a stage number
 * or a CameraConfig2 into protocol-buffer values, storing each CameraCodes result minus one
 * together with a presence bit. The parse methods read animation keyframes through
 * KeyframeListParser.parse and wrap the list in a typed animation value. Points, shapes and scaled
 * floats are multiplied by ScreenUtils.dpScale; everything else by 1.0.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ShutterReadyProtos {

    public ShutterReadyProtos() {
        Collections.emptyList();
        Collections.emptyList();
    }

    /**
     * Maps stage 0, 1 and 2 to 1, 2 and 3, and any other number to 0. For example, 2 becomes 3 and
     * -1 becomes 0.
     */
    public static int toProtoValue(int stage) {

        int value = 0;
            switch (stage) {
                default:
                    break;
                case 0x0:
                    value = 1;
                    break;
                case 0x1:
                    value = 2;
                    break;
                case 0x2:
                    value = 3;
                    break;
            }
        return value;
    }

    public static ShutterReadyProto toShutterReadyProto(CameraConfig2 config2) {

        MessageBuilder2 builder = ShutterReadyProto.DEFAULT_INSTANCE.createBuilder();

        // Every encoder result is written minus one, so a code of 1 is stored as 0.
        int exposureCode = CameraCodes.encodeExposure(config2.cameraMode);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance = (ShutterReadyProto) builder.instance;
        messageInstance.cameraMode = exposureCode - 1;
        // Presence bits: 1 camera mode, 2 facing, 4 retouch, 8 HDR, 0x10 night, 0x20 camera state.
        messageInstance.presenceBits |=  1;


        int facingCode = CameraCodes.encodeFacing(config2.camera.facing);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance2 = (ShutterReadyProto) builder.instance;
        messageInstance2.facing = facingCode - 1;
        messageInstance2.presenceBits |= 2;


        int retouchModeCode = CameraCodes.encodeRetouchMode(config2.retouchMode);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance3 = (ShutterReadyProto) builder.instance;
        messageInstance3.retouchMode = retouchModeCode - 1;
        messageInstance3.presenceBits |= 4;

        int hdrModeCode = CameraCodes.encodeHdrMode(config2.hdrMode);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance4 = (ShutterReadyProto) builder.instance;
        messageInstance4.hdrMode = hdrModeCode - 1;
        messageInstance4.presenceBits |= 0x8;


        int nightModeCode = CameraCodes.encodeNightMode(config2.nightMode);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance5 = (ShutterReadyProto) builder.instance;
        messageInstance5.nightMode = nightModeCode - 1;
        messageInstance5.presenceBits |= 0x10;


        // The cameraState field is fed from camera.cameraType.
        int cameraStateCode = CameraCodes.encodeCameraState(config2.camera.cameraType);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }

        ShutterReadyProto messageInstance6 = (ShutterReadyProto) builder.instance;
        messageInstance6.cameraState = cameraStateCode - 1;
        messageInstance6.presenceBits |= 0x20;

        // Built after the last write. The copy-on-write guards above act only if this builder had
        // already been built.
        ShutterReadyProto messageInstance7 = (ShutterReadyProto) builder.build();

        return messageInstance7;
    }

    /**
     * Uses a fixed scale of 1.0, so values keep their parsed size. The color, integer and gradient
     * parsers below go through it.
     */
    public static <T> List<AnimationKeyframe<T>> parseKeyframes(AnimationJsonReader reader, AnimationComposition composition, KeyframeValueParser<T> valueParser) {

        return KeyframeListParser.parse(reader, composition, 1.0f, valueParser);
    }

    public static ColorAnimationValue parseColor(AnimationJsonReader reader, AnimationComposition composition) {

        ColorAnimationValue colorValue = new ColorAnimationValue(parseKeyframes(reader, composition, ValueParsers.colorParser));

        return colorValue;
    }

    public static FloatAnimationValue parseScaledFloat(AnimationJsonReader reader, AnimationComposition composition) {

        return parseFloat(reader, composition, true);
    }

    /**
     * scaled chooses between ScreenUtils.dpScale and 1.0; parseScaledFloat passes true.
     */
    public static FloatAnimationValue parseFloat(AnimationJsonReader reader, AnimationComposition composition, boolean scaled) {

        float scale;
        if (scaled) {
            scale = ScreenUtils.dpScale();
        } else {
            scale = 1.0f;
        }

        FloatAnimationValue floatValue = new FloatAnimationValue(KeyframeListParser.parse(reader, composition, scale, ValueParsers.floatParser));

        return floatValue;
    }

    /**
     * count is handed to GradientColorValueParser unchanged.
     */
    public static GradientColorAnimationValue parseGradientColor(AnimationJsonReader reader, AnimationComposition composition, int count) {

        return new GradientColorAnimationValue(parseKeyframes(reader, composition, new GradientColorValueParser(count)));
    }

    public static IntegerAnimationValue parseInteger(AnimationJsonReader reader, AnimationComposition composition) {

        IntegerAnimationValue integerValue = new IntegerAnimationValue(parseKeyframes(reader, composition, ValueParsers.integerParser));

        return integerValue;
    }

    /**
     * Points are always scaled by dpScale, as are shapes in parseShape.
     */
    public static PointAnimationValue parsePoint(AnimationJsonReader reader, AnimationComposition composition) {

        float scale = ScreenUtils.dpScale();

        PointAnimationValue pointValue = new PointAnimationValue(KeyframeListParser.parse(reader, composition, scale, ValueParsers.pointParser));

        return pointValue;
    }

    public static ShapeAnimationValue parseShape(AnimationJsonReader reader, AnimationComposition composition) {

        float scale = ScreenUtils.dpScale();

        ShapeAnimationValue shapeValue = new ShapeAnimationValue(KeyframeListParser.parse(reader, composition, scale, ShapeDataValueParser.instance));

        return shapeValue;
    }
}
