package unnamed;

public final class CountedSubscribe<T> extends FlowableOperator<T, T> {
   public final int count;

   public CountedSubscribe(Collections2<T> source, int count) {
      super(source);
      this.count = count;
   }

   @Override
   public final void subscribeActual(DownstreamSubscriber<? super T> s) {
      // Each subscriber gets its own BufferedSubscriber built with the configured count.
      this.source.subscribe(new BufferedSubscriber<>(s, this.count));
   }
}
