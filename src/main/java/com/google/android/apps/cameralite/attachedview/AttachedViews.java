/*
 * Custom view that lazily builds its ViewAndGraphHelper peer through inject. Along the way it
 * checks that the injected view is an AttachedViews and that its context unwraps to a
 * TikTokFragmentHost. Constructors taking only a context or a ViewContextWrapper inject at once;
 * the attribute-set constructors wait for onFinishInflate. getPeer throws until inject has run.
 */
package com.google.android.apps.cameralite.attachedview;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Optional;

import unnamed.ComponentAware;
import unnamed.ComponentManager;
import unnamed.ContextWrapperFactory;
import unnamed.InjectableView;
import unnamed.ModuleFactories;
import unnamed.TikTokFragmentHost;
import unnamed.ViewAndGraphHelper;
import unnamed.ViewBindings;
import unnamed.ViewContextWrapper;
import unnamed.StartupHook;

public final class AttachedViews extends InjectableView implements ComponentAware {
  /**
   * Stays null until inject runs; once it is set, later inject calls return at once.
   */
  private ViewAndGraphHelper peer;

  @Deprecated
  public AttachedViews(Context context) {
    super(context);
    inject();
  }

  /**
   * Inflation-time constructors do not inject; onFinishInflate does it after the view is inflated.
   */
  public AttachedViews(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public AttachedViews(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AttachedViews(ViewContextWrapper base) {
    super(base);
    inject();
  }

  private final void inject() {
    if (this.peer == null) {
      Object component;
      // A component of the wrong type shows up as a ClassCastException and is rethrown with a hint
      // about missing entry points.
      try {
        component = (ViewBindings) get();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
      }
      View view = ((ViewBindings) component).view;
      if (!(view instanceof AttachedViews)) {
        String expectedType = String.valueOf(ViewAndGraphHelper.class);
        String actualType = String.valueOf(view.getClass());
        // The builder is presized from the two type strings plus the fixed message length.
        StringBuilder typeMessage = new StringBuilder(((String.valueOf(expectedType).length() + 154) + String.valueOf(actualType).length()));
        typeMessage.append("Attempt to inject a View wrapper of type ").append(expectedType).append(", but the wrapper available is of type: ").append(actualType).append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
        throw new IllegalStateException(typeMessage.toString());
      }
      ModuleFactories.checkNotNullFromProvides((AttachedViews) view);
      Optional<StartupHook> peerOptional = Optional.empty();
      // The peer is always built with an empty hook.
      this.peer = new ViewAndGraphHelper(peerOptional);
      // Unwrap the context until a fragment-level context is reached
      Context context = getContext();
      // Unwraps base contexts until it reaches one that is not a ContextWrapper, or one of the
      // three marker types, which end the search.
      while (context instanceof ContextWrapper && !(context instanceof ComponentManager) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // peer is already set at this point, so if this check throws, a later inject call returns
      // early without repeating it.
      if (!(context instanceof TikTokFragmentHost)) {
        String className = String.valueOf(getClass().toString());
        StringBuilder stringBuilder = new StringBuilder(className.length() + 57);
        stringBuilder.append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment");
        throw new IllegalStateException(stringBuilder.toString());
      }
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    inject();
  }

  @Override
  public final Object getPeer() {
    if (this.peer != null) {
      return this.peer;
    }
    throw new IllegalStateException("peer() called before initialized.");
  }
}
