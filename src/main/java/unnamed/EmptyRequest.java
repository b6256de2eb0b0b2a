/*
 * Shared singleton; the class adds nothing to BaseRequest.
 */
package unnamed;

public final class EmptyRequest extends BaseRequest {
    public static final EmptyRequest INSTANCE = new EmptyRequest();
}
