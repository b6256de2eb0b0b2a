/*
 * Maps each CaptureMode2 ordinal to a case number: PREVIEW 1, RECORDING 2, SNAPSHOT 3; any other
 * mode stays 0.
 */
package unnamed;

public final class PreviewModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CaptureMode2 = new int[CaptureMode2.values().length];

    static {
        $SwitchMap$unnamed$CaptureMode2[CaptureMode2.PREVIEW.ordinal()] = 1;
        $SwitchMap$unnamed$CaptureMode2[CaptureMode2.RECORDING.ordinal()] = 2;
        $SwitchMap$unnamed$CaptureMode2[CaptureMode2.SNAPSHOT.ordinal()] = 3;
    }
}
