package unnamed;

/** The lens backend's Response message of a results fetch; no code sets or reads a field of it. */
public final class FetchLensResultsResponse extends FieldlessMessage<FetchLensResultsResponse> {
    public static final FetchLensResultsResponse DEFAULT_INSTANCE = register(new FetchLensResultsResponse());
}
