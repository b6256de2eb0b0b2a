/*
 * Builds the recovery chain. It sorts the keys of the strategy map and seeds the chain with a
 * "Chain start." RuntimeException. It then links one RecoveryAttemptCallback per key on the
 * background executor and ends with a StrategyRecoveryFunction. With no strategies it returns a
 * RuntimeException through kug.o instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class RecoveryChainCallable implements krh {
  public final CameraDisconnectionStrategies strategy;

  public RecoveryChainCallable(CameraDisconnectionStrategies strategy) {
    this.strategy = strategy;
  }

  @Override
  public final ktv a() {
    CameraDisconnectionStrategies strategy = this.strategy;
    ArrayList list = new ArrayList<>(strategy.strategyMap.keySet());
    // Keys are sorted in ascending order, so keys {4, 3} become [3, 4] and step 0 uses key 3.
    Collections.sort(list);
    ktv future;
    if (list.isEmpty()) {
      future = kug.o(
          new RuntimeException("No recovery strategies available."));
    } else {
      String cameraId =
          strategy.cameraOptions
              .cameraSupportEntry
              .getCamera()
              .cameraId.id;
      // The seed gives step 0 an exception to receive; it is never logged, because index 0 skips
      // the failure log.
      ktv dependencies = kug.o(new RuntimeException("Chain start."));
      // Each step tries the next strategy in priority order if the previous step failed.
      for (int i = 0; i < list.size(); i++) {
        dependencies =
            FutureUtils.transformWithFallback(new RecoveryAttemptCallback
                (strategy, i, list, cameraId),
                dependencies,
                FutureTransformOptions.DEFAULT).transform(strategy.backgroundExecutor);
      }
      future = FutureUtils.transformWithFallback(new StrategyRecoveryFunction(strategy, list), dependencies,
                      FutureTransformOptions.DEFAULT)
                  .transform(strategy.backgroundExecutor);
    }
    return future;
  }
}
