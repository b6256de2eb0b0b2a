/*
 * Logs the start and end of each request trial for one RetryingResultsFetcher call and counts
 * failed trials in failureCount.
 */
package unnamed;

final class RetryListener implements kpj<FetchLensResultsResponse> {
  final RetryingResultsFetcher outer;

  int failureCount;

  public RetryListener(RetryingResultsFetcher retryingUnaryFetcher) {
    this.outer = retryingUnaryFetcher;
    this.failureCount = 0;
  }

  @Override
  public void a(kpk<? extends FetchLensResultsResponse> retrier) {
    // The end event, with value 2 if the retrier was cancelled and 1 otherwise, is logged only
    // while failureCount is below retrier.j.
    if (this.failureCount < retrier.j) {
      this.outer.logger.log(LensNbuEvents.LENS_NBU_REQUEST_TRIAL_END.createRecorderWithPriority(retrier.isCancelled() ? 2 : 1));
    }
  }

  @Override
  public void b(kpk<? extends FetchLensResultsResponse> retrier) {
    this.outer.logger.log(LensNbuEvents.LENS_NBU_REQUEST_TRIAL_START);
  }

  @Override
  public void c(kpk<? extends FetchLensResultsResponse> retrier, Exception e, long waitMillis) {
    // Both failure callbacks log an end event, with values 15 and 5, and raise failureCount.
    this.outer.logger.log(LensNbuEvents.LENS_NBU_REQUEST_TRIAL_END.createRecorderWithPriority(15));
    this.failureCount++;
  }

  @Override
  public void d(kpk<? extends FetchLensResultsResponse> retrier, Exception e) {
    this.outer.logger.log(LensNbuEvents.LENS_NBU_REQUEST_TRIAL_END.createRecorderWithPriority(5));
    this.failureCount++;
  }
}
