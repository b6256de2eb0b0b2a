package unnamed;

/** Base of the requests, such as {@link EmptyRequest}. */
public abstract class BaseRequest {
}
