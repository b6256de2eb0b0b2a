/*
 * Maps a pair of a tracker list and a TrackerSession. An empty list gives EmptyResult.INSTANCE;
 * otherwise the result is what TrackerMappers.build makes with the config's options.
 */
package unnamed;

import java.util.List;

public final class ListMapper<T, R> implements ApplyFunction
  {
  public final ConfiguredTransformer config;

  public ListMapper(ConfiguredTransformer config)
    { this.config = config; }

  @Override public Object apply(Object o1)
    {
    TypedPair pair = (TypedPair) o1;
    List tracker = (List) pair.first;
    TrackerSession session = (TrackerSession) pair.second;
    return tracker.isEmpty()
        ? EmptyResult.INSTANCE
        : TrackerMappers.build(tracker, session, config.options, new TrackerMapper(this));
    }
  }
