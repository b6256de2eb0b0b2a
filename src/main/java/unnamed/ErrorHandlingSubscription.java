package unnamed;

public final class ErrorHandlingSubscription extends DeferredSingle {

   public final ObservableSource source;
   public final Filter2<? super Throwable> onError;

   public ErrorHandlingSubscription(ObservableSource source, Filter2<? super Throwable> onError) {
      this.source = source;
      this.onError = onError;
   }

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      ObservableSource source = this.source;
      RetryingObserver retryingObserver = new RetryingObserver(this, observer);
      ((DeferredSingle) source).subscribe(retryingObserver);
   }
}
