/*
 * Maps a DebugMode to a stream that composes the results stream with a view-stub factory for one
 * of two layout resources.
 */
package unnamed;

public final class LayoutSelector<T, R> implements Function4
{
    public final ViewStubComponentBuilder parentHolder;
    public final Observable3 resultsStream;
    public final ComponentRegistry scheduler;
    
    public LayoutSelector(final ViewStubComponentBuilder parentHolder, final Observable3 resultsStream, final ComponentRegistry scheduler) {
        this.parentHolder = parentHolder;
        this.resultsStream = resultsStream;
        this.scheduler = scheduler;
    }
    
    // Picks the debug or regular layout for the given mode.
    @Override
    public final Object apply(final Object o) {
        // INTERNAL_DEBUG selects the first resource id; every other mode, null included, gets the
        // second.
        final int n = ((DebugMode)o == DebugMode.INTERNAL_DEBUG) ? 2131558522 : 2131558555;
        final Observable3 resultsStream = this.resultsStream;
        final ComponentScope parentComponent;
        // parentHolder must have its parent component set before apply runs; otherwise
        // throwUninitialized is called, and the throw null after it ends the method without a
        // return value.
        if ((parentComponent = this.parentHolder.parentComponent) != null) {
            // Both subscription and unsubscription run on the registry's renderer scheduler.
            return resultsStream.compose(new StubViewFactory<>(n, ItemSource.class, ((CameraComponent2)parentComponent).contextBinding, false, true)).subscribeOn(this.scheduler.getRenderer()).unsubscribeOn(this.scheduler.getRenderer());
        }
        ObjectsUtil.throwUninitialized("parentComponent");
        throw null;
    }
}
