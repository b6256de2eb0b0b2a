/*
 * One step of the chain built by RecoveryChainCallable. It receives a Throwable. A
 * ClosedCameraException is passed on; a closed camera state turns the Throwable into one;
 * otherwise the step starts the strategy whose key sits at strategyIndex in strategyOrder. When it
 * starts a strategy, it attaches a RecoveryResultCallback holding a record of that strategy's
 * priority and the camera id, and returns the strategy's own result.
 */
package unnamed;

import java.util.ArrayList;

/** Wraps up a failure and attempts further recovery actions if they are available. */
public final class RecoveryAttemptCallback implements kri {
  public final CameraDisconnectionStrategies strategy;
  public final int strategyIndex;
  public final ArrayList strategyOrder;
  public final String cameraId;

  public RecoveryAttemptCallback(CameraDisconnectionStrategies strategy, int strategyIndex, ArrayList strategyOrder, String cameraId) {
    this.strategy = strategy;
    this.strategyIndex = strategyIndex;
    this.strategyOrder = strategyOrder;
    this.cameraId = cameraId;
  }

  @Override
  public final ktv a(Object exceptionObject) {
    CameraDisconnectionStrategies strategy = this.strategy;
    int strategyIndex = this.strategyIndex;
    ArrayList strategyOrder = this.strategyOrder;
    String cameraId = this.cameraId;
    Throwable e = (Throwable) exceptionObject;
    ktv transformed;
    // An earlier ClosedCameraException goes to kug.o as it is, with no log and no strategy
    // attempt.
    if (e instanceof ClosedCameraException) {
      transformed = kug.o(e);
    } else {
      // Index 0 has no earlier entry in strategyOrder to name, so only later steps log the failure
      // of the step before.
      if (strategyIndex > 0) {
        // strategyOrder holds the sorted Integer keys of strategyMap, so entry strategyIndex - 1
        // is the key of the strategy tried just before.
        int strategyNumber = (Integer) strategyOrder.get(strategyIndex - 1);
        LogHelper.logArgWithCause(CameraDisconnectionStrategies.LOGGER.d(),
            "Strategy %s failed.",
            lcf.a(strategyNumber),
            "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/CameraDisconnectionStrategies",
            "lambda$attemptCameraRecovery$5",
            '\u00e0',
            "CameraDisconnectionStrategies.java",
            e);
      }
      // The camera state is checked after logging, so a failure is still logged even when no
      // further recovery follows.
      if (!strategy.cameraState.isOpen()) {
        LogHelper.log(
            CameraDisconnectionStrategies.LOGGER.b(),
            "Camera manager closed, no further recovery possible.",
            "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/CameraDisconnectionStrategies",
            "lambda$attemptCameraRecovery$5",
            '\u00e6',
            "CameraDisconnectionStrategies.java");
        transformed = kug.o(
            new ClosedCameraException(e));
      } else {
        int strategyNumber = (Integer) strategyOrder.get(strategyIndex);
        // The key comes from the key set of strategyMap itself, so the lookup finds an
        // implementation.
        DisconnectionStrategy strategyImpl = strategy.strategyMap.get(strategyNumber);
        // Get the future from the strategy.
        ktv<Closeable2> nextVal =
            strategyImpl.attempt(strategy.cameraConfig, strategy.cameraOptions,
                strategy.cameraState);
        // Record which strategy was attempted for which camera.
        lhk builder = VideoModeSettings.DEFAULT_INSTANCE.m();
        int priority = strategyImpl.getPriority();
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        VideoModeSettings record = (VideoModeSettings) builder.b;
        // Stores priority minus 2, with bit 1 set in a: the restart strategy's 4 is stored as 2,
        // and the resume strategy's 3 as 1.
        record.b = priority - 2;
        record.a |= 1;

        VideoModeSettings record2 = (VideoModeSettings) builder.b;
        // getClass throws a NullPointerException for a null id before the id is written into the
        // record.
        cameraId.getClass();
        record2.a |= 4;
        record2.d = cameraId;

        // The callback is added on kso.INSTANCE, and nextVal itself is returned, so the chain
        // continues from the strategy's own result.
        CloseableFactory.addCallback(nextVal,
            new RecoveryResultCallback(strategy, builder),
            kso.INSTANCE);
        transformed = nextVal;
      }
    }
    return transformed;
  }
}
