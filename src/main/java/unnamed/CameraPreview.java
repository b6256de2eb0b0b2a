package unnamed;

import android.view.View;

/** The camera preview of the capture layout: the viewfinder in the parent fragment's view. */
public final class CameraPreview {
  private final CaptureFragmentManager manager;

  CameraPreview(CaptureFragmentManager manager) {
    this.manager = manager;
  }

  /** Makes the viewfinder visible. */
  public void show() {
    manager.findViewInFragment(R.id.viewfinder).setVisibility(View.VISIBLE);
  }
}
