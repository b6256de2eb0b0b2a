/*
 * View-state provider that, on its first getState call, queues one RegistrationTask on the owner
 * channel's synchronization context and drains it; every call returns PickOutcome.NO_RESULT.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotRegistration extends ViewStateProvider {
  public final RegistrationOwner owner;
  public final AtomicBoolean started = new AtomicBoolean(false);
  public final RegistrationListener listener;

  public OneShotRegistration(RegistrationOwner owner2, RegistrationListener listener2) {
    this.owner = owner2;
    this.listener = listener2;
  }

  @Override
  public final PickOutcome getState() {
    // Queues the registration task only on the first call.
    if (this.started.compareAndSet(false, true)) {
        SyncTaskQueue synchronizationContext = this.owner.host.channel.synchronizationContext;
        RegistrationTask task = new RegistrationTask(this);
        synchronizationContext.queue.add(task);
        // Adding before draining lets this drain pick up the new task.
        synchronizationContext.drain();
    }
    return PickOutcome.NO_RESULT;
  }
}
