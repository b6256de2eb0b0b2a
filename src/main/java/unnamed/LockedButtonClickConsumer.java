package unnamed;

/**
 * Sees each unlock click of the locked lens button (LockedButtonStreamProvider's doOnEach). No line shows
 * more than that it is handed the provider: it keeps it and does nothing else with the click.
 */
public final class LockedButtonClickConsumer<T> implements Consumer4<T> {
    public final LockedButtonStreamProvider provider;

    public LockedButtonClickConsumer(LockedButtonStreamProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(T click) {
    }
}
