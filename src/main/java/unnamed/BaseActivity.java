package unnamed;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's activities: the served AppCompatActivity, with its injection hook. */
public class BaseActivity extends AppCompatActivity {

  /** Runs the listener once the activity has its base context, before onCreate. */
  public final void addContextAvailableListener(ContextAvailableListener listener) {
    addOnContextAvailableListener(context -> listener.onContextAvailable());
  }

  /** The activity's AppCompat delegate, under the name that the activities call. */
  public final ActivityDelegateShim k() {
    return new ActivityDelegateShim(getDelegate());
  }

  /** The support fragment manager, under the name that the activities call. */
  public final androidx.fragment.app.FragmentManager f() {
    return getSupportFragmentManager();
  }

  /** Where a subclass of a generated base injects its fields; the activities here inject through their listeners. */
  protected void inject() {}

  /** Where a subclass prepares what its creation needs: it runs before the activity is created. */
  protected void onPreCreate() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    onPreCreate();
    super.onCreate(savedInstanceState);
  }
}
