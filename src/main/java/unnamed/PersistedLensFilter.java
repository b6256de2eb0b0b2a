package unnamed;

/**
 * Lets a lens through unless the lens preferences store false under its key (the index's key for
 * the lens).
 */
public final class PersistedLensFilter implements Filter2<Object> {
    public final LensPreferences preferences;
    public final Converter<Object, Object> index;

    public PersistedLensFilter(LensPreferences preferences, Converter<Object, Object> index) {
        this.preferences = preferences;
        this.index = index;
    }

    @Override
    public final boolean test(Object lens) {
        return preferences.preferences.getBoolean(String.valueOf(index.invoke(lens)), true);
    }
}
