package unnamed;

/** Told by a web state model when its navigation is updated (see WebNavigationObserver). */
public interface PageStartListener {
    void onPageStart();
}
