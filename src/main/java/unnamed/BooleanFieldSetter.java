/*
 * Consumer that stores each received Boolean into the enabled field of its FlagTarget, replacing
 * the previous value.
 */
package unnamed;

public final class BooleanFieldSetter<T> implements Consumer4 {
    public final FlagTarget target;

    public BooleanFieldSetter(FlagTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        Boolean bool = (Boolean) t;
        FlagTarget holder = this.target;
        holder.enabled = bool;
    }
}
