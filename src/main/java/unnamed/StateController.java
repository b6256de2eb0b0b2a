/*
 * Holds two observables, a mapper and a registry, and serves stream() from a Lazy built over a
 * SingleSource that receives this controller. shouldShowIndicator is a static helper that decides
 * from a state's FilterInfo whether an indicator shows.
 */
package unnamed;

public final class StateController implements StreamStage {
    public final Observable3<Host> stateObservable;
    public final Observable3<Boolean> enabledObservable;
    public final Transformer2<NetworkRecord, DeferredSingle> mapper;
    public final ComponentRegistry config;
    public final Lazy lazyComponent;

    public StateController(Observable3<Host> observable, Observable3<Boolean> observable2,
                           Transformer2<? super NetworkRecord, ? extends DeferredSingle> transformer2,
                           ComponentRegistry config) {
        this.stateObservable = observable;
        this.enabledObservable = observable2;
        // An unchecked cast narrows the wildcard transformer type to the exact field type.
        this.mapper = (Transformer2<NetworkRecord, DeferredSingle>) transformer2;
        this.config = config;
        this.lazyComponent = Lazies.newLazy(new SingleSource(this));
    }

    // Shown when always shown, or when conditionally shown and the flag is set.
    public static final boolean shouldShowIndicator(Node state, boolean hasSuppressingIndicatorRecords) {
        // Four state types carry a FilterInfo and all four use the same rule; any other Node,
        // including null, gives false.
        if (state instanceof Leaf) {
            FilterInfo filterInfo = ((Leaf) state).filterInfo;
            // Examples: alwaysShown true gives true whatever the flag; conditionallyShown true
            // with alwaysShown false gives the flag; both false gives false.
            return (filterInfo.alwaysShown || filterInfo.conditionallyShown)
                    && (!filterInfo.conditionallyShown || filterInfo.alwaysShown ? filterInfo.alwaysShown : hasSuppressingIndicatorRecords);
        }
        if (state instanceof LoadedState) {
            FilterInfo filterInfo2 = ((LoadedState) state).filterInfo;
            return (filterInfo2.alwaysShown || filterInfo2.conditionallyShown)
                    && (!filterInfo2.conditionallyShown || filterInfo2.alwaysShown ? filterInfo2.alwaysShown : hasSuppressingIndicatorRecords);
        }
        if (state instanceof PendingState) {
            FilterInfo filterInfo3 = ((PendingState) state).filterInfo;
            return (filterInfo3.alwaysShown || filterInfo3.conditionallyShown)
                    && (!filterInfo3.conditionallyShown || filterInfo3.alwaysShown ? filterInfo3.alwaysShown : hasSuppressingIndicatorRecords);
        }
        if (!(state instanceof TurnedOffState)) {
            return false;
        }
        FilterInfo filterInfo4 = ((TurnedOffState) state).filterInfo;
        return (filterInfo4.alwaysShown || filterInfo4.conditionallyShown)
                && (!filterInfo4.conditionallyShown || filterInfo4.alwaysShown ? filterInfo4.alwaysShown : hasSuppressingIndicatorRecords);
    }

    @Override
    public final Observable3<Exceptions> stream() {
        // Returns whatever the Lazy yields, cast to Observable3.
        return (Observable3) lazyComponent.get();
    }
}
