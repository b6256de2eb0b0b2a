/*
 * Publishes the elements of a fixed array to each subscriber, giving an ItemSubscriber a
 * ConditionalArrayFeed and any other subscriber a plain ArrayFeed.
 */
package unnamed;

public final class ArrayPublisher<T> extends Collections2<T> {
   public final T[] items;
   
   public ArrayPublisher(T[] items) {
      this.items = items;
   }
   
   @Override
   public final void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
      downstreamSubscriber.onSubscribe(downstreamSubscriber instanceof ItemSubscriber
            ? new ConditionalArrayFeed<>((ItemSubscriber) downstreamSubscriber, this.items)
            : new ArrayFeed<>(downstreamSubscriber, this.items));
   }
}
