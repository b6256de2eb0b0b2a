/*
 * Lazily builds the CameraRepositoryImpl held by the component's CameraProviderHolder, along with
 * the session, media-recorder factory and device provider it depends on. Each of these four slots
 * starts as a RecursionSentinel. Each is filled once by double-checked locking on the sentinel
 * object itself, so later calls return the stored object without taking a lock. Build order is the
 * session first, which may also create and cache the camera manager provider. Next comes the
 * device, which needs the media-recorder factory. The repository is built last from the session
 * and device.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class
CameraRepositoryProvider
implements BindingProvider<CameraRepositoryImpl> {

  private final uzm<CameraRepositoryComponent> provider;


  public
  CameraRepositoryProvider(uzm<CameraRepositoryComponent> provider) {
    this.provider = provider;
  }

  /**
   * Returns the component's repository, creating it and the bindings it needs once each. A binding
   * still holding its sentinel has not been created yet.
   */
  @Override
  public final CameraRepositoryImpl
  a() {
    final CameraRepositoryComponent arg = this.provider.a();
    final CameraProviderHolder cameraProviderHolder;
    cameraProviderHolder = (CameraProviderHolder) arg.holder;

    Object repository = cameraProviderHolder.repository;
    // Fast path: once the slot holds a real object, no lock is taken. The lock is the sentinel
    // itself, so only threads that still see the sentinel contend.
    if(repository instanceof RecursionSentinel) {
      synchronized(repository) {
        // The slot is read again under the lock because another thread may have filled it while
        // this one waited.
        Object createdRepository = cameraProviderHolder.repository;
        if(createdRepository instanceof RecursionSentinel) {

          Object session = cameraProviderHolder.session;
          if(session instanceof RecursionSentinel) {
            synchronized(session) {
              Object createdSession = cameraProviderHolder.session;
              if(createdSession instanceof RecursionSentinel) {
                uzm<CameraManager> cameraManagerProvider =
                    cameraProviderHolder.cameraManagerProvider;
                // This provider is created without a lock of its own; here it is only reached
                // while the session sentinel's lock is held.
                if(cameraManagerProvider == null) {
                  cameraManagerProvider = new CameraManagerProvider<>(cameraProviderHolder);
                  cameraProviderHolder.cameraManagerProvider = cameraManagerProvider;
                }
                CameraSettings settings = cameraProviderHolder.getCameraSettings();
                createdSession = new CameraSessionImpl(cameraManagerProvider, settings);
                // Each slot gets this checkNotRecursive call with its current value and the new
                // object before it is overwritten, so within this method a sentinel is replaced
                // once per slot.
                DoubleCheckProvider.checkNotRecursive(cameraProviderHolder.session, createdSession);
                cameraProviderHolder.session = createdSession;
              }
              session = createdSession;
            }
          }
          final CameraSessionImpl cameraSessionImpl = (CameraSessionImpl) session;

          Object device = cameraProviderHolder.device;
          if(device instanceof RecursionSentinel) {
            synchronized(device) {
              Object createdDevice = cameraProviderHolder.device;
              if(createdDevice instanceof RecursionSentinel) {
                // The device needs context, settings and the media-recorder factory, and the
                // factory slot is filled first, inside the device lock.
                final Context context = cameraProviderHolder.getContext();
                CameraSettings cameraSettings = cameraProviderHolder.getCameraSettings();
                Object mediaRecorder = cameraProviderHolder.mediaRecorder;
                if(mediaRecorder instanceof RecursionSentinel) {
                  // Within this method locks nest as repository, then session or device, then
                  // media recorder; keeping that order when editing avoids deadlock between
                  // threads building the same slots.
                  synchronized(mediaRecorder) {
                    Object createdMediaRecorder = cameraProviderHolder.mediaRecorder;
                    if(createdMediaRecorder instanceof RecursionSentinel) {
                      createdMediaRecorder =
                          new MediaRecorderFactory(cameraProviderHolder.getContext());
                      DoubleCheckProvider.checkNotRecursive(cameraProviderHolder.mediaRecorder, createdMediaRecorder);
                      cameraProviderHolder.mediaRecorder = createdMediaRecorder;
                    }
                    mediaRecorder = createdMediaRecorder;
                  }
                }
                final MediaRecorderFactory mediaRecorderFactory =
                    (MediaRecorderFactory) mediaRecorder;
                createdDevice =
                    new CameraDeviceProvider(context, cameraSettings, mediaRecorderFactory);
                DoubleCheckProvider.checkNotRecursive(cameraProviderHolder.device, createdDevice);
                cameraProviderHolder.device = createdDevice;
              }
              device = createdDevice;
            }
          }
          final CameraDeviceProvider cameraDeviceProvider = (CameraDeviceProvider) device;

          // The repository is built only after both dependencies have replaced their sentinels,
          // and the casts above assume each slot holds exactly these types.
          createdRepository = new CameraRepositoryImpl(cameraSessionImpl, cameraDeviceProvider);
          DoubleCheckProvider.checkNotRecursive(cameraProviderHolder.repository, createdRepository);
          cameraProviderHolder.repository = createdRepository;
        }
        repository = createdRepository;
      }
    }

    final CameraRepositoryImpl result = (CameraRepositoryImpl) repository;
    udy.b(result);
    return result;
  }
}
