/*
 * Maps a TypedPair of a Descriptor2 and a Boolean to an Observable3 in one of three ways. A
 * ConfigurableBase with cached targets waits for status from those targets, then maps the outcome
 * with the Boolean and descriptor. A DescriptorSubtype that Lists.isEligible accepts is emitted
 * under a timeout with a default fallback, and any other descriptor is emitted as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StatusMapper<T, R> implements Function4 {
    public final SupplierTask owner;

    public StatusMapper(SupplierTask supplierTask) {
        this.owner = supplierTask;
    }

    @Override
    public final Object apply(Object obj) {
        TypedPair typedPair = (TypedPair) obj;
        Descriptor2 t = (Descriptor2) typedPair.first;
        Boolean bool = (Boolean) typedPair.second;
        if ((t instanceof ConfigurableBase) && !((ArrayList) Lists.toList(((ConfigurableBase) t).getCachedTgts())).isEmpty()) {
            TimeoutSource timeoutSource = this.owner.owner;
            ConfigurableBase configurableBase = (ConfigurableBase) t;
            List<LensRequest> requests = Lists.toList(configurableBase.getCachedTgts());
            // Iterables2.sizeOrDefault presizes the list from requests, with 10 as the fallback it
            // is given.
            ArrayList arrayList = new ArrayList<>(Iterables2.sizeOrDefault(requests, 10));
            int size = requests.size();
            for (int i = 0; i < size; i++) {
                LensRequest lensRequest = requests.get(i);
                // Each request's status stream comes from applying the timeout source's scheduler
                // function to the request, limited to its first item.
                Observable3 status = ((Observable3) timeoutSource.scheduler.apply(lensRequest)).take(1L);
                String str = lensRequest.name + " status";
                arrayList.add(status);
            }
            // The status streams are flattened, filtered by StatusFilters.FILTER, and cut off
            // after timeoutSource.count items.
            Observable3 statuses = Observable3.fromIterable(arrayList).flatMap(Functions.IDENTITY).filter(StatusFilters.FILTER).take(timeoutSource.count);
            SourceWrapper wrapper = new SourceWrapper<>(statuses);
            TimeoutHandler handler = new TimeoutHandler<>(timeoutSource);
            // CompositeSource pairs those statuses with a TimeoutHandler; its first element, or
            // false on any error, is shared and mapped through BundledLensesMapper with the
            // Boolean and descriptor.
            return new CompositeSource<>(wrapper, handler).firstElement().onErrorReturnItem(Boolean.FALSE).share().map(new BundledLensesMapper<>(bool, t));
        } else if (!(t instanceof DescriptorSubtype) || !Lists.isEligible((ConfigurableBase) t)) {
            return Observable3.just(t);
        } else {
            Observable3 aj = Observable3.just(t);
            TimeoutSource timeoutSource2 = this.owner.owner;
            // On any error within one unit of timeUnit, a timeout included, a DescriptorSubtype
            // built from SpecDefaults.DEFAULT and the original's source is emitted instead.
            return aj.timeout(1L, timeoutSource2.timeUnit, timeoutSource2.policy.getScheduler()).onErrorReturnItem(new DescriptorSubtype(SpecDefaults.DEFAULT, SpecDefaults.DEFAULT, null, ((DescriptorSubtype) t).source, null, 20));
        }
    }
}
