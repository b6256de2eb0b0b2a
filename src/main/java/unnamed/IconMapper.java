/*
 * Maps a boolean to a new carousel configuration and subscribes the carousel's fallback with it.
 */
package unnamed;

public final class IconMapper<T, R> implements Function4 {

    public final BooleanSwitchFunction carousel;

    public IconMapper(BooleanSwitchFunction booleanSwitchFunction) {
        this.carousel = booleanSwitchFunction;
    }

    @Override
    public final Object apply(Object bool) {
        // false selects the first resource constant and true the second. The call returns whatever
        // subscribe returns, using the shared error consumer and the empty action. A null or
        // non-Boolean input throws here.
        return this.carousel.fallback.subscribe(new ObjectWrapper(new CarouselConfiguration(null, null, null, null, !((Boolean) bool).booleanValue() ? 2131165582 : 2131165583, null, null, null, false, false, 1007), (float[][]) null), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
