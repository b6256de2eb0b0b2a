package unnamed;

public final class ChainedMapper<T, R> implements Function {
   public final ComposedStateSource source;
   public final tgg first;
   public final tgg second;
   public final tgg third;

   public ChainedMapper(ComposedStateSource source, tgg first, tgg second, tgg third) {
      this.source = source;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object apply(Object value) {
      StateSnapshot snapshot = (StateSnapshot)value;
      return this.first.at(new RecommendationMapper<>(this)).ap(this.third.C(new SnapshotMapper<>(snapshot)));
   }
}
