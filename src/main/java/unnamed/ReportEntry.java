package unnamed;

/**
 * The render processor of a lens session, as the host hands it out (Host.getState()); its callers
 * take it as the LensSessionState2 that implements it and read no member of it here.
 */
public interface ReportEntry {
}
