package unnamed;

public final class StartupCallback implements Action {
  public final OwnerHolder owner;

  public StartupCallback(OwnerHolder owner) {
    this.owner = owner;
  }

  /**
   * Only walks the chain when run, not at construction.
   */
  @Override
  public final void run() {
    // Fails fast when the session's callback is missing.
    owner.component.scope.session.callback.getClass();
  }
}
