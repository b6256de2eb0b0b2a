package unnamed;

/** Told by a web state model when loading of a page finishes (see WebNavigationObserver). */
public interface StartListener {
    void onStart();
}
