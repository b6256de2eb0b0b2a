package unnamed;

/** The lens backend's Request message of a results fetch; no code sets or reads a field of it. */
public final class FetchLensResultsRequest extends FieldlessMessage<FetchLensResultsRequest> {
    public static final FetchLensResultsRequest DEFAULT_INSTANCE = register(new FetchLensResultsRequest());
}
