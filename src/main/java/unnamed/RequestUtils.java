/*
 * Static helpers that build a Request from a provider, test a request's state and match an action
 * source against a file reference.
 */
package unnamed;

public final class RequestUtils {
    /**
     * A one-item observable emitting NoOpFilter.INSTANCE.
     */
    public static final Observable3<NoOpFilter> DEFAULT_STATE = Observable3.just(NoOpFilter.INSTANCE);

    public static final Request toRequest(DualProvider dualProvider) {
        FileRef uri = dualProvider.getSecondary();
        ContentUri format = dualProvider.getPrimary();
        if (dualProvider instanceof EmptyResult4) {
            throw null;
        }
        return new Request(uri, format, null);
    }

    public static final boolean isActive(RequestState requestState) {
        // True while the request is started or paused.
        return requestState.started || requestState.paused;
    }

    public static final boolean matchesKey(ActionSource actionSource, FileRef uri) {
        // The action id must equal the uri and the tag must be a TagMarker.
        return ObjectsUtil.equal(actionSource.getActionId(), uri) && (actionSource.getTag() instanceof TagMarker);
    }
}
