package unnamed;

import java.util.Map;

/** What each lens request says of its sender: the device string and any extra key-value pairs. */
public final class VisionRequestInfo {
    public final String device;
    public final Map<String, String> extras;

    public VisionRequestInfo(String device, Map<String, String> extras) {
        this.device = device;
        this.extras = extras;
    }
}
