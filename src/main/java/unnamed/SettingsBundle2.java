package unnamed;

public final class SettingsBundle2 {
    public Boolean bool;
    public LensConfig config;
    public Observable3 lenses$delegate;
    public Observable3 secondaryStream;
    public ValueListener primaryHandle;
    public ValueListener secondaryHandle;
    public ValueListener tertiaryHandle;
    public ValueListener quaternaryHandle;
    public ValueListener quinaryHandle;

    public SettingsBundle2() {
    }
}
