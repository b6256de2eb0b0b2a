package unnamed;

/**
 * The touch processor of a lens session, as the host hands it out (Host.getSignalTable()); its
 * callers take it as the GestureHandler that implements it.
 */
public interface SignalTable {
}
