/*
 * Value describing pixel adjustments for the top layout: vertical padding, the margin used around
 * quick setting labels, and whether those labels drop their background. The view peer reads the
 * last two and compares whole instances to skip redundant binds.
 */
package unnamed;

/**
 * Specifies layout aspects of the top layout.
 */
public final class TopLayoutAdjustment {
   public int topLayoutVerticalPaddingPx;

   /**
    * Applied by the view peer as both the top and bottom margin of each label's text.
    */
   public int quickSettingsLabelTopMarginPx;

   /**
    * When true, the view peer leaves the label text without its background resource.
    */
   public boolean isQuickSettingsLabelTranslucent;

   public TopLayoutAdjustment() {}

   public TopLayoutAdjustment(int topLayoutVerticalPaddingPx, int quickSettingsLabelTopMarginPx,
         boolean isQuickSettingsLabelTranslucent) {
      this.topLayoutVerticalPaddingPx = topLayoutVerticalPaddingPx;
      this.quickSettingsLabelTopMarginPx = quickSettingsLabelTopMarginPx;
      this.isQuickSettingsLabelTranslucent = isQuickSettingsLabelTranslucent;
   }

   public static TopLayoutAdjustmentBuilder builder() {
      return new TopLayoutAdjustmentBuilder();
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof TopLayoutAdjustment) {
         TopLayoutAdjustment other = (TopLayoutAdjustment) o;
         if (topLayoutVerticalPaddingPx == other.topLayoutVerticalPaddingPx
               && quickSettingsLabelTopMarginPx == other.quickSettingsLabelTopMarginPx
               && isQuickSettingsLabelTranslucent == other.isQuickSettingsLabelTranslucent) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the multiplier 1000003; the flag contributes 1231 or 1237 as
      // Boolean.hashCode does, so instances that are equal hash the same.
      return ((topLayoutVerticalPaddingPx ^ 1000003) * 1000003 ^ quickSettingsLabelTopMarginPx) * 1000003
            ^ (isQuickSettingsLabelTranslucent ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      return "TopLayoutAdjustment{topLayoutVerticalPaddingPx=" + topLayoutVerticalPaddingPx
            + ", quickSettingsLabelTopMarginPx=" + quickSettingsLabelTopMarginPx
            + ", isQuickSettingsLabelTranslucent=" + isQuickSettingsLabelTranslucent
            + "}";
   }
}
