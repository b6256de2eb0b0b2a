package unnamed;

import android.app.Activity;
import java.util.Set;

/** Makes the dialogs of one activity; the tags are the trace tags its dialogs carry. */
public final class DialogFactory {
  public final Activity activity;
  public final Set<?> tags;

  public DialogFactory(Activity activity, Set<?> tags) {
    this.activity = activity;
    this.tags = tags;
  }
}
