package unnamed;

public final class PreviewModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureMode = new int[CaptureMode.values().length];

    static {
        $SwitchMap$unnamed$CaptureMode[CaptureMode.PREVIEW.ordinal()] = 1;
        $SwitchMap$unnamed$CaptureMode[CaptureMode.RECORDING.ordinal()] = 2;
        $SwitchMap$unnamed$CaptureMode[CaptureMode.SNAPSHOT.ordinal()] = 3;
    }
}
