package unnamed;

public final class UnhandledFormatException extends Exception {

    public UnhandledFormatException(pvp format) {
        // String concatenation means a null format prints as "null".
        super("Unhandled format: " + format);
    }

}
