package unnamed;

import java.util.Collections;

/**
 * Maps {@code true} to a collection component and {@code false} to an empty component.
 */
public final class CollectionMapper extends ArityFunction implements Transformer2 {
    public final FavoriteBadgeComponentFactory source;
    public final RequestMapper collectionFactory;

    public CollectionMapper(FavoriteBadgeComponentFactory favoriteBadgeComponentFactory, RequestMapper requestMapper) {
        super(1);
        this.source = favoriteBadgeComponentFactory;
        this.collectionFactory = requestMapper;
    }

    @Override
    public final Object transform(Object obj) {
        return ((Boolean) obj).booleanValue()
                ? new CollectionComponent(this.source.invoke(), this.collectionFactory, Collections.singleton(ContentType.COLLECTION))
                : EmptyComponent.INSTANCE;
    }
}
