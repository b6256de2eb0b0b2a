package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the retained holder of an activity's component: the component is built from the
 * application's component, so that it survives configuration changes with the holder.
 */
final class ApplicationContextHolder implements ViewModelProvider.Factory {
  private final Application application;

  ApplicationContextHolder(Application application) {
    this.application = application;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    ComponentBase appComponent = HiltEntryPointResolver.get(application, ComponentBase.class);
    return modelClass.cast(
        new ListenerSetCleaner(appComponent.createActivityComponentBuilder().build()));
  }
}
