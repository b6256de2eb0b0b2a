package unnamed;

/**
 * The lens session's carousel plugin (ComponentBuilder6, when the lenses configuration is enabled
 * and visible): while its scope is open it follows the lenses' view groups and the camera use
 * case's states; disposing the scope ends both.
 */
public final class CarouselSource2 implements ScopedComponentProvider {
    public final Observable3 viewGroups;
    public final CaptureCallback useCase;

    public CarouselSource2(Observable3 viewGroups, CaptureCallback useCase) {
        this.viewGroups = viewGroups;
        this.useCase = useCase;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public final Disposable getScope() {
        return new Dispatcher2(
                this.viewGroups.subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER),
                this.useCase.stream().subscribe(Functions.EMPTY_CONSUMER, Functions.ERROR_CONSUMER));
    }
}
