package unnamed;

/** The explorer button's configuration: whether it stands in a translucent holder. */
public final class ExplorerButtonConfig {
    public final boolean isTranslucentHolder;

    public ExplorerButtonConfig(boolean isTranslucentHolder) {
        this.isTranslucentHolder = isTranslucentHolder;
    }

    @Override
    public final String toString() {
        return "Configuration(isTranslucentHolder=" + this.isTranslucentHolder + ")";
    }
}
