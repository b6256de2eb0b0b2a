package unnamed;

import android.app.Application;

/** The binding of the application (ComponentFactory). */
public interface ApplicationSource extends uzm<Application> {
}
