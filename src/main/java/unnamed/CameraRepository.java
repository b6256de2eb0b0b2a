/*
 * Answers camera queries. It lists ids from the id-list source and looks up each camera's
 * characteristics through the repository impl to match lens facing. It also builds a
 * Camera2CameraInfo for a single id. The id list is fetched again on every query, so results
 * follow whatever the source returns at that moment. Shutter-sound support is instead asked of the
 * older android.hardware.Camera API, by index rather than by id. The filter, config source and
 * config factory are only passed into each built camera info.
 */
package unnamed;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class
CameraRepository
implements CameraRegistry {

  private final CameraRepositoryImpl cameraProvider;

  private final CameraIdListProvider
  cameraInfoSource;

  private final CameraFilter
  cameraFilter;

  private final ConfigFactory
  configFactory;

  private final CameraConfigSource
  cameraConfigSource;

  public
  CameraRepository(
      final CameraRepositoryImpl cameraProvider,
      final CameraIdListProvider cameraInfoSource,
      final CameraFilter cameraFilter,
      final ConfigFactory configFactory,
      final CameraConfigSource cameraConfigSource) {

    this.cameraProvider = cameraProvider;
    this.cameraInfoSource = cameraInfoSource;
    this.cameraFilter = cameraFilter;
    this.configFactory = configFactory;
    this.cameraConfigSource = cameraConfigSource;
  }

  private List<CameraId>
  loadCameras() {
    return this.cameraInfoSource.getCameraIds();
  }


  /**
   * Returns whether every camera can disable its shutter sound; false if any camera cannot or its
   * info cannot be read.
   */
  @Override
  public boolean
  canDisableShutterSound() {
    // With zero cameras the loop never runs and the method returns true.
    final int cameraCount = Camera.getNumberOfCameras();
    for(int i = 0; i < cameraCount; ++i) {
      boolean canDisableSound;
      try {
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(i, cameraInfo);
        canDisableSound = cameraInfo.canDisableShutterSound;
      }
      catch(final RuntimeException e) {
        return false;
      }
      if(!canDisableSound) {
        return false;
      }
    }
    return true;
  }

  @Override
  public List<CameraId>
  getCameraIds() {
    return this.loadCameras();
  }

  @Override
  public List<CameraId>
  getCameraIdsByFacing(CameraFacing lensFacing) {
    final List<CameraId> cameraIds = this.loadCameras();
    final List<CameraId> outList = new ArrayList<>();
    // Output keeps the source list's order and skips cameras with another facing; the list comes
    // back empty if none match.
    for(final CameraId cameraId : cameraIds) {
      // Each id is converted with CameraIdUtils.toCamera2Id before its characteristics are
      // fetched, here and in the two methods below.
      final CameraCharacteristicsWrapper camera2CameraCharacteristics =
          this.cameraProvider.getCharacteristics(CameraIdUtils.toCamera2Id(cameraId));
      if(CameraUtils.getLensFacing(camera2CameraCharacteristics) == lensFacing) {
        outList.add(cameraId);
      }
    }
    return outList;
  }

  @Override
  public CameraId
  getDefaultCameraId(CameraFacing lensFacing) {
    final List<CameraId> cameraIds = this.loadCameras();
    // The first match in list order wins, so the source's ordering decides the default; the method
    // returns null when nothing matches or the list is empty.
    for(final CameraId cameraId : cameraIds) {
      final CameraCharacteristicsWrapper camera2CameraCharacteristics =
          this.cameraProvider.getCharacteristics(CameraIdUtils.toCamera2Id(cameraId));
      if(CameraUtils.getLensFacing(camera2CameraCharacteristics) == lensFacing) {
        return cameraId;
      }
    }
    return null;
  }

  @Override
  public CameraCharacteristics2
  getCameraInfo(CameraId cameraId) {
    final CameraCharacteristicsWrapper camera2CameraCharacteristics =
        this.cameraProvider.getCharacteristics(CameraIdUtils.toCamera2Id(cameraId));

    final Iterable<CameraKeyEntry> cameraEntries;
    cameraEntries = camera2CameraCharacteristics.getKeyEntries();
    final Iterator<CameraKeyEntry> cameraEntriesIterator = cameraEntries.iterator();

    final Iterator<CameraKeyEntry> it = cameraEntriesIterator;
    // A HashSet collapses key entries that share an id, so each physical id is present once after
    // being wrapped with CameraId.ofPrimary.
    final Set<CameraId> physicalCameraIds = new HashSet<>();

    while(it.hasNext()) {
      final CameraKeyEntry id = it.next();
      physicalCameraIds.add(CameraId.ofPrimary(id.id));
    }

    // Each call builds a new info object and a new holder around the same characteristics object.
    return new Camera2CameraInfo(
        cameraId,
        new CameraCharacteristicsHolder(camera2CameraCharacteristics),
        physicalCameraIds,
        this.cameraFilter,
        this.cameraConfigSource,
        this.configFactory);
  }
}
