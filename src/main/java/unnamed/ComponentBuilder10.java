/*
 * Builder whose callers fill the public fields. build checks six required dependencies with
 * Preconditions3.checkSet and passes them to a new FavoriteBadgeComponent.
 */
package unnamed;

public final class ComponentBuilder10 extends AbstractBuilder {
    public Observable3 eventStream;
    public Observable3 stateStream;
    public AnalyticsHandler overlayDependency;

    public ParentComponent parentComponent;
    public BadgeViewDependency viewDependency;
    public BadgeVisibilityFunction badgeDependency;
    /**
     * Starts as an observable of FALSE, so it has a value even if never set, and build does not
     * check it.
     */
    public Observable3<Boolean> isBadgeEnabled = Observable3.just(Boolean.FALSE);

    public ComponentBuilder10() {
    }

    @Override
    public final Object build() {
        Preconditions3.checkSet(this.parentComponent, ParentComponent.class);
        Preconditions3.checkSet(this.viewDependency, BadgeViewDependency.class);
        Preconditions3.checkSet(this.badgeDependency, BadgeVisibilityFunction.class);
        Preconditions3.checkSet(this.eventStream, Observable3.class);
        Preconditions3.checkSet(this.stateStream, Observable3.class);
        Preconditions3.checkSet(this.overlayDependency, AnalyticsHandler.class);
        // The constructor takes the dependencies in a different order from the checks: the parent,
        // view and badge function first, then the two streams, then the analytics handler.
        return new FavoriteBadgeComponent(this.parentComponent, this.viewDependency, this.badgeDependency, this.eventStream, this.stateStream, this.overlayDependency);
    }
}
