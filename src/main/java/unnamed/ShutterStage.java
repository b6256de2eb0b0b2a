/*
 * Enumerates three shutter stages numbered 0 to 2. forNumber maps a number back to its constant,
 * or returns null. getValidator returns ArrayKindVerifier.byteArray3dKind, whose kind 13 calls
 * forNumber, so the validator accepts exactly these numbers.
 */
package unnamed;

public enum ShutterStage implements CodedEnum {

    STAGE_UNSPECIFIED(0),
    STAGE_CAPTURE(1),
    STAGE_PROCESSING(2);

    public final int number;



    private ShutterStage(int number) {
        this.number = number;
    }



    public static ShutterStage forNumber(int number) {

        ShutterStage shutterStage = null;
        switch (number) {
            default:
                break;
            case 0:
                shutterStage = STAGE_UNSPECIFIED;
                break;
            case 1:
                shutterStage = STAGE_CAPTURE;
                break;
            case 2:
                shutterStage = STAGE_PROCESSING;
                break;
        }
        return shutterStage;
    }

    public static final EnumNumberVerifier getValidator() {

        EnumNumberVerifier verifier = ArrayKindVerifier.byteArray3dKind;
        return verifier;
    }


    @Override
    public final int getNumber() {

        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name, so STAGE_CAPTURE gives "1".
        return Integer.toString(number);
    }
}
