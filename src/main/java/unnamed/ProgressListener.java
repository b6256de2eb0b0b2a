package unnamed;

/** Told by a web state model when its load progress changes (see WebNavigationObserver). */
public interface ProgressListener {
    void onProgress();
}
