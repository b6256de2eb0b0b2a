/*
 * Asks the holder's factory for an OnDemandAuthnApi implementation on every call, keeping no
 * cached instance here.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceLookupCallable<V> implements Callable {
    public final ServiceHolder serviceHolder;

    public ServiceLookupCallable(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final Object call() {
        return (OnDemandAuthnApi) this.serviceHolder.factory.create(OnDemandAuthnApi.class);
    }
}
