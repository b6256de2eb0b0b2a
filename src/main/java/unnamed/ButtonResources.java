package unnamed;

import android.content.Context;

/** The lens button's resources, read from the application's context (CameraComponent2, ComponentBuilder8). */
public final class ButtonResources {
  public final Context context;

  public ButtonResources(Context context) {
    this.context = context;
  }
}
