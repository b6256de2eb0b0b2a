/*
 * Maps an event message to the stream to switch to. An active Leaf filter selects the secondary
 * source when alternate is set, and the fallback otherwise. An active turned-off state selects the
 * turned-off source. Every other case yields an empty stream.
 */
package unnamed;

public final class LensSelector<T, R> implements Function4 {
    public final LensController controller;
    public final Observable3 fallback;

    public LensSelector(LensController controller, Observable3 fallback) {
        this.controller = controller;
        this.fallback = fallback;
    }

    @Override
    public final Object apply(Object obj) {
        EventMessage eventMessage = (EventMessage) obj;
        if (eventMessage instanceof Leaf) {
            FilterInfo filterInfo = ((Leaf) eventMessage).filterInfo;
            if (filterInfo.active) {
                return filterInfo.alternate ? (Observable3) this.controller.scope.sources.secondarySource.get() : this.fallback;
            }
        }
        if (eventMessage instanceof TurnedOffState && ((TurnedOffState) eventMessage).filterInfo.active) {
            return (Observable3) this.controller.scope.sources.turnedOffSource.get();
        }
        return EmptyObservable.EMPTY;
    }
}
