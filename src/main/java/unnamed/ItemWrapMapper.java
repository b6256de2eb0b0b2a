package unnamed;

public final class ItemWrapMapper<T, R>
  implements Function3
{
  public final DelegateLensCoreObservableTransformer seedSource;

  public ItemWrapMapper(DelegateLensCoreObservableTransformer seedSource)
  {
    this.seedSource = seedSource;
  }
  
  @Override
  public final Object apply(Object item)
  {
    Host host = (Host) item;
    // filterApplicator is read on every call, so later changes reach newly wrapped hosts.
    return new HostWrapper(host, this.seedSource.filterApplicator);
  }
}
