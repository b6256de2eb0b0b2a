/*
 * Maps a Boolean that says whether swipes are enabled to a Boolean source. When true, it reads the
 * LENS_EXPLORER_HINT_WAS_SHOWN flag from the resolved view model, then applies M(1L), am(pjk.o)
 * and ab(false). When false, it returns oll.l(false). A null input throws during unboxing.
 */
package unnamed;

public final class ExplorerHintGate<T, R> implements sio {
    public final SwipesEnabledProvider provider;

    public ExplorerHintGate(SwipesEnabledProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object a(Object enabled) {
        if(((Boolean)enabled).booleanValue()) {
            return ViewModelResolver.resolveViewModel(this.provider.settings).booleanFlag(FlagKey.LENS_EXPLORER_HINT_WAS_SHOWN).M(1L).am(pjk.o).ab(false);
        }
        return oll.l(false);
    }
}
