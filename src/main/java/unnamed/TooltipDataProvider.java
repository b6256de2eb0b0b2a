/*
 * Supplies one of two tooltip data results from the service, chosen by mode at construction. The
 * one-argument constructor leaves mode at 0, which loads the pending tooltip type through
 * PendingTooltipCallable. The two-argument constructor sets mode 1, which loads whether a tooltip
 * is showing.
 */
package unnamed;

public final class TooltipDataProvider implements Provider2 {

  public final EventPublisher service;
  // 0 loads the pending tooltip type, 1 loads whether a tooltip is showing.
  private int mode;

  public TooltipDataProvider(EventPublisher service) {
    this.service = service;
  }

  @Override
  public final DataResult get() {
    switch (mode) {
      case 0:
        EventPublisher service = this.service;
        // submitAsync fits here because PendingTooltipCallable itself returns a ktv; the showing
        // check returns a plain value and uses submit.
        return
          DataResult.of(ksh.f(CloseableFactory.submitAsync(
                new PendingTooltipCallable(service),
                service.executor)));
      // Any mode other than 0 falls here.
      default:
        EventPublisher service0 = this.service;
        return DataResult.of(
            ksh.f(
                CloseableFactory.submit(
                    new IsShowingTooltipCallable(service0), service0.executor)));
    }
  }

  public TooltipDataProvider(EventPublisher service, byte[] mode) {
    this.mode = 1;
    this.service = service;
  }
}
