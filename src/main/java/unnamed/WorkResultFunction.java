/*
 * Maps the work manager's enqueue result to the enqueued request's id, so the enqueuer can return
 * a future UUID; the incoming value is only cast.
 */
package unnamed;

public final class WorkResultFunction implements Function2 {

  public final WorkRequest workRequest;
  private int mode;

  public WorkResultFunction(WorkRequest workRequest) {
    this.workRequest = workRequest;
  }

  public WorkResultFunction(WorkRequest workRequest, byte[] bytes) {
    this.mode = 1;
    this.workRequest = workRequest;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.mode) {
      default: {
        WorkRequest workRequest = this.workRequest;
        WorkResult workResult = (WorkResult) obj;
        return workRequest.id;
      }
    }
  }
}
