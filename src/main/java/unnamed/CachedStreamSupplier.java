/*
 * Each invoke assembles a new pipeline from the config and subscribes nothing. Upstream is
 * combined with other, buffered on the shared scheduler, mapped, collected into a
 * ConcurrentHashMap and flattened. That result is combined with the distinct requests, flat-mapped
 * and mapped through two StoreMapper instances with a distinct step between them, then mapped to
 * results.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedStreamSupplier extends ArityFunction implements Function0 {

    public final CombineLatest config;

    public CachedStreamSupplier(CombineLatest config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        CombineLatest config = this.config;
        Observable3 liedValueDropper = config.upstream.combineWith(config.other);

        Scheduler7 scheduler = Scheduler7.SHARED;

        int prefetch = Collections2.BUFFER_SIZE;
        // The prefetch size must be positive before it is handed to the buffer.
        Checks2.checkPositive(prefetch, "bufferSize");

        BufferedObservable batchedTickStream = new BufferedObservable<>(liedValueDropper, scheduler, prefetch);

        Observable3 droppedTicks = batchedTickStream.map(MappingFunction2.INT_1D);

        // Collects every event into a ConcurrentHashMap accumulator.
        droppedTicks = droppedTicks.collect(new ConcurrentHashMap<>(), PairCombiner2.CONCURRENT_MAP_ADDER);

        droppedTicks = droppedTicks.flatMap(StreamFunctions.FLATTEN);

        Observable3 vesDeviceStream = this.config.requests.distinct();

        Observable3 merged = Observable3.combineLatest(
                droppedTicks,
                vesDeviceStream,
                PairFunction.INSTANCE);

        merged = merged.flatMap(new StoreMapper<>(this, null));
        // Drops repeated values from the flat-mapped stream before the second StoreMapper sees
        // them.
        merged = merged.distinct();
        Observable3 importsStream = merged.map(new StoreMapper<>(this));

        Observable3 shared = importsStream.map(Mappers.TO_RESULT);
        return shared;
    }
}
