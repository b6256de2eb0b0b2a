/*
 * Source of camera setup events that listeners can subscribe to and unsubscribe from.
 * currentConfiguration gives the active camera config when one is present.
 */
package unnamed;

import java.util.Optional;

public interface CaptureSetupSource {
    void addListener(SetupListener listener);

    Optional<CameraConfig2> currentConfiguration();

    void removeListener(SetupListener listener);
}
