/*
 * For each subscription, creates a fresh RunningStats, ties a dispose task to the emitter, records
 * the stats in the sink's items and emits them once.
 */
package unnamed;

public final class ListSubscriber<T> implements Consumer5<RunningStats> {
   public final Sink3 sink;

   public ListSubscriber(Sink3 sink, byte[] marker) {
      this.sink = sink;
   }

   @Override
   public final void subscribe(Emitter emitter) {
      RunningStats stats = new RunningStats();
      if (!emitter.isDisposed()) {
         DisposableHelper.set(emitter, ActionFactory.create(new StatsDisposeTask(this, stats)));
         this.sink.items.add(stats);
      }

      // Disposal can happen between the steps, so a disposed emitter gets no onNext even after the
      // stats were recorded.
      if (!emitter.isDisposed()) {
         emitter.onNext(stats);
      }

   }
}
