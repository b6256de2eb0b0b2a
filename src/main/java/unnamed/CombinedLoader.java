/*
 * Each call builds a new Observable3 that merges the source's items with a switchMap over two
 * merged streams. The first is tags fetched with AllCriteria, mapped through ResultMappers.LIST
 * and then a ModeSwitchingMapper. The second is an empty observable mapped and flat-mapped through
 * a second ModeSwitchingMapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CombinedLoader<V> implements Callable {
    public final AssetPipeline config;

    public CombinedLoader(final AssetPipeline config) {
        this.config = config;
    }

    @Override
    public final Object call() {
        final Collections2 criteria = this.config.options.fetchTags(AllCriteria.INSTANCE);
        final Observable3 selected = new ObservableFromSource<>(criteria).map(ResultMappers.LIST).map(new ModeSwitchingMapper<>(this));
        final Observable3 fallback = EmptyObservable.EMPTY.map(RequestMapper.INSTANCE).flatMap(new ModeSwitchingMapper<>(this, null));
        // switchMap drops the previous inner stream whenever the merged stream emits again.
        return Observable3.merge(this.config.source.getItems(), Observable3.merge(selected, fallback).switchMap(StreamMappers.FLATTEN));
    }
}
