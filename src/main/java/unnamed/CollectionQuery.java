package unnamed;

/** The request for one lens collection by its id, as SwitchMapper hands it to a lens executor. */
public final class CollectionQuery {
    public final LensSource collectionId;

    public CollectionQuery(LensSource collectionId) {
        this.collectionId = collectionId;
    }
}
