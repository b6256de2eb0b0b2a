/*
 * Deferred single that, on each subscription, wraps the downstream observer in a RetryingObserver
 * and subscribes that wrapper to the source. It passes itself to the wrapper, so the wrapper can
 * reach the stored onError filter.
 */
package unnamed;

public final class ErrorHandlingSubscription extends DeferredSingle {

   public final DeferredSingle source;
   public final Filter2<? super Throwable> onError;

   public ErrorHandlingSubscription(DeferredSingle source, Filter2<? super Throwable> onError) {
      this.source = source;
      this.onError = onError;
   }

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      DeferredSingle source = this.source;
      RetryingObserver retryingObserver = new RetryingObserver(this, observer);
      ((DeferredSingle) source).subscribe(retryingObserver);
   }
}
