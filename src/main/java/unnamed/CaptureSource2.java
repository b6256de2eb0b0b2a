package unnamed;

/**
 * The lens session's capture plugin (ComponentBuilder6, when the lenses configuration enables the
 * size slot): while its scope is open it follows the camera use case's states, so the use case runs
 * as long as the session does.
 */
public final class CaptureSource2 implements ScopedComponentProvider {
    public final CaptureCallback useCase;

    public CaptureSource2(CaptureCallback useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public final Disposable getScope() {
        return this.useCase.stream().subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER);
    }
}
