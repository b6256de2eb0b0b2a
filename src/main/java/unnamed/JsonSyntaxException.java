package unnamed;

/**
 * A JSON value of the wrong form for its type, such as text where a number belongs.
 */
public final class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String message) {
        super(message);
    }

    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
