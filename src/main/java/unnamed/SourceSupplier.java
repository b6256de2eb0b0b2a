package unnamed;

public final class SourceSupplier extends ViewStateProvider {
    public final ResponseSource source;

    public SourceSupplier(ResponseSource responseSource) {
        this.source = responseSource;
    }

    @Override
    public final ViewState getState() {
        return ViewState.of(this.source);
    }
}
