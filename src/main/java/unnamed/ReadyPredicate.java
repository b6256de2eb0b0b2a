/*
 * Filter that passes an event, cast to ReadyEvent, only while the binder's carousel view reports
 * ready; the event itself is not inspected.
 */
package unnamed;

public final class ReadyPredicate<T> implements Filter2 {

    public final CarouselRxBinder ready;

    public ReadyPredicate(CarouselRxBinder carouselRxBinder) {
        this.ready = carouselRxBinder;
    }

    @Override
    public final boolean test(Object obj) {
        ReadyEvent event = (ReadyEvent) obj;
        return this.ready.carouselView.isReady();
    }
}
