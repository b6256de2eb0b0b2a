package unnamed;

/** The lens device config that four device flags give. */
public final class NbuDeviceConfig {
    public final int device28;
    public final int device29;
    public final int device30;
    public final int device31;

    public NbuDeviceConfig(int device28, int device29, int device30, int device31) {
        this.device28 = device28;
        this.device29 = device29;
        this.device30 = device30;
        this.device31 = device31;
    }
}
