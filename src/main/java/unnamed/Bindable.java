package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * A fragment bound to its component: the context that its views see (the component's context
 * wrapper, built on first use), that context or null before the fragment is attached, and the locale
 * of its host. A class writes one name of each; each default hands on to the next.
 */
public interface Bindable {

  default Context injectIfNeeded() {
    return e();
  }

  default Context e() {
    return componentContext();
  }

  default Context componentContext() {
    return injectIfNeeded();
  }

  default Context getContextSafe() {
    return getContextOrNull();
  }

  default Context getContextOrNull() {
    return getAttachedContext();
  }

  default Context getAttachedContext() {
    return getContextSafe();
  }

  default Locale getLocale() {
    return q();
  }

  default Locale q() {
    return getLocale();
  }
}
