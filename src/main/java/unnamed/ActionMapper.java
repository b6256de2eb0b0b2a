/*
 * A function that ignores its argument, emits a LockedEvent tagged CallSite.Cta on the host's
 * events, and returns the unit value.
 */
package unnamed;

public final class ActionMapper<T, R> implements Function4 {

    public final ActionContext context;

    public ActionMapper(ActionContext context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        this.context.host.events.emit(new LockedEvent(CallSite.Cta));
        return UnitValue2.INSTANCE;
    }
}
