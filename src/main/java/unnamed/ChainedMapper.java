/*
 * Maps a state snapshot to a combined stream: the first observable is switch-mapped through a
 * mapper that holds this object, then applied to the third observable filtered by the snapshot.
 */
package unnamed;

public final class ChainedMapper<T, R> implements Function {
   public final ComposedStateSource source;
   public final Observable3 first;
   public final Observable3 second;
   public final Observable3 third;

   public ChainedMapper(ComposedStateSource source, Observable3 first, Observable3 second, Observable3 third) {
      this.source = source;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object value) {
      // The input must be a StateSnapshot, or the cast throws ClassCastException.
      StateSnapshot snapshot = (StateSnapshot)value;
      return this.first.switchMap(new RecommendationMapper<>(this)).ap(this.third.filter(new SnapshotMapper<>(snapshot)));
   }
}
