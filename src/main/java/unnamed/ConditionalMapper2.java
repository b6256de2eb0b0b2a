/*
 * Maps a ViewMidpoints value to an observable. The EmptySingleton case takes the first
 * owner-session event matching CommonFunctions.SELECTOR and switches to ConnectionMapper's stream
 * for that session. Every other value yields Defaults.DEFAULT_STATE.
 */
package unnamed;

public final class ConditionalMapper2<T, R> implements Function4 {

    public final SessionHolder owner;

    public ConditionalMapper2(SessionHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object t) {
        Observable3 result;
        if (((ViewMidpoints) t) instanceof EmptySingleton) {
            Session duplicate = owner.session;
            result = duplicate.events.select(CommonFunctions.SELECTOR).first()
                    .switchMap(new ConnectionMapper<>(duplicate));
        } else {
            result = Defaults.DEFAULT_STATE;
        }
        return result;
    }

}
