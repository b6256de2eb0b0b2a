package unnamed;

public final class LensLoadingSupplier extends ArityFunction implements Function0 {

   public final ProviderSource lens;

   public LensLoadingSupplier(ProviderSource lens) {
      super(0);
      this.lens = lens;
   }

   @Override
   public final Object invoke() {
      Observable3 typedEvents = this.lens.subject.filter(TypeMatcher2.INT_1D);
      Observable3 firstActive = this.lens.subject.filter(LensStatus.ACTIVE).take(1L);
      LensBuffer typedBuffer = new LensBuffer(typedEvents, (float[][]) null);
      Observable3 lensesFlow = new LensFlow(firstActive, typedBuffer)
         .map(new ResultTransform(this, typedEvents));
      Observable3 subject = this.lens.subject;
      ValueSubscriber observer = new ValueSubscriber();
      Observable3 sharedSubject = Observable3.wrap(new TransformingPublisher(
         subject.subscribeWith(new Consumer2(observer), new Consumer2(observer, null), new CompletionAction(observer)).toSource(),
         observer));
      Observable3 stickerLoadingFlow = Observable3.merge(lensesFlow, sharedSubject.map(Functions.IDENTITY))
         .map(new LensBuffer(sharedSubject, (short[][]) null));
      ValueSubscriber observer2 = new ValueSubscriber();
      return Observable3.wrap(new TransformingPublisher(
         stickerLoadingFlow.subscribeWith(new Consumer2(observer2), new Consumer2(observer2, null), new CompletionAction(observer2)).toSource(),
         observer2));
   }
}
