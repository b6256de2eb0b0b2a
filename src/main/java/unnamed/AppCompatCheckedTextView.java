/*
 * Wraps CheckedTextView so that a TextHelper applies text attributes and tint, and the check mark
 * comes from the theme's checkMark attribute. The constructor loads the helper's attributes first,
 * then reads and recycles a TintTypedArray for the check mark. Later drawable-state and
 * text-appearance changes go to the same helper. Input connections and selection action mode
 * callbacks pass through helper utilities before reaching the framework.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ThemeUtils;
import androidx.appcompat.widget.TintTypedArray;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CheckedTextView;

public final class AppCompatCheckedTextView extends CheckedTextView {

  /**
   * Holds one attribute, so index 0 in the constructor's getDrawable call means checkMark.
   */
  private static final int[] TINT_ATTRS = { android.R.attr.checkMark };

  private final TextHelper mTextHelper;

  public AppCompatCheckedTextView(Context context, AttributeSet attrs) {
    super(checkContext(context), attrs, android.R.attr.checkedTextViewStyle);
    ThemeUtils.checkAppCompatTheme(this, this.getContext());

    this.mTextHelper = new TextHelper(this);
    this.mTextHelper.loadFromAttributes(attrs, android.R.attr.checkedTextViewStyle);
    this.mTextHelper.applyTint();
    TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.getContext(), attrs, TINT_ATTRS,
        android.R.attr.checkedTextViewStyle, 0);
    // The typed array is recycled right after this single read, so any further attribute reads
    // must come before the recycle call.
    this.setCheckMarkDrawable(a.getDrawable(0));
    a.recycle();
  }

  // Runs the wrapper on the context before construction; the original context is passed on.
  private static Context checkContext(Context context) {
    ThemedContextWrapper.wrapContext(context);
    return context;
  }

  @Override
  protected final void drawableStateChanged() {
    super.drawableStateChanged();
    // The superclass constructor can change drawable state before mTextHelper is assigned, so the
    // helper may still be null here.
    if (this.mTextHelper != null) {
      this.mTextHelper.applyTint();
    }
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    final InputConnection ic = super.onCreateInputConnection(outAttrs);
    // The connection from the superclass is returned as is, which may be null for a non-editable
    // view.
    MediaUtils.setHintFromParent(ic, outAttrs, this);
    return ic;
  }

  @Override
  public final void setCheckMarkDrawable(int resId) {
    // Resource ids are resolved through AppCompatResources and then go to the Drawable overload.
    this.setCheckMarkDrawable(AppCompatResources.getDrawable(this.getContext(), resId));
  }

  @Override
  public final void setCustomSelectionActionModeCallback(
      final ActionMode.Callback actionModeCallback) {
    // The caller's callback is wrapped before the framework sees it, so any unwrapping must go
    // through the same helper.
    super.setCustomSelectionActionModeCallback(ViewCompatHelper.wrapActionModeCallback(this,
        actionModeCallback));
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);
    // Guards the same way as drawableStateChanged, for calls made before the helper exists.
    if (this.mTextHelper != null) {
      this.mTextHelper.onSetTextAppearance(context, resId);
    }
  }
}
