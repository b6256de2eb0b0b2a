package unnamed;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.widget.TintTypedArray;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableUtils;

final class CompoundButtonHelper {
   private final CompoundButton button;
   private boolean skipNextCheck;

   public CompoundButtonHelper(CompoundButton button) {
      this.button = button;
   }

   final void loadFromAttributes(final AttributeSet attrs, final int defStyleAttr) {
      TintTypedArray a = TintTypedArray.obtainStyledAttributes(this.button.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
      CompoundButton button = this.button;
      // Attribute data is saved for the view before any value is applied.
      ViewUtils.saveAttributeData(button, button.getContext(), R.styleable.CompoundButton, attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
      try {
         // the fallback drawable at index 0 is only used when index 1 could not be applied
         boolean buttonDrawableLoaded = false;
         if (a.hasValue(1)) {
            int resourceId;
            // A resource id of 0 means there is no resource, so it is skipped.
            if ((resourceId = a.getResourceId(1, 0)) != 0) {
               try {
                  this.button.setButtonDrawable(AppCompatResources.getDrawable(this.button.getContext(), resourceId));
                  buttonDrawableLoaded = true;
               } catch (Resources.NotFoundException ignore) {
               }
            }
         }
         if (!buttonDrawableLoaded && a.hasValue(0)) {
            int resourceId;
            if ((resourceId = a.getResourceId(0, 0)) != 0) {
               this.button.setButtonDrawable(AppCompatResources.getDrawable(this.button.getContext(), resourceId));
            }
         }
         if (a.hasValue(2)) {
            this.button.setButtonTintList(a.getColorStateList(2));
         }
         if (a.hasValue(3)) {
            // -1 is read when the attribute has no int value, and null is the fallback mode.
            button.setButtonTintMode(DrawableUtils.parseTintMode(a.getInt(3, -1), null));
         }
      } finally {
         // Recycled in finally so the typed array is released even when a setter throws.
         a.recycle();
      }
   }

   /**
    * Toggles skipNextCheck, so only every second call reaches getButtonDrawable.
    */
   final void refreshButtonDrawable() {
      if (this.skipNextCheck) {
         this.skipNextCheck = false;
      } else {
         this.skipNextCheck = true;
         button.getButtonDrawable();
      }
   }
}
