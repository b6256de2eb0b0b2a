package com.google.android.apps.cameralite.filters;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ControllerProvider;
import unnamed.FilterTabsController;
import unnamed.InjectableLinearLayout;

/** The color filter picker: a title over a row of filter tabs, driven by its tabs controller. */
public final class FiltersView extends InjectableLinearLayout {
  private FilterTabsController controller;

  public FiltersView(Context context) {
    super(context);
  }

  public FiltersView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FiltersView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FiltersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /** The controller of this view's tabs, built through the view's component on first use. */
  public FilterTabsController getController() {
    if (controller == null) {
      controller = ((ControllerProvider) get()).getController();
    }
    return controller;
  }
}
