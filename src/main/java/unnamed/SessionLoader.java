/*
 * Produces the session value. It reads the store through a DataSourceSupplier on the manager's
 * executor, then passes the result through SessionStateUpdater on the same executor, so each load
 * also syncs the manager's last mode and pending flag.
 */
package unnamed;

/** Loads the session value and updates the {@link EvSessionManager} from it. */
public final class SessionLoader implements Provider2 {
  public final EvSessionManager manager;

  public SessionLoader(EvSessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final DataResult get() {
    EvSessionManager manager = this.manager;
    ProtoStore<CaptureRequestProto> session = manager.session;
    session.getClass();

    return DataResult.of(CameraCapabilities.of(
        FutureChain.from(CloseableFactory.create(new DataSourceSupplier(session, (byte[]) null), manager.executor))
            .transform(new SessionStateUpdater(manager), manager.executor)));
  }
}
