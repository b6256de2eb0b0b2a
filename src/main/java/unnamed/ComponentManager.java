package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Builds and holds the component of an activity or fragment (get()). Its statics are the fragment
 * component manager's (FragmentComponentProvider): they wrap a fragment's context or inflater, find
 * the activity under a context and give a fragment its arguments bundle.
 */
public interface ComponentManager extends GetProvider<Object>, udp {

  /** udp's name of get(): both hand out the generated component. */
  @Override
  default Object a() {
    return get();
  }

  static ContextWrapper createContextWrapper(Context context, es fragment) {
    return FragmentComponentProvider.createContextWrapper(context, fragment);
  }

  static ContextWrapper createContextWrapper(LayoutInflater inflater, es fragment) {
    return FragmentComponentProvider.createInflaterContextWrapper(inflater, fragment);
  }

  static ContextWrapper createInflaterContextWrapper(LayoutInflater inflater, es fragment) {
    return createContextWrapper(inflater, fragment);
  }

  static ContextWrapper createInflaterContext(LayoutInflater inflater, es fragment) {
    return createContextWrapper(inflater, fragment);
  }

  static ContextWrapper createContext(LayoutInflater inflater, es fragment) {
    return createContextWrapper(inflater, fragment);
  }

  static ContextWrapper f(LayoutInflater inflater, es fragment) {
    return createContextWrapper(inflater, fragment);
  }

  static Context findActivity(Context context) {
    return FragmentComponentProvider.findActivity(context);
  }

  static void ensureArguments(es fragment) {
    FragmentComponentProvider.ensureArguments(fragment);
  }

  static void h(es fragment) {
    ensureArguments(fragment);
  }
}
