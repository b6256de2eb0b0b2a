/*
 * Picks an icon from the boolean argument and returns the source with a per-item side effect
 * carrying a BottomMarginConfig for that icon.
 */
package unnamed;

public final class ThemeIconMapper<T, R> implements Function4 {
    public final TransformingOperator settings;
    public final Observable3 source;

    public ThemeIconMapper(TransformingOperator settings, Observable3 source) {
        this.settings = settings;
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        Boolean day = (Boolean) o;
        // Drawable resource ids
        int icon = day ? (settings.eager ? 2131165748 : 2131165747) : 2131165746;
        // Only the first hook carries the config; the other two slots get the empty consumer and
        // the empty action.
        return source.doOnEach(new ObjectWrapper<>((Object) new BottomMarginConfig(icon), (boolean[][]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
    }
}
