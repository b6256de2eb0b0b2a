/*
 * Source of camera ids; each implementation chooses how to read them.
 */
package unnamed;

import java.util.List;

public interface CameraIdListProvider {

    List<CameraId> getCameraIds();
}
