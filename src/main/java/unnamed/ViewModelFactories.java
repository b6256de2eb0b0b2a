package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/** Makes the view model factory of an injected dialog fragment (see aj). */
public final class ViewModelFactories {
  private ViewModelFactories() {}

  /** A component's view model providers, by the view model's class name. */
  public interface MapEntryPoint {
    Map<String, InstanceProvider<ViewModel>> getViewModelMap();
  }

  public static ViewModelFactory create(androidx.fragment.app.Fragment fragment, ViewModelProvider.Factory delegate) {
    return new ViewModelFactory(delegate);
  }
}
