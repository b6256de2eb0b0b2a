package unnamed;

/**
 * Action that disables the given {@link CtaObservationHandle}.
 */
public final class DisableAction implements Action {
  public DisableAction(CtaObservationHandle handle) {
    this.handle = handle;
  }

  @Override
  public final void run() {
    handle.disable();
  }

  public final CtaObservationHandle handle;
}
