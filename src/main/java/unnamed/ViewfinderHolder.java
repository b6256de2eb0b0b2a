/*
 * Owns the viewfinder Surface for a peer and rebuilds the viewfinder view. Each inflate releases
 * the old surface, swaps a newly inflated view into the preview container, and asks that view to
 * report a surface through a ViewfinderSetupCallback, which stores the new surface here.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.camera.viewfinder.Viewfinder;

public final class ViewfinderHolder {

  final ViewfinderFragmentPeer peer;

  public ViewfinderHolder(ViewfinderFragmentPeer peer) {
    this.peer = peer;
  }

  public Surface surface;

  /** Releases the surface. */
  public final void releaseSurface() {
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }

  /** Replaces the viewfinder view and starts setting up its surface. */
  public final void inflateViewfinder(Size2 viewfinderSize, float aspectRatio, CancelToken config) {
    // Released first so that a surface from the replaced view is not kept after that view is
    // removed.
    releaseSurface();
    peer.findPreviewContainer().removeView(peer.findViewfinder());

    Viewfinder viewfinder = (Viewfinder) peer.activity.E().inflate(2131558612,
                peer.findPreviewContainer(),
                /* attachToRoot= */ false).findViewById(2131362506);
    boolean changed;
    synchronized (viewfinder) {
      if (viewfinder.a != 2) {
        viewfinder.a = 2;
        changed = true;
      } else {
        changed = false;
      }
    }
    if (changed) {
      viewfinder.requestLayout();
    }
    // Index 0 puts the new viewfinder first among the container's children, so it draws beneath
    // them.
    peer.findPreviewContainer().addView(viewfinder, 0);

    Viewfinder viewfinder1 = peer.findViewfinder();
    SurfaceReadyListener listener = new ViewfinderSetupCallback(this, config, aspectRatio);
    viewfinder1.a(viewfinderSize, new TracingSurfaceCallback(peer.viewfinderSwitcher, listener));
  }
}
