package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A fragment bound to its component: the locale of its host, and the context that its views see.
 * A fragment that wraps its context in its component's writes e() (or overrides getContext(), which
 * e() then reaches); the context or null before attaching is the fragment's own y().
 */
public interface Bindable {

  Locale getLocale();

  default Context e() {
    return ((androidx.fragment.app.Fragment) this).getContext();
  }
}
