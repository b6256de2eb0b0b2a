/*
 * Shares the incoming ContentDescriptor stream. One copy passes through unchanged; the other picks
 * out Bundle3 events with items, flat-maps their items, reports each result through a
 * LensEventAdapter over the repository, then flat-maps it with ValueConverter.TO_EMPTY_OBSERVABLE.
 * Both branches are merged into the output.
 */
package unnamed;

public final class TransformPipeline implements CtaSource<ContentDescriptor, ContentDescriptor>
  {
  public final TagListSource context;
  public final ItemMapper2 scheduler;
  public final AnalyticsHandler repository;
  public final Observable3<EmptyBase2> events;

  public TransformPipeline(TagListSource context, ItemMapper2 scheduler, AnalyticsHandler repository, Observable3<EmptyBase2> events)
    {
    this.context = context;
    this.scheduler = scheduler;
    this.repository = repository;
    this.events = events;
    }

  @Override public StreamSource<ContentDescriptor> transform(Observable3<ContentDescriptor> up)
    {
    final Observable3<ContentDescriptor> first = up.share(); // Shared by both merged branches

    // Keeps only Bundle3 events, drops consecutive repeats by charBytePair, then keeps those with items.
    final Observable3 events0 = first
        .map(DescriptorFunctions.MAP_EVENT)
        .filter(new InstanceFilter<>(Bundle3.class))
        .distinctUntilChanged(TypeEqualityComparator.charBytePair)
        .filter(TypeMatcher2.BUNDLE_WITH_ITEMS)
        .flatMap(new ItemFlatMapper<>(this));

    final LensEventAdapter adapter = new LensEventAdapter(repository);

    // The adapter-backed encoder handles each next value, while errors and completion get empty
    // handlers.
    final Observable3 mapped = events0
        .doOnEach(new PrimitiveArrayEncoder((Transformer2) adapter, (char[]) null), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION)
        .flatMap(ValueConverter.TO_EMPTY_OBSERVABLE);

    return Observable3.merge(first, mapped);
    }
  }
