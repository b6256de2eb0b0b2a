/*
 * Provides shared EnumNumberVerifier instances whose private constructors each store a fixed kind
 * number in arrayKind. Overload resolution on the null-cast array arguments decides which kind
 * each instance gets. isValid then branches on that kind to accept or reject an enum number. Most
 * kinds accept a contiguous range from zero upward and reject everything else, negatives included;
 * the byte[] instance, for example, accepts 0 to 6. Kind 8 accepts a number when
 * ArgumentUtil.valueForNumber gives a nonzero result, and kind 13 when ShutterStage.forNumber
 * finds a constant. Only the constructors write arrayKind, so an instance gives the same answer
 * for a given number every time.
 */
package unnamed;

// Each instance checks the numbers of one enum; the unused constructor parameters only select which.
public final class ArrayKindVerifier implements EnumNumberVerifier {
    
    /**
     * The casts pick the char[] plus byte[] overload, which gives kind 20. Kind 20 has no case of
     * its own, so the default branch handles it and accepts 0 to 9. A bare null would match
     * several overloads and not compile.
     */
    public static final EnumNumberVerifier charAndByteArrayKind = new ArrayKindVerifier((char[])null, (byte[])null);
    /**
     * Kind 19, accepting 0 to 2.
     */
    public static final EnumNumberVerifier byteArrayPairKind = new ArrayKindVerifier((byte[])null, (byte[])null);
    /**
     * Kind 18, accepting 0 to 2.
     */
    public static final EnumNumberVerifier floatArray3dKind = new ArrayKindVerifier((float[][][])null);
    
    /**
     * Kind 17, accepting 0 to 2.
     */
    public static final EnumNumberVerifier booleanArray3dKind = new ArrayKindVerifier((boolean[][][])null);
    /**
     * Kind 16, accepting 0 to 2.
     */
    public static final EnumNumberVerifier intArray3dKind = new ArrayKindVerifier((int[][][])null);
    /**
     * Kind 15, the narrowest range, accepting only 0 and 1.
     */
    public static final EnumNumberVerifier shortArray3dKind = new ArrayKindVerifier((short[][][])null);
    
    /**
     * Kind 14, accepting 0 to 5.
     */
    public static final EnumNumberVerifier charArray3dKind = new ArrayKindVerifier((char[][][])null);
    /**
     * Kind 13, checked through ShutterStage.forNumber so only 0, 1 and 2 pass. Unlike its
     * neighbours it is package-private, and ShutterStage.getValidator returns it.
     */
    static final EnumNumberVerifier byteArray3dKind = new ArrayKindVerifier((byte[][][])null);
    /**
     * Kind 12, accepting 0 to 3.
     */
    public static final EnumNumberVerifier floatArray2dKind = new ArrayKindVerifier((float[][])null);
    
    /**
     * Kind 11, accepting 0 to 2.
     */
    public static final EnumNumberVerifier booleanArray2dKind = new ArrayKindVerifier((boolean[][])null);
    /**
     * Kind 10, accepting 0 to 2.
     */
    public static final EnumNumberVerifier intArray2dKind = new ArrayKindVerifier((int[][])null);
    /**
     * Kind 9, accepting 0 to 2.
     */
    public static final EnumNumberVerifier shortArray2dKind = new ArrayKindVerifier((short[][])null);
    
    /**
     * Kind 8, accepting any number for which ArgumentUtil.valueForNumber returns nonzero.
     */
    public static final EnumNumberVerifier charArray2dKind = new ArrayKindVerifier((char[][])null);
    /**
     * Kind 7, accepting 0 to 3.
     */
    public static final EnumNumberVerifier byteArray2dKind = new ArrayKindVerifier((byte[][])null);
    /**
     * Kind 6, accepting 0 to 2.
     */
    public static final EnumNumberVerifier floatArrayKind = new ArrayKindVerifier((float[])null);
    
    /**
     * Kind 5, accepting 0 to 2.
     */
    public static final EnumNumberVerifier booleanArrayKind = new ArrayKindVerifier((boolean[])null);
    /**
     * Kind 4, accepting 0 to 3.
     */
    public static final EnumNumberVerifier intArrayKind = new ArrayKindVerifier((int[])null);
    /**
     * Kind 3, accepting 0 to 2.
     */
    public static final EnumNumberVerifier shortArrayKind = new ArrayKindVerifier((short[])null);
    
    /**
     * Kind 2, accepting 0 to 2.
     */
    public static final EnumNumberVerifier charArrayKind = new ArrayKindVerifier((char[])null);
    /**
     * Kind 1, accepting 0 to 6.
     */
    public static final EnumNumberVerifier byteArrayKind = new ArrayKindVerifier((byte[])null);
    /**
     * The no-argument constructor leaves arrayKind at the Java default of 0, so this instance
     * accepts 0 to 9.
     */
    public static final EnumNumberVerifier noArrayKind = new ArrayKindVerifier();
    
    /**
     * Kind tag read only by isValid. The constructors set it between 1 and 20, and the no-argument
     * one leaves it at 0.
     */
    private int arrayKind;
    
    
    
    private ArrayKindVerifier() {
    
    }
    
    private ArrayKindVerifier(byte[] fileType) {
        arrayKind = 1;
    }
    
    private ArrayKindVerifier(byte[] fileType, byte[] changeType) {
        arrayKind = 19;
    }
    
    private ArrayKindVerifier(char[] digitType) {
        arrayKind = 2;
    }
    
    /**
     * The order of parameter types decides the kind: byte[] then byte[] selects 19, while char[]
     * then byte[] selects 20.
     */
    private ArrayKindVerifier(char[] digitType, byte[] changeType) {
        arrayKind = 20;
    }
    
    private ArrayKindVerifier(float[] facingEnum) {
        arrayKind = 6;
    }
    
    private ArrayKindVerifier(int[] requestPvl) {
        arrayKind = 4;
    }
    
    private ArrayKindVerifier(short[] aspectRatioMode) {
        arrayKind = 3;
    }
    
    private ArrayKindVerifier(boolean[] flashMode) {
        arrayKind = 5;
    }
    
    private ArrayKindVerifier(byte[][] bytes) {
        arrayKind = 7;
    }
    
    private ArrayKindVerifier(char[][] chars) {
        arrayKind = 8;
    }
    
    private ArrayKindVerifier(float[][] floats) {
        arrayKind = 12;
    }
    
    private ArrayKindVerifier(int[][] cameraMode) {
        arrayKind = 10;
    }
    
    private ArrayKindVerifier(short[][] captureMode) {
        arrayKind = 9;
    }
    
    private ArrayKindVerifier(boolean[][] flashMode) {
        arrayKind = 11;
    }
    
    private ArrayKindVerifier(byte[][][] bytes) {
        arrayKind = 13;
    }
    
    private ArrayKindVerifier(char[][][] chars) {
        arrayKind = 14;
    }
    
    private ArrayKindVerifier(float[][][] floats) {
        arrayKind = 18;
    }
    
    private ArrayKindVerifier(int[][][] effect) {
        arrayKind = 16;
    }
    
    private ArrayKindVerifier(short[][][] shorts) {
        arrayKind = 15;
    }
    
    private ArrayKindVerifier(boolean[][][] booleans) {
        arrayKind = 17;
    }
    
    
    /**
     * In each range branch, the accepted numbers are cases that break to the return true after the
     * inner switch. The highest case returns true directly, and default returns false. So the
     * branch accepts exactly zero through its highest case. For kind 4, number 3 returns true,
     * while 4 and -1 fall to default and return false.
     */
    @Override
    public final boolean isValid(int number) {
        switch(arrayKind) {
            case 0:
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
                        return true;
                    default:
                        return false;
                }
                return true;
            case 4:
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
            case 5:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 6:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 7:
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
            case 8:
                // A zero result rejects the number. Any other result breaks out of the outer
                // switch to the final return true.
                int clipProtoVal = ArgumentUtil.valueForNumber(number);
                if (clipProtoVal == 0) {
                    return false;
                }
                break;
            case 9:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 10:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 11:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 12:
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
            case 13:
                // A null result rejects the number. The constants cover 0, 1 and 2, so for example
                // 3 returns false.
                ShutterStage stage = ShutterStage.forNumber(number);
                if (stage == null) {
                    return false;
                }
                break;
            case 14:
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
            // Only 0 and 1 pass for kind 15; 2 already returns false.
            case 15:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 16:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 17:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 18:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            case 19:
                switch(number) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        return true;
                    default:
                        return false;
                }
                return true;
            // Reached only by kind 20, the char[] and byte[] instance, since every other stored
            // kind has its own case. It accepts 0 to 9, the same set as kind 0.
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
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    case 9:
                        return true;
                    default:
                        return false;
                }
                return true;
        }
        // Reached only after kind 8 or kind 13 has accepted a number through its lookup.
        return true;
    }
}
