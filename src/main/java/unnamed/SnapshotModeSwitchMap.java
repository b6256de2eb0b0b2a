package unnamed;

public final class SnapshotModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureMode = new int[CaptureMode.values().length];

    static {
        $SwitchMap$unnamed$CaptureMode[CaptureMode.RECORDING.ordinal()] = 1;
        $SwitchMap$unnamed$CaptureMode[CaptureMode.SNAPSHOT.ordinal()] = 2;
    }
}
