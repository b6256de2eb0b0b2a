/*
 * Wires lens UI behaviour into a component scope at construction. A player-release action and a
 * subscription to Leaf events are both handed to the scope for disposal, and a lazy value is
 * created for later use.
 */
package unnamed;

public final class LensUiPresenter implements ListenerCallbacks {
    public final MultiComponentScope scope;
    public final DisposableBag disposables = new DisposableBag();
    public final Lazy pending;
    public final LensResourceResolver presenter;

    public LensUiPresenter(MultiComponentScope multiComponentScope, LensResourceResolver lensResourceResolver) {
        this.scope = multiComponentScope;
        this.presenter = lensResourceResolver;
        multiComponentScope.addDisposable(ActionFactory.create(new PlayerReleaseAction(this)));
        multiComponentScope.addDisposable(multiComponentScope.getEventComponent().createEventSource().ofType(Leaf.class).subscribe(new LeafHandler(this)));
        this.pending = Lazies.createLazy(2, new LazyFactory(this));
    }
}
