package unnamed;

/**
 * Provides the current web state of a {@link WebStateBinder} as an immediate result.
 */
public final class WebStateKeyProvider implements Provider2 {

    public final WebStateBinder owner;

    public WebStateKeyProvider(WebStateBinder owner) {
        this.owner = owner;
    }

    /**
     * Reads the binder's proto at call time, so each result reflects the state at that moment.
     */
    @Override
    public DataResult get() {
        return DataResult.of(
            ksh.f(
                    kug.p(owner.getState())));
    }
}
