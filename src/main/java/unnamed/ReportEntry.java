package unnamed;

/**
 * The render processor of a lens session, as the host hands it out (Host.getState()): it is ready
 * to take frames once isReady() says so, and release() lets its resources go.
 */
public interface ReportEntry {
    boolean isReady();

    void release();
}
