package unnamed;

public final class PredicateFilter<T> implements Filter2 {
   public final NearEndCondition nearEndDecider;

   public PredicateFilter(NearEndCondition nearEndDecider) {
      this.nearEndDecider = nearEndDecider;
   }

   @Override
   public final boolean test(Object obj) {
      RecyclerViewScrollEvent it = (RecyclerViewScrollEvent) obj;
      // The scroll event's contents are ignored. Passes whenever the decider reports near-end at
      // that moment.
      return this.nearEndDecider.isNearEnd();
   }
}
