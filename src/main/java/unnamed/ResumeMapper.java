/*
 * Ignores its input and returns a new ResumeSignal carrying the event's current requests.
 */
package unnamed;

public final class ResumeMapper<T, R> implements Function4 {

  public ResumeMapper(ResumeEvent resumeEvent) {
    this.resumeEvent = resumeEvent;
  }

  @Override
  public final Object apply(Object o) {
    return new ResumeSignal(resumeEvent.requests);
  }

  public final ResumeEvent resumeEvent;
}
