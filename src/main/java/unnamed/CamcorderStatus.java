package unnamed;

/** Status of the camcorder. */
public enum CamcorderStatus {
    /**
     * IDLE is declared first, so its ordinal is 0 and it orders before RECORDING.
     */
    IDLE,
    RECORDING;

    private CamcorderStatus() {}
}
