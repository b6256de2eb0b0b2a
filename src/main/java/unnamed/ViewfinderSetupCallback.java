/*
 * Runs once a viewfinder surface is ready, inside a configureViewfinder trace span. It ignores
 * null, invalid or unsized surfaces, and any surface that arrives while the peer is paused.
 * Otherwise it keeps the surface on the holder, forwards it to the setup state machine only when
 * the token is active, and queues the capture-fragment add when none exists yet.
 */
package unnamed;

import android.view.Surface;
import android.view.ViewGroup;

/**
 * Callback for when the viewfinder surface is ready. Hands the surface to the controller and
 * adjusts the viewfinder layout.
 */
public final class ViewfinderSetupCallback implements SurfaceReadyListener {
  public final ViewfinderHolder holder;
  public final CancelToken config;
  public final float aspectRatio;

  public ViewfinderSetupCallback(ViewfinderHolder viewfinderHolder,
      CancelToken config,
      float aspectRatio) {
    this.holder = viewfinderHolder;
    this.config = config;
    this.aspectRatio = aspectRatio;
  }

  @Override
  public void onSurfaceReady(Surface surface, Size2 size) {
    ViewfinderHolder holder = this.holder;
    CancelToken cancelToken = this.config;
    float aspectRatio = this.aspectRatio;

    try (TraceSpan ignored1 = TraceContext.n("configureViewfinder")) {
      if (surface != null && surface.isValid() && size != null) {
        if (!holder.peer.paused) {

          // Stored even when the token is inactive, so releaseSurface() can free it later.
          holder.surface = surface;

          if (cancelToken.active) {
            LogHelper.log(SetupStateMachine.LOGGER.b(),
                "valid viewfinder setup complete",
                "com/google/android/apps/cameralite/capture/controller/SetupStateMachine$CompleterImpl",
                "onViewfinderSetupComplete", '\u016a',
                "SetupStateMachine.java");

            SetupStateMachine setup = cancelToken.stateMachine;
            setup.stateMachine.getState().onSurfaceAvailable(surface, size);
          }

          if (!holder.peer.findCfpFragment().isPresent()) {
            ViewfinderFragmentPeer peer = holder.peer;
            ViewGroup previewContainer = peer.findPreviewContainer();
            peer.adjustViewfinderLayout(previewContainer, aspectRatio);
            // previewPending stops a second surface callback from queuing another add until m()
            // clears the flag.
            if (!holder.peer.previewPending) {
              holder.peer.previewPending = true;
              holder.peer.waitForChoreographerFrames(2, new CfpFragmentAdder(holder.peer));
            }
          }
        }
      }
    }
  }
}
