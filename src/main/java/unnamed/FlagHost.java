package unnamed;

/** Holds the lenses settings being built, whose flag FlagConsumer sets from each Boolean it gets. */
public final class FlagHost {
    public final SettingsBundle2 state;

    public FlagHost(SettingsBundle2 state) {
        this.state = state;
    }
}
