package unnamed;

/** The outcome of translating a paragraph, as TranslationStatus carries it by number. */
public enum TranslationStatusCode {
    UNKNOWN(0),
    SUCCESS(1),
    SAME_LANGUAGE(2),
    ERROR(3);

    public final int number;

    TranslationStatusCode(int number) {
        this.number = number;
    }

    /** The code with this wire number, or null for an unknown one. */
    public static TranslationStatusCode forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN;
            case 1:
                return SUCCESS;
            case 2:
                return SAME_LANGUAGE;
            case 3:
                return ERROR;
            default:
                return null;
        }
    }
}
