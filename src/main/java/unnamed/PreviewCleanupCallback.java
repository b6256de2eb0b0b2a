package unnamed;

/** Runs once a shot's preview is attached: the preview cleaner drops what the shot left behind. */
public final class PreviewCleanupCallback implements Function2<Object, Void> {
    public final PreviewManager previewManager;

    public PreviewCleanupCallback(PreviewManager previewManager) {
        this.previewManager = previewManager;
    }

    @Override
    public final Void apply(Object input) {
        previewManager.previewCleaner.clean();
        return null;
    }
}
