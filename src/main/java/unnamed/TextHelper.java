package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text side of a themed compound button: the tint that the theme's drawableTint gives its
 * compound drawables, applied again at each state change.
 */
public final class TextHelper {
  private final TextView view;
  private ColorStateList drawableTint;

  public TextHelper(TextView view) {
    this.view = view;
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray values =
        view.getContext()
            .obtainStyledAttributes(
                attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
    try {
      drawableTint =
          values.getColorStateList(androidx.appcompat.R.styleable.AppCompatTextView_drawableTint);
    } finally {
      values.recycle();
    }
    applyTint();
  }

  /** Tints each compound drawable for the view's current state; without a tint nothing changes. */
  public final void applyTint() {
    if (drawableTint == null) {
      return;
    }
    for (Drawable drawable : view.getCompoundDrawablesRelative()) {
      if (drawable != null) {
        drawable.setTintList(drawableTint);
        if (drawable.isStateful()) {
          drawable.setState(view.getDrawableState());
        }
      }
    }
  }
}
