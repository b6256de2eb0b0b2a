/*
 * Turns a Boolean into the source stream with a CarouselConfiguration attached through doOnEach.
 * The flag decides whether the configuration carries a layout id and a style.
 */
package unnamed;

public final class OverlayRequestMapper<T, R> implements Function4 {

    public final SchedulingTransformer transformer;

    public final Observable3 source;

    public OverlayRequestMapper(SchedulingTransformer schedulingTransformer, Observable3 observable3) {
        this.transformer = schedulingTransformer;
        this.source = observable3;
    }

    @Override
    public final Object apply(Object obj) {
        CarouselStyle style;
        Integer layoutId;
        // True sets a fixed resource id and a new CarouselStyle; false leaves both null.
        if (((Boolean) obj).booleanValue()) {
            Integer resourceId = Integer.valueOf(2131558506);
            style = new CarouselStyle();
            layoutId = resourceId;
        } else {
            style = null;
            layoutId = null;
        }
        Observable3 observable3 = this.source;
        SchedulingTransformer schedulingTransformer = this.transformer;
        // prefetch, bufferSize and delayErrors come from the transformer; the other slots are null
        // or false, and the trailing 288 is passed as given.
        CarouselConfiguration carouselConfiguration = new CarouselConfiguration(layoutId, schedulingTransformer.prefetch, null, null, schedulingTransformer.bufferSize, null, style, null, false, schedulingTransformer.delayErrors, 288);
        // The wrapper holding the configuration is paired with the library's empty consumer and
        // empty action for the other two handlers.
        return observable3.doOnEach(new ObjectWrapper<>((Object) carouselConfiguration, (byte[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
    }
}
