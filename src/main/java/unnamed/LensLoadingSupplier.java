/*
 * Builds a fresh stream pipeline over the lens's events on each invoke. Deactivate actions and the
 * first ACTIVE status are combined through LensFlow and mapped with ResultTransform. That flow is
 * merged with a shared view of the raw events and mapped through LensBuffer. The result is shared
 * behind a second ValueSubscriber.
 */
package unnamed;

public final class LensLoadingSupplier extends ArityFunction implements Function0 {

   public final ProviderSource lens;

   public LensLoadingSupplier(ProviderSource lens) {
      super(0);
      this.lens = lens;
   }

   @Override
   public final Object invoke() {
      Observable3 typedEvents = this.lens.events.filter(TypeMatcher2.DEACTIVATE_ACTION);
      // take(1) lets only the first ACTIVE event through.
      Observable3 firstActive = this.lens.events.filter(LensStatus.ACTIVE).take(1L);
      LensBuffer typedBuffer = new LensBuffer(typedEvents, (float[][]) null);
      Observable3 lensesFlow = new LensFlow(firstActive, typedBuffer)
         .map(new ResultTransform(this, typedEvents));
      Observable3 subject = this.lens.events;
      ValueSubscriber observer = new ValueSubscriber();
      // Next, error and completion signals of the raw events pass to callbacks bound to this
      // ValueSubscriber before sharing.
      Observable3 sharedSubject = Observable3.wrap(new TransformingPublisher(
         subject.doOnEach(new SubscriberCallback(observer), new SubscriberCallback(observer, null), new CompletionAction(observer)).share(),
         observer));
      // The same sharedSubject feeds both the merge and the LensBuffer mapping applied to the
      // merged stream.
      Observable3 stickerLoadingFlow = Observable3.merge(lensesFlow, sharedSubject.map(Functions.IDENTITY))
         .map(new LensBuffer(sharedSubject, (short[][]) null));
      ValueSubscriber observer2 = new ValueSubscriber();
      return Observable3.wrap(new TransformingPublisher(
         stickerLoadingFlow.doOnEach(new SubscriberCallback(observer2), new SubscriberCallback(observer2, null), new CompletionAction(observer2)).share(),
         observer2));
   }
}
