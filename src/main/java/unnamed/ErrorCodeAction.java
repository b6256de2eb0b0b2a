/*
 * Converts a FeedbackErrorType, plus a flag and a kind that only some error types read, into a
 * numbered state, then logs that state as a FlashState inside a CaptureRequest2. apply returns
 * null whether it logs or skips; two error types log nothing and one throws.
 */
package unnamed;

public final class ErrorCodeAction implements Function2 {
    public final FeedbackErrorType errorCode;
    public final boolean flag;
    /**
     * Read only when the error ordinal is 1, where it must be nonzero.
     */
    public final int kind;

    public ErrorCodeAction(FeedbackErrorType errorCode, boolean flag, int kind) {
        this.errorCode = errorCode;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        FeedbackErrorType errorCode = this.errorCode;
        boolean z = this.flag;
        int i3 = this.kind;
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) obj;
        FeedbackErrorType errorCode2 = FeedbackErrorType.ERROR_INFO_UNSPECIFIED;
        int i;
        // Cases go by enum ordinal, so reordering the FeedbackErrorType constants changes the mapping.
        switch (errorCode.ordinal()) {
            // For ordinal 1, kind selects the state: kind 1 gives 4, kind 2 gives 3, kind 3 gives
            // 2, and any other nonzero kind gives 1.
            case 1: {
                int i5 = i3 - 1;
                // throw null raises NullPointerException, so kind 0 is rejected for this error
                // type.
                if (i3 == 0) {
                    throw null;
                }
                switch (i5) {
                    case 0:
                        i = 4;
                        break;
                    case 1:
                        i = 3;
                        break;
                    case 2:
                        i = 2;
                        break;
                    default:
                        i = 1;
                        break;
                }
                break;
            }
            case 2:
                // flag picks the state here, 10 when true and 9 when false; ordinal 3 does the
                // same with 6 and 5.
                i = z ? 10 : 9;
                break;
            case 3:
                i = z ? 6 : 5;
                break;
            case 4:
                i = 11;
                break;
            case 5:
                i = 12;
                break;
            case 6:
                i = 13;
                break;
            case 7:
                i = 8;
                break;
            case 8:
                i = 7;
                break;
            case 9:
            // Ordinals 9 and 10 return before any builder is made, so nothing is logged for them.
            case 10:
                return null;
            case 11:
                // Ordinal 11 fails with AssertionError instead of logging.
                throw new AssertionError("CAMERA_CLOSED_UNEXPECTEDLY should not be reported yet.");
            case 12:
                i = 14;
                break;
            case 13:
                i = 15;
                break;
            case 14:
                i = 16;
                break;
            case 15:
                i = 17;
                break;
            // Ordinal 0 and any ordinal above 15 fall back to state 1.
            default:
                i = 1;
                break;
        }
        GeneratedMessageLiteBuilder m = CaptureRequest2.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLiteBuilder m2 = FlashState.DEFAULT_INSTANCE.createBuilder();
        if (m2.isBuilt) {
            m2.copyOnWrite();
            m2.isBuilt = false;
        }
        FlashState flashState = (FlashState) m2.instance;
        // The stored value is one less than the chosen state, so state 1 is written as 0; for
        // example ordinal 4 picks 11 and writes 10.
        int i4 = i - 1;
        flashState.state = i4;
        flashState.bitField0 |= 1;
        FlashState flashState2 = (FlashState) m2.build();
        if (m.isBuilt) {
            m.copyOnWrite();
            m.isBuilt = false;
        }
        CaptureRequest2 captureRequest2 = (CaptureRequest2) m.instance;
        flashState2.getClass();
        captureRequest2.flashState = flashState2;
        // Marks flashState as set on the request.
        captureRequest2.bitField0 |= 1048576;
        logger.logEvent((CaptureRequest2) m.build());
        return null;
    }
}
