package unnamed;

import java.util.ArrayList;

/**
 * Rebuilds each {@link LensModel} of a {@link Bundle3} whose source is a {@link LensSource}. The
 * {@link SelfMapper3} state passes through unchanged.
 */
public final class ResponseTransformer<T, R> implements StateMapper {

  public final ContextHolder6 upstream;
  public final Observable3 subsequentRequests;

  public ResponseTransformer(ContextHolder6 upstream,
      Observable3 subsequentRequests) {
    this.upstream = upstream;
    this.subsequentRequests = subsequentRequests;
  }

  /**
   * Copies the inbound bundle with its lens models rebuilt.
   *
   * @param input the inbound state
   * @return the rebuilt bundle, or the inbound state if it is {@link SelfMapper3#INSTANCE}
   * @throws InvalidStateException if the state is neither of these
   */
  @Override
  public Object apply(Object input) {
    // A non-ContentDescriptor input fails this cast before any state check.
    final ContentDescriptor request = (ContentDescriptor) input;
    if (request instanceof Bundle3) {
      final Bundle3 casted = (Bundle3) request;
      final Iterable models = casted.items;
      // The size is only a capacity hint; the list grows if the models hold more.
      final ArrayList<Element> initializedFetchables =
          new ArrayList<>(CollectionUtil.sizeOrDefault(models, 10));
      for (Element fetchable : (Iterable<Element>) models) {
        final FileRef request1 = fetchable.getId();
        Element model = fetchable;
        // Only a LensModel whose source is a LensSource is rebuilt; every other element is added
        // unchanged, so order and count match the inbound list.
        if (fetchable instanceof LensModel && request1 instanceof LensSource) {
          final LensModel casted1 = (LensModel) fetchable;
          // The combined stream is switched onto the upstream schedulers before it is stored in
          // the copy.
          model = LensModel.copy(
              casted1,
              StreamCombiner
                  .combine(Observable3.just(EmptyValue.INSTANCE).concatWith(ObservableSources.DEFAULT),
                      this.subsequentRequests,
                      new SourceLoadTask(request1, null))
                  .transform(this.upstream.schedulers.createSchedulerSwitchFunction()),
              383
          );
        }
        initializedFetchables.add(model);
      }
      return Bundle3.copy(casted, initializedFetchables, 0, false, null, 253);
    } else if (ObjectsUtil.areEqual(request, SelfMapper3.INSTANCE)) {
      return request;
    }
    // Any state other than a Bundle3 or SelfMapper3.INSTANCE ends here.
    throw new InvalidStateException();
  }
}
