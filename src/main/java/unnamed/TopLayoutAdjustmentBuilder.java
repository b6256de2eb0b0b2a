/*
 * Builds a TopLayoutAdjustment once all three values have been set, and otherwise fails with a
 * list of the unset ones.
 */
package unnamed;

public final class TopLayoutAdjustmentBuilder {
   /**
    * Boxed types let null mean unset; the setters autobox their primitive arguments.
    */
   private Integer topLayoutVerticalPaddingPx;
   private Integer quickSettingsLabelTopMarginPx;
   private Boolean isQuickSettingsLabelTranslucent;

   /**
    * For example, setting only the padding makes build throw "Missing required properties:
    * quickSettingsLabelTopMarginPx isQuickSettingsLabelTranslucent".
    */
   public final TopLayoutAdjustment build() {
      String missing = "";
      if (this.topLayoutVerticalPaddingPx == null) {
         missing += " topLayoutVerticalPaddingPx";
      }
      if (this.quickSettingsLabelTopMarginPx == null) {
         missing += " quickSettingsLabelTopMarginPx";
      }
      if (this.isQuickSettingsLabelTranslucent == null) {
         missing += " isQuickSettingsLabelTranslucent";
      }
      if (!missing.isEmpty()) {
         throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new TopLayoutAdjustment(this.topLayoutVerticalPaddingPx.intValue(),
            this.quickSettingsLabelTopMarginPx.intValue(), this.isQuickSettingsLabelTranslucent.booleanValue());
   }

   public final void setIsQuickSettingsLabelTranslucent(boolean value) {
      this.isQuickSettingsLabelTranslucent = value;
   }

   public final void setQuickSettingsLabelTopMarginPx(int value) {
      this.quickSettingsLabelTopMarginPx = value;
   }

   public final void setTopLayoutVerticalPaddingPx(int value) {
      this.topLayoutVerticalPaddingPx = value;
   }
}
