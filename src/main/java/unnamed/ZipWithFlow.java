/*
 * Maps each LensRequest to the second stream switched through a TimedRetryMapper built with this
 * object and the request; first and context are not read here but reach the mapper through this
 * object.
 */
package unnamed;

public final class ZipWithFlow<T, R> implements Function4 {
    public final ServiceBundle first;
    public final Observable3 second;
    public final Host context;

    public ZipWithFlow(ServiceBundle serviceBundle, Observable3 observable3, Host host) {
        this.first = serviceBundle;
        this.second = observable3;
        this.context = host;
    }

    @Override
    public final Object apply(Object obj) {
        LensRequest lensRequest = (LensRequest) obj;
        // switchMap drops the work begun for an earlier item of second once a newer item arrives.
        return this.second.switchMap(new TimedRetryMapper<>(this, lensRequest));
    }
}
