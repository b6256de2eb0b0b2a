/*
 * Finds the device's storage roots and decides whether a volume sits on a USB disk. getRoots hands
 * out a StorageRoots computed by StorageRootsSupplier and held in a ResettableLazy until
 * invalidate; both methods check that the caller is off the main thread. isUsbDevice matches the
 * volume's UUID against a volume list read through reflection. The supplier calls it while picking
 * the SD card root.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StorageRootsFinder {

  public static final Logger2 LOGGER =
      Logger2.getLogger("com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder");
  private final TaskRunner volumeSource;
  public final Context context;
  private final ResettableLazy<StorageRoots> lazyRoots;

  public StorageRootsFinder(Context context, TaskRunner volumeSource) {
    this.context = context;
    this.volumeSource = volumeSource;
    lazyRoots = new ResettableLazy<StorageRoots>(new StorageRootsSupplier(this));
  }

  /**
   * Cuts a path at the first /Android/data, so /storage/emulated/0/Android/data/x/files gives
   * /storage/emulated/0. It returns null when the marker is absent (index -1) or at the very start
   * (index 0).
   */
  public static File rootFromPath(String path) {
    int index = path.indexOf("/Android/data");
    if (index <= 0) {
      return null;
    }
    return new File(path.substring(0, index));
  }

  public final StorageRoots getRoots() {
    ThreadChecks.checkNotMainThread();
    return lazyRoots.get();
  }

  public final boolean isUsbDevice(File volume) {
    // Below API 23 it returns false without consulting the platform.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return false;
    }
    try {
      TaskRunner volumeInfo = this.volumeSource;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        throw new IOException("getVolumes not supported before M.");
      }
      Files volumeInfoById;
      // Every failure in this block, including reflection errors and getClass on a null result, is
      // rewrapped as IOException and ends in the warning and false below.
      try {
        StorageManager manager =
            (StorageManager)
                volumeInfo.context.getSystemService("storage");
        manager.getClass();
        StorageVolume storageVolume = manager.getStorageVolume(volume);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
          throw new IOException("getVolumes not supported before M.");
        }
        keu volumes = FrameStoreHandle.builder();
        // Reads the volume list through the hidden StorageManager/VolumeInfo/DiskInfo APIs.
        try {
          new HashMap<>();
          // These caches are local, so each call resolves the methods and fields again.
          HashMap methodCache = new HashMap<>();
          HashMap fieldCache = new HashMap<>();
          List volumeInfos =
              (List)
                  ReflectionCache.findMethod(StorageManager.class, "getVolumes", new Class[0], methodCache)
                      .invoke(volumeInfo.context.getSystemService("storage"));
          Class diskInfoClass = Class.forName("android.os.storage.DiskInfo");
          Class volumeInfoClass = Class.forName("android.os.storage.VolumeInfo");
          Field pathField = ReflectionCache.findField(volumeInfoClass, "path", fieldCache);
          Field fsUuidField = ReflectionCache.findField(volumeInfoClass, "fsUuid", fieldCache);
          Field diskField = ReflectionCache.findField(volumeInfoClass, "disk", fieldCache);
          Field stateField = ReflectionCache.findField(volumeInfoClass, "state", fieldCache);
          Method isAdoptableMethod = ReflectionCache.findMethod(diskInfoClass, "isAdoptable", new Class[0], methodCache);
          Method isSdMethod = ReflectionCache.findMethod(diskInfoClass, "isSd", new Class[0], methodCache);
          Method isUsbMethod = ReflectionCache.findMethod(diskInfoClass, "isUsb", new Class[0], methodCache);
          Method getMountUserIdMethod = ReflectionCache.findMethod(volumeInfoClass, "getMountUserId", new Class[0], methodCache);
          Object userIdValue =
              ReflectionCache.findMethod(Context.class, "getUserId", new Class[0], methodCache)
                  .invoke(volumeInfo.context);
          userIdValue.getClass();
          // A null user id, or a null mount user id further down, fails getClass and through the
          // catch makes the whole result false.
          int userId = (Integer) userIdValue;
          volumeInfos.getClass();
          for (Object info : volumeInfos) {
            int state = stateField.getInt(info);
            if (state != 2 && state != 3) {
              continue;
            }
            Object disk = diskField.get(info);
            Object mountUserIdValue = getMountUserIdMethod.invoke(info);
            mountUserIdValue.getClass();
            int mountUserId = (Integer) mountUserIdValue;
            DiskFlags flags;
            if (disk != null) {
              Object adoptable = isAdoptableMethod.invoke(disk);
              adoptable.getClass();
              ((Boolean) adoptable).booleanValue();
              Object sd = isSdMethod.invoke(disk);
              sd.getClass();
              boolean isSdCard = (Boolean) sd;
              Object usb = isUsbMethod.invoke(disk);
              usb.getClass();
              boolean isUsbDisk = (Boolean) usb;
              // SD cards mounted for another user are skipped.
              if (isSdCard && mountUserId >= 0 && userId >= 0 && mountUserId != userId) {
                continue;
              }
              // Of the disk probes, only the USB result is kept.
              flags = new DiskFlags(isUsbDisk);
            } else {
              flags = null;
            }
            String fsUuid = (String) fsUuidField.get(info);
            String path = (String) pathField.get(info);
            volumes.add(new VolumeEntry(fsUuid, flags));
          }
        } catch (Throwable t) {
          throw new IOException(t);
        }
        volumeInfoById = rxx.a;
        // The first entry whose uuid equals the StorageVolume's UUID is taken. Once an entry with
        // a uuid is reached, a null StorageVolume fails getClass and the call returns false.
        Iterator iterator = volumes.build().iterator();
        while (iterator.hasNext()) {
          VolumeEntry entry = (VolumeEntry) iterator.next();
          if (entry.uuid.isPresent() && entry.uuid.isPresent()) {
            String uuid = entry.uuid.get();
            storageVolume.getClass();
            if (uuid.equals(storageVolume.getUuid())) {
              volumeInfoById = Files.of(entry);
              break;
            }
          }
        }
      } catch (Throwable t) {
        throw new IOException(t);
      }
      // True only when a matching entry exists, its disk flags are present and they mark the disk
      // as USB; no match gives false.
      return volumeInfoById.isPresent()
          && ((VolumeEntry) volumeInfoById.get()).usbFlags.isPresent()
          && ((VolumeEntry) volumeInfoById.get()).usbFlags.get().isUsb;
    } catch (IOException e2) {
      // Logs and returns false instead of throwing, so callers treat an undetermined volume as not
      // USB.
      LogHelper.logWarning(LOGGER.atWarning(), "Failed to determine whether %s isUsbDevice.", volume.getPath(), "com/google/android/libraries/storage/storagelib/api/impl/StorageRootsFinder", "isUsbDevice", '\u00a8', "StorageRootsFinder.java", e2);
      return false;
    }
  }

  /**
   * ThreadChecks.checkNotMainThread runs before the cached roots are invalidated.
   */
  public final void invalidate() {
    ThreadChecks.checkNotMainThread();
    // Drops the cached roots so that a later getRoots can build them again.
    lazyRoots.invalidate();
  }
}
