package unnamed;

/**
 * A debug-panel state handed to the panel's query callback: getParentViewInsets gives the insets of
 * the parent view, which ProviderBase calls createHandle.
 */
public abstract class InsetsState extends ProviderBase implements RouteParam {
    public abstract Rectangle getParentViewInsets();

    @Override
    public final Rectangle createHandle() {
        return getParentViewInsets();
    }
}
