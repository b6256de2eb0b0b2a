package unnamed;

import android.content.Context;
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

  /** A text appearance set after construction: its textAllCaps, where it gives one, is applied. */
  public final void onSetTextAppearance(Context context, int resId) {
    TypedArray values = context.obtainStyledAttributes(resId, androidx.appcompat.R.styleable.TextAppearance);
    try {
      if (values.hasValue(androidx.appcompat.R.styleable.TextAppearance_textAllCaps)) {
        view.setAllCaps(values.getBoolean(androidx.appcompat.R.styleable.TextAppearance_textAllCaps, false));
      }
    } finally {
      values.recycle();
    }
  }
}
