package unnamed;

/** Hears the changes of the attached web window: its URL, navigation, load state and finish. */
public interface WebStateListener {
    void onUrlChanged(NavigationProto navigation);

    void onNavigationUpdated(NavigationProto navigation);

    void onUrlUpdated(WebStateProto state);

    void onStateChanged(WebStateProto state);

    void onPending(WebStateProto state);

    void onFinished(WebStateProto state);
}
