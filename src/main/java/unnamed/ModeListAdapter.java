/*
 * Holds the buttons of a horizontal mode list and restyles them as the selection moves. The
 * constructor reads the selected and unselected text colors and the selected background from
 * styled attributes. Where these are missing it falls back to black, white and a shared white
 * drawable. modeButtons links each mode to its button. modeEvents maps ranges of positions to
 * modes, and ModeListScrollListener looks positions up in it. selectMode runs on the main thread
 * and accepts only modes that already have a button.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.TreeRangeMap;

import java.util.Optional;

public final class ModeListAdapter extends ModeListViewHolder {
  private final int unselectedTextColor;
  public final ViewTracer eventBus;
  public final ModeStringProvider modeNames;

  public CameraMode selectedMode;
  private final int selectedTextColor;
  private final Drawable selectedBackground;
  /** The mode view buttons keyed by mode id. */
  public final HashBiMap<CameraMode, Button> modeButtons =
      HashBiMap.create();
  /**
   * Queried with scrollX plus getCenterOffset(); a position outside every range yields null,
   * meaning no mode is hovered.
   */
  public final TreeRangeMap<Integer, CameraMode> modeEvents = TreeRangeMap.create();
  public final Context context;
  public final ModeListView modeListView2;

  private static final ColorDrawable defaultBackground = new ColorDrawable(Color.WHITE);

  public ModeListAdapter(ViewTracer eventBus, ModeListView modeListView, ModeStringProvider modeNames, TypedArray styledAttributes, ViewContextWrapper context) {
    this.eventBus = eventBus;
    this.modeNames = modeNames;
    this.context = context;
    this.modeListView2 = modeListView;
    this.modeListView2.setOrientation(LinearLayout.HORIZONTAL);
    if (styledAttributes != null) {
    int[] STYLEABLE_ATTRS = ModeListStyleable.STYLEABLE_ATTRS;
    this.selectedTextColor = styledAttributes.getColor(0, Color.BLACK);
    this.unselectedTextColor = styledAttributes.getColor(1, Color.WHITE);
      // A missing drawable at index 2 falls back to the shared white drawable, so
      // selectedBackground is never null.
      Drawable defaultDrawable = styledAttributes.getDrawable(2);
      this.selectedBackground =
      (defaultDrawable != null) ? defaultDrawable : defaultBackground;
    } else {
      this.selectedTextColor = Color.BLACK;
      this.unselectedTextColor = Color.WHITE;
      this.selectedBackground = defaultBackground;
    }
  }

  /**
   * Half the width of the first child button, which must exist; scrollToMode subtracts this so a
   * button's center lands under the list's center.
   */
  int getCenterOffset() {
    return modeListView2.getChildAt(0).getWidth() / 2;
  }

  Optional<CameraMode> getSelectedMode() {
    return Optional.ofNullable(selectedMode);
  }

  /**
   * Reselecting the current mode returns early. Otherwise the old button gets the unselected
   * color, no background and its content description back. The new button gets the selected
   * styling and its title as description.
   */
  void selectMode(CameraMode mode) {
    ThreadChecks.checkMainThread();
    Checks.checkArgument(modeButtons.containsKey(mode));

    if (selectedMode != null && selectedMode == mode) {
      return;
    }
    if (selectedMode != null) {
      Button buttonRef = modeButtons.get(selectedMode);
      buttonRef.setTextColor(unselectedTextColor);
      buttonRef.setBackgroundResource(0);
      buttonRef.setContentDescription(modeNames.getModeContentDescription(selectedMode));
    }
    Button buttonRef = modeButtons.get(mode);
    buttonRef.setTextColor(selectedTextColor);
    buttonRef.setBackground(selectedBackground);
    buttonRef.setContentDescription(modeNames.getModeTitle(mode));
    selectedMode = mode;
  }

  /**
   * Sets the flag on the list from the holder base class, then enables or disables every mode
   * button.
   */
  public void setButtonsEnabled(boolean enabled) {
    modeListView.setEnabledFlag(enabled);
    for (Button button : modeButtons.values()) {
      button.setEnabled(enabled);
    }
  }

  /** Enables or disables the list and each of its mode buttons. */
  public final void setEnabled(boolean enabled) {
    modeListView2.setEnabledFlag(enabled);
    for (Button button : modeButtons.values()) {
      button.setEnabled(enabled);
    }
  }
}
