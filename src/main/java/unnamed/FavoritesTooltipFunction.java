/*
 * Maps each emitted Long to an observable taken from the preferences store's new sink, after first
 * calling closeStream on the favorites-tooltip-shown flag.
 */
package unnamed;

public final class FavoritesTooltipFunction<T, R> implements Function4 {

    public final DelayedMapper holder;

    public FavoritesTooltipFunction(DelayedMapper holder) {
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {
        Long categoryId = (Long) obj;
        SharedPreferences2 prefs = this.holder.presenter.owner.graph.store.preferences();
        prefs.closeStream(FlagKey.LENSES_FAVORITES_TOOLTIP_SHOWN);
        return prefs.newSink().toObservable();
    }
}
