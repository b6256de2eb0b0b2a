package unnamed;

/** Told by a web state when its URL changes (see WebNavigationObserver). */
public interface UrlListener {
    void onUrlChanged();
}
