/*
 * Holds per-fragment view and animation values, and the constructor only sets starting values.
 * tag, animator and exitTag are final, so they stay Fragment.USE_DEFAULT for the object's life.
 * The int and boolean fields start at 0 and false, and stateHolder, enterInterpolator, anchorView,
 * pendingNames and pendingValues start at null until something assigns them.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * Holder of view state. tag, animator and exitTag start as Fragment.USE_DEFAULT, and alpha starts
 * at 1.0.
 */
public final class FragmentAnimationState {
  public int layoutId;
  int gravity;
  int widthPx;
  int heightPx;
  int visibility;
  boolean pending;
  boolean isDirty;
  Object stateHolder = null;
  final Object tag;
  Object enterInterpolator;
  public final Object animator;
  final Object exitTag;
  float alpha;
  View anchorView;
  ArrayList<String> pendingNames;
  ArrayList<String> pendingValues;

  public FragmentAnimationState() {
    this.tag = Fragment.USE_DEFAULT;
    this.enterInterpolator = null;
    this.animator = Fragment.USE_DEFAULT;
    this.exitTag = Fragment.USE_DEFAULT;
    this.alpha = 1.0f;
    this.anchorView = null;
  }
}
