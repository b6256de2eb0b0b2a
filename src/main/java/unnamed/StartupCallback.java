package unnamed;

public final class StartupCallback implements Action {
  public final OwnerHolder owner;

  public StartupCallback(OwnerHolder owner) {
    this.owner = owner;
  }

  /**
   * Only walks the chain when onStart runs, not at construction.
   */
  @Override
  public final void onStart() {
    // Fails fast when the session's callback is missing.
    owner.component.scope.session.callback.getClass();
  }
}
