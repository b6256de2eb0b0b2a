package unnamed;

/** Hears the loads of a web state: each change of its state, and each load result handed on. */
public interface LoadListener {
    void onStateChanged();

    void onLoad(LoadResult result);

    void onResult(LoadResult result);
}
