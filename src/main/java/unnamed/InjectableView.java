/*
 * An AppCompatImageView that joins Hilt view injection. Every constructor calls injectOnce, and
 * the injected flag limits its work to the first call. That call makes get() create a
 * ViewComponentManager for this view and ask it for the generated component. Later get() calls
 * reuse the same manager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.cameralite.attachedview.AttachedViews;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class InjectableView extends androidx.appcompat.widget.AppCompatImageView implements ComponentManager {
  private ViewComponentManager componentManager;
  private boolean injected;

  public InjectableView(Context context) {
    super(context);
    injectOnce();
  }

  public InjectableView(Context context, AttributeSet set) {
    super(context, set);
    injectOnce();
  }

  public InjectableView(Context context, AttributeSet set, int i) {
    super(context, set, i);
    injectOnce();
  }

  @Override
  public final Object get() {
    if (componentManager == null) {
      componentManager = new ViewComponentManager(this, false);
    }
    return componentManager.generatedComponent();
  }

  protected final void injectOnce() {
    if (!injected) {
      // The flag is set before get() runs, so a second constructor path or a repeat call skips
      // this block.
      injected = true;
      get();
      AttachedViews view = (AttachedViews) this;
    }
  }
}
