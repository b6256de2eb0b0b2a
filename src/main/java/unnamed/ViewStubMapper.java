package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Finds, in each lenses root view (lenses_root), the view stub that the camera component's layout is
 * inflated into (DefaultLensesComponent.getCameraComponent).
 */
public final class ViewStubMapper implements Function4<ViewGroup, ViewStub> {
  public static final ViewStubMapper INSTANCE = new ViewStubMapper();

  @Override
  public ViewStub apply(ViewGroup root) {
    return root.findViewById(R.id.lenses_camera_stub);
  }
}
