/*
 * View-model entry point that answers every map request with kfe.EMPTY, cast to the declared map
 * type, and holds no state.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

public final class WebModelRegistry implements ViewModelFactories.MapEntryPoint, GeneratedComponent {

  public WebModelRegistry() {
  }

  @Override
  public final Map<String, InstanceProvider<ViewModel>> getViewModelMap() {
    return (Map) kfe.EMPTY;
  }
}
