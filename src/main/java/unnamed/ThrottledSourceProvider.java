/*
 * Keeps a tag list source, three observable streams and a millisecond throttler built on a
 * scheduler from the registry. The combined output is built lazily by a pipeline that receives
 * this provider, and getThrottled exposes the throttler's consumer for feeding queue drainers.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThrottledSourceProvider implements SourceProvider {
   public final Lazy lazySource;
   public final Consumer2<QueueDrainer> throttled;
   public final Throttler throttler;
   public final Observable3<CollectionsEvents> firstSource;
   public final Observable3<SourceEvent> secondSource;
   public final Observable3<List<ListEntry>> listSource;
   public final TagListSource tagListSource;

   public ThrottledSourceProvider(TagListSource tagListSource, Observable3<CollectionsEvents> firstSource, Observable3<SourceEvent> secondSource, Observable3<List<ListEntry>> listSource, ComponentRegistry registry) {
      this.tagListSource = tagListSource;
      this.firstSource = firstSource;
      this.secondSource = secondSource;
      this.listSource = listSource;
      Scheduler scheduler = registry.getTracker();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // The throttler uses milliseconds as its time unit and the registry's tracker as its
      // scheduler.
      this.throttler = new Throttler(unit, scheduler);
      this.throttled = this.throttler.getThrottled();
      // Assigned last because the pipeline is given this. Every other field is already set by the
      // time the pipeline gets the provider.
      this.lazySource = Lazies.newLazy(new PublisherPipeline(this));
   }

   public final Observable3<Descriptor2> getSource() {
      // Reading the lazy holder may build the pipeline on first use. The value is cast to an
      // observable without any check.
      return (Observable3)this.lazySource.get();
   }

   public final Consumer2<QueueDrainer> getThrottled() {
      return this.throttled;
   }
}
