/*
 * Provides shared EnumNumberVerifier instances built the same way as those in ArrayKindVerifier.
 * Overloaded private constructors, selected by null-cast array arguments, store a kind in
 * valueKind, and isValid branches on it. Kinds 0 to 3, kind 17 and the default branch accept fixed
 * ranges from zero; kind 1, for example, accepts 0 to 16. Every other kind passes the number to a
 * lookup such as NudgeState.forNumber or EffectEnums.filterForNumber. It rejects the number when
 * the result is null or zero and otherwise accepts it. A constructor shape gives the same kind
 * here as in ArrayKindVerifier, but the accepted sets differ.
 */
package unnamed;

// Each instance checks the numbers of one enum; the unused constructor parameters only select which.
public final class BannerEnums implements EnumNumberVerifier {
    
    /**
     * Kind 20, handled by the default branch, accepting 0 to 5.
     */
    public static final EnumNumberVerifier charAndByteArrayKind = new BannerEnums((char[])null, (byte[])null);
    /**
     * Kind 19, accepted when ClockType.fromValue returns a constant.
     */
    public static final EnumNumberVerifier BYTE_BYTE_ARRAY_EMPTY = new BannerEnums((byte[])null, (byte[])null);
    /**
     * Kind 18, accepted when ApiEnums.apiObjectForNumber returns nonzero.
     */
    public static final EnumNumberVerifier floatArray3dKind = new BannerEnums((float[][][])null);
    /**
     * Kind 17, accepting 0 to 3.
     */
    public static final EnumNumberVerifier booleanArray3dKind = new BannerEnums((boolean[][][])null);
    /**
     * Kind 16, accepted when LoadStatus.forNumber returns a constant.
     */
    public static final EnumNumberVerifier intArray3dKind = new BannerEnums((int[][][])null);
    /**
     * Kind 15, accepted when Preferences.preferenceForNumber returns nonzero.
     */
    public static final EnumNumberVerifier shortArray3dKind = new BannerEnums((short[][][])null);
    /**
     * Kind 14, accepted when StateEnums.stateForNumber returns nonzero.
     */
    public static final EnumNumberVerifier charArray3dKind = new BannerEnums((char[][][])null);
    /**
     * Kind 13, accepted when ModeEnums.modeForNumber returns nonzero.
     */
    public static final EnumNumberVerifier byteArray3dKind = new BannerEnums((byte[][][])null);
    /**
     * Kind 12, accepted when EffectEnums.filterForNumber returns nonzero.
     */
    public static final EnumNumberVerifier floatArray2dKind = new BannerEnums((float[][])null);
    /**
     * Kind 11, accepted when EffectEnums.effectForNumber returns nonzero.
     */
    public static final EnumNumberVerifier booleanArray2dKind = new BannerEnums((boolean[][])null);
    /**
     * Kind 10, accepted when EffectEnums.apiObjectForNumber returns nonzero.
     */
    public static final EnumNumberVerifier intArray2dKind = new BannerEnums((int[][])null);
    /**
     * Kind 9, accepted when TooltipType.forNumber returns a constant.
     */
    public static final EnumNumberVerifier SHORT_ARRAY_2D = new BannerEnums((short[][])null);
    /**
     * Kind 8, accepted when MediaUtils.toProtoValue returns nonzero.
     */
    public static final EnumNumberVerifier CHAR_ARRAY_2D = new BannerEnums((char[][])null);
    /**
     * Kind 7, accepted when BannerCategory.forNumber returns a constant.
     */
    public static final EnumNumberVerifier BYTE_ARRAY_2D = new BannerEnums((byte[][])null);
    /**
     * Kind 6, accepted when NudgeTypes.normalize returns nonzero.
     */
    public static final EnumNumberVerifier floatArrayKind = new BannerEnums((float[])null);
    /**
     * Kind 5, accepted when NudgeState.forNumber returns a constant.
     */
    public static final EnumNumberVerifier booleanArrayKind = new BannerEnums((boolean[])null);
    /**
     * Kind 4, accepted when NightModeCaptureState.forNumber returns a constant.
     */
    public static final EnumNumberVerifier INT_ARRAY = new BannerEnums((int[])null);
    /**
     * Kind 3, accepting 0 to 7.
     */
    public static final EnumNumberVerifier shortArrayKind = new BannerEnums((short[])null);
    /**
     * Kind 2, accepting 0 to 3.
     */
    public static final EnumNumberVerifier charArrayKind = new BannerEnums((char[])null);
    /**
     * Kind 1, the widest range, accepting 0 to 16.
     */
    public static final EnumNumberVerifier byteArrayKind = new BannerEnums((byte[])null);
    /**
     * The no-argument constructor leaves valueKind at 0, so this instance accepts 0 to 3.
     */
    public static final EnumNumberVerifier noArrayKind = new BannerEnums();
    /**
     * Read only by isValid and assigned once in a constructor; the no-argument constructor leaves
     * it at 0. The value 20 has no explicit case.
     */
    private int valueKind;
    
    
    
    private BannerEnums() {
    
    }
    
    private BannerEnums(byte[] fileType) {
        valueKind = 1;
    }
    
    private BannerEnums(byte[] fileType, byte[] changeType) {
        valueKind = 19;
    }
    
    private BannerEnums(char[] digitType) {
        valueKind = 2;
    }
    
    private BannerEnums(char[] digitType, byte[] changeType) {
        valueKind = 20;
    }
    
    private BannerEnums(float[] facingEnum) {
        valueKind = 6;
    }
    
    private BannerEnums(int[] requestPvl) {
        valueKind = 4;
    }
    
    private BannerEnums(short[] aspectRatioMode) {
        valueKind = 3;
    }
    
    private BannerEnums(boolean[] flashMode) {
        valueKind = 5;
    }
    
    private BannerEnums(byte[][] bytes) {
        valueKind = 7;
    }
    
    private BannerEnums(char[][] chars) {
        valueKind = 8;
    }
    
    private BannerEnums(float[][] floats) {
        valueKind = 12;
    }
    
    private BannerEnums(int[][] cameraMode) {
        valueKind = 10;
    }
    
    private BannerEnums(short[][] captureMode) {
        valueKind = 9;
    }
    
    private BannerEnums(boolean[][] flashMode) {
        valueKind = 11;
    }
    
    private BannerEnums(byte[][][] bytes) {
        valueKind = 13;
    }
    
    private BannerEnums(char[][][] chars) {
        valueKind = 14;
    }
    
    private BannerEnums(float[][][] floats) {
        valueKind = 18;
    }
    
    private BannerEnums(int[][][] effect) {
        valueKind = 16;
    }
    
    private BannerEnums(short[][][] shorts) {
        valueKind = 15;
    }
    
    private BannerEnums(boolean[][][] booleans) {
        valueKind = 17;
    }
    
    
    
    /**
     * Range branches accept zero through their highest listed case and return directly; for kind
     * 3, 7 returns true and 8 returns false. Lookup branches return false on a null or zero result
     * and otherwise break to the final return true.
     */
    @Override
    public final boolean isValid(int number) {
        switch(valueKind) {
            case 0:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        return true;
                default:
                        return false;
                }
                return true;
            case 1:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    case 9:
                        break;
                    case 10:
                        break;
                    case 11:
                        break;
                    case 12:
                        break;
                    case 13:
                        break;
                    case 14:
                        break;
                    case 15:
                        break;
                    case 16:
                        return true;
                default:
                        return false;
                }
                return true;
            case 2:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        return true;
                default:
                        return false;
                }
                return true;
            case 3:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        return true;
                default:
                        return false;
                }
                return true;
            case 4:
                NightModeCaptureState state = NightModeCaptureState.forNumber(number);
                if (state == null) {
                    return false;
                }
                break;
            case 5:
                NudgeState nudgeState = NudgeState.forNumber(number);
                if (nudgeState == null) {
                    return false;
                }
                break;
            case 6:
                int buttonState = NudgeTypes.normalize(number);
                if (buttonState == 0) {
                    return false;
                }
                break;
            case 7:
                BannerCategory category = BannerCategory.forNumber(number);
                if (category == null) {
                    return false;
                }
                break;
            case 8:
                int clipProtoVal = MediaUtils.toProtoValue(number);
                if (clipProtoVal == 0) {
                    return false;
                }
                break;
            case 9:
                TooltipType type = TooltipType.forNumber(number);
                if (type == null) {
                    return false;
                }
                break;
            case 10:
                // Kinds 10 and 18 both call an apiObjectForNumber method, but on different
                // classes: EffectEnums here and ApiEnums at kind 18. Changing one does not affect
                // the other.
                int apiObject = EffectEnums.apiObjectForNumber(number);
                if (apiObject == 0) {
                    return false;
                }
                break;
            case 11:
                int effect = EffectEnums.effectForNumber(number);
                if (effect == 0) {
                    return false;
                }
                break;
            case 12:
                int filter = EffectEnums.filterForNumber(number);
                if (filter == 0) {
                    return false;
                }
                break;
            case 13:
                int mode = ModeEnums.modeForNumber(number);
                if (mode == 0) {
                    return false;
                }
                break;
            case 14:
                int state2 = StateEnums.stateForNumber(number);
                if (state2 == 0) {
                    return false;
                }
                break;
            case 15:
                int prefers = Preferences.preferenceForNumber(number);
                if (prefers == 0) {
                    return false;
                }
                break;
            case 16:
                LoadStatus status = LoadStatus.forNumber(number);
                if (status == null) {
                    return false;
                }
                break;
            case 17:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        return true;
                default:
                        return false;
                }
                return true;
            case 18:
                int apiObject2 = ApiEnums.apiObjectForNumber(number);
                if (apiObject2 == 0) {
                    return false;
                }
                break;
            case 19:
                ClockType clockType = ClockType.fromValue(number);
                if (clockType == null) {
                    return false;
                }
                break;
            // Reached only by kind 20, from the char[] and byte[] constructor; accepts 0 to 5.
            default:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        return true;
                default:
                        return false;
                }
                return true;
        }
        // Reached only by the lookup kinds 4 to 16, 18 and 19, after their lookup succeeded.
        return true;
    }
}
