package unnamed;

/** Hears the loads of a web state: each change of its state, each load result handed on, its progress and its format. */
public interface LoadListener {
    void onStateChanged();

    void onLoad(LoadResult result);

    void onResult(LoadResult result);

    void onProgress(int progress);

    void onFormat(RendererFormat format);
}
