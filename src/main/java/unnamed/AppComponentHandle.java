package unnamed;

import android.app.Application;
import java.util.Set;

/** The application as an activity's component hands it out: the application, its tags and injector. */
public final class AppComponentHandle {
  public final Application application;
  public final Set<?> tags;
  public final ComponentInjector injector;

  public AppComponentHandle(Application application, Set<?> tags, ComponentInjector injector) {
    this.application = application;
    this.tags = tags;
    this.injector = injector;
  }
}
