package unnamed;

public final class TypedConsumer<T> implements Consumer4 {

    public final StoreEffectsBinder target;

    /**
     * 0 comes from the plain constructor and 1 from the marker overload. It decides which event
     * cast applies.
     */
    private int kind;

    public TypedConsumer(StoreEffectsBinder target) {
        this.target = target;
    }

    public TypedConsumer(StoreEffectsBinder target, byte[] marker) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // A different event type fails this cast with ClassCastException.
                StoreUpdate update = (StoreUpdate) obj;
                // null check only
                this.target.store.logoutProvider.getClass();
                return;
            }
            default: {
                StoreReset reset = (StoreReset) obj;
                // null check only
                this.target.store.logoutProvider.getClass();
                return;
            }
        }
    }
}
