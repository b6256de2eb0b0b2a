package unnamed;

public abstract class ViewStateProvider {
    public abstract ViewState getState();
}
