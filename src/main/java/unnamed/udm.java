package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * A fragment's component manager under its other name: it builds the fragment's component on first
 * use (a() is get()), and its statics wrap the fragment's context and inflater, find the activity
 * under a context, and give a fragment its arguments bundle.
 */
public class udm extends FragmentComponentProvider implements ComponentManager {

  public udm(es fragment) {
    super(fragment);
  }

  public final Object a() {
    return get();
  }

  public static ContextWrapper e(Context context, es fragment) {
    return createContextWrapper(context, fragment);
  }

  public static ContextWrapper f(LayoutInflater inflater, es fragment) {
    return createInflaterContextWrapper(inflater, fragment);
  }

  public static Context g(Context context) {
    return findActivity(context);
  }

  public static void h(es fragment) {
    ensureArguments(fragment);
  }
}
