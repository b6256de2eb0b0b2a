package unnamed;

import android.view.ViewGroup;
import android.view.ViewStub;

/**
 * Finds, in each lenses root view (lenses_root), the view stub that the lens explorer is attached to
 * (DefaultLensesComponent.getCameraComponent), as ViewStubMapper finds the camera's.
 */
public enum ExplorerViewMapper implements Function4<ViewGroup, ViewStub> {
  INSTANCE;

  @Override
  public ViewStub apply(ViewGroup root) {
    return root.findViewById(R.id.lenses_explorer_stub);
  }
}
