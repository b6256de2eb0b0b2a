package unnamed;

/** Where a WebState takes the state proto of its current window from. */
public interface WebStateSource {
    WebStateProto getState();
}
