package unnamed;

/**
 * Launcher for Camcorder.
 */
public interface CamcorderLauncher {

    /**
     * The callback is typed as Camcorder, the same type create() returns.
     */
    void setCallback(Camcorder callback);

    void release();

    /** Creates a camcorder for the given setup config. */
    Camcorder create(CamcorderSetupConfig2 camcorderSetupConfig2);
}
