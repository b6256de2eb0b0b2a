/*
 * Reports, as a Boolean, whether the service currently has a showing tooltip type, that is,
 * whether showingType is non-null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class IsShowingTooltipCallable implements Callable {
  
  public final EventPublisher service;
  
  public IsShowingTooltipCallable(EventPublisher service) {
    this.service = service;
  }

  @Override
  public final Object call() {
    return Boolean.valueOf(service.showingType != null);
  }
}
