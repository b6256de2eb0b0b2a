package unnamed;

/**
 * Bundles two providers, one for MediaQueries and one for QueryBuilder, as public fields for
 * callers to read.
 */
public final class MediaQueryProviders {
   public final Provider6<MediaQueries> mediaQueriesProvider;
   public final Provider6<QueryBuilder> selectionProvider;

   public MediaQueryProviders(Provider6<MediaQueries> mediaQueriesProvider, Provider6<QueryBuilder> selectionProvider) {
      this.mediaQueriesProvider = mediaQueriesProvider;
      this.selectionProvider = selectionProvider;
   }
}
