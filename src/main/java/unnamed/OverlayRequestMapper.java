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
        CarouselConfiguration carouselConfiguration = new CarouselConfiguration(layoutId, schedulingTransformer.items, null, null, schedulingTransformer.listener, null, style, null, false, schedulingTransformer.tag, 288);
        return observable3.doOnEach(new ObjectWrapper<>((Object) carouselConfiguration, (byte[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
    }
}
