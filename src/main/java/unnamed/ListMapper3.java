/*
 * Each FilterRequest2 in sources becomes one single that pairs the request with its response. A
 * request whose content URI is a RequestSource is fetched through the owner's DataRepository and
 * mapped by ResultMapper7. Any other URI completes at once with a Response2 built from the URI and
 * the request's archive flag. The singles go, in source order, into a CombinedResult whose
 * combiner is a MapFunction over the incoming map. variant only decides whether ResultMapper7 and
 * MapFunction get an extra null argument; the two branches are otherwise the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the known requests into a combined result holding one single per source request.
 * Instances built with the {@code byte[]} constructor use the two-argument mapper forms.
 */
public final class ListMapper3<T, R> implements Function3 {

    public final List sources;

    public final FilterRepositoryOp owner;

    /**
     * This is 0 from the two-argument constructor and 1 from the byte[] one. apply sends any value
     * other than 0 to the default branch.
     */
    private int variant;

    public ListMapper3(
            final List sources,
            final FilterRepositoryOp owner) {
        this.sources = sources;
        this.owner = owner;
    }

    public ListMapper3(
            final List sources,
            final FilterRepositoryOp owner,
            final byte[] variantMarker) {
        // Selects the branch that passes null as a second argument to ResultMapper7 and
        // MapFunction.
        this.variant = 1;
        this.sources = sources;
        this.owner = owner;
    }

    /**
     * @param o The map of requests already known.
     */
    @Override
    public final Object apply(final Object o) {
        switch (variant) {
            case 0: {
                final Map requests = (Map) o;
                // The initial capacity comes from collectionSizeOrDefault with 10 as the fallback
                // argument. It only affects presizing, not the contents.
                final List combined = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
                for (final FilterRequest2 source : (List<FilterRequest2>) sources) {
                    final Single2 filter;
                    final ContentUri input = source.getContentUri();

                    // Only RequestSource inputs reach the repository. The cast throws
                    // ClassCastException if the module's repository is not a DataRepository.
                    if (input instanceof RequestSource) {
                        final Repository repository = owner.component.module.repository;

                        Single2 response = ((DataRepository) repository).get((RequestSource) input);
                        filter = new MappingPublisher<>(response, new ResultMapper7<>(source));
                    } else {
                        // The Response2 keeps the original URI and takes the request's archive
                        // flag as its kind, with EmptyDisposable2 as its callback.
                        filter = Single2.just(
                                new TypedPair<>(
                                        /* first= */ source,
                                        /* second= */ new Response2(
                                                /* source= */ input,
                                                /* kind= */ source.isContentArchive(),
                                                /* callback= */ EmptyDisposable2.INSTANCE)));
                    }

                    combined.add(filter);
                }

                // The list keeps the order of sources, so the nth single belongs to the nth
                // request.
                return new CombinedResult<>(combined, new MapFunction<>(requests));
            }
            default: {
                final Map requests = (Map) o;
                final List combined = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
                for (final FilterRequest2 source : (List<FilterRequest2>) sources) {
                    final Single2 filter;
                    final ContentUri input = source.getContentUri();

                    if (input instanceof RequestSource) {
                        final Repository repository = owner.component.module.repository;

                        Single2 response = ((DataRepository) repository).get((RequestSource) input);
                        filter = new MappingPublisher<>(response, new ResultMapper7<>(source, null));
                    } else {
                        filter = Single2.just(
                                new TypedPair<>(
                                        /* first= */ source,
                                        /* second= */ new Response2(
                                                /* source= */ input,
                                                /* kind= */ source.isContentArchive(),
                                                /* callback= */ EmptyDisposable2.INSTANCE)));
                    }

                    combined.add(filter);
                }

                return new CombinedResult<>(combined, new MapFunction<>(requests, null));
            }
        }
    }
}
