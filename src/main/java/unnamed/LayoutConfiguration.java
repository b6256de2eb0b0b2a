/*
 * Holds the root layout id and the view stub ids for each chrome view. DEFAULT fills every stub
 * id, and EMPTY keeps only the root layout. The primary constructor stores values as given. A
 * second constructor takes a bit mask that nulls chosen arguments and fixes the root layout, and
 * copy$default rebuilds an instance from a mask of which fields to keep. equals, hashCode and
 * toString cover every field except toolbarStubId and lensButtonStubId.
 */
package unnamed;

/**
 * Layout resource and view stub ids for the chrome views.
 */
public final class LayoutConfiguration {

  /**
   * The first argument is an int, so this resolves to the primary constructor. Values bind by
   * parameter position: lens_explorer_hint_view_stub, the fourteenth argument, fills
   * explorerHintViewStubIdRes, the badge flag is true, and the collections stub comes last.
   */
  public static final LayoutConfiguration DEFAULT = new LayoutConfiguration(
      R.layout.default_lens_payload,
      R.id.flash_carousel_stub,
      R.id.camera_touch_stub,
      R.id.loading_overlay_view_stub,
      R.id.lens_hint_view_stub,
      R.id.lens_tooltip_stub,
      R.id.loading_carousel_tooltip_stub,
      R.id.lens_carousel_custom_action_tooltip_stub,
      R.id.debug_view_stub,
      R.id.slug_summary_view_stub,
      R.id.text_input_view_stub,
      R.id.flash_confidential_stub,
      R.id.flash_upcoming_stub,
      R.id.lens_explorer_hint_view_stub,
      R.id.flash_snappables_stub,
      R.id.camera_info_card_button_stub,
      true,
      R.id.collections_containter_stub
  );

  /**
   * A null first argument cannot be an int, so this resolves to the masked constructor. 524286 is
   * 0x7FFFE, which sets every bit from 0x2 through 0x40000, so every stub id becomes null and the
   * badge false. Only root remains, as R.layout.default_lens_payload.
   */
  public static final LayoutConfiguration EMPTY = new LayoutConfiguration(
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      false,
      null,
      524286
  );

  /**
   * Layout resource id. Both shared instances use R.layout.default_lens_payload, while
   * copy$default sets 0 when bit 1 of its mask is clear.
   */
  public final int root;

  /**
   * This and each stub id below may be null; hashCode counts a null as 0.
   */
  public final Integer carouselViewStubIdRes;

  public final Integer touchViewStubIdRes;

  public final Integer loadingOverlayViewStubIdRes;

  public final Integer hintViewStubIdRes;

  public final Integer explorerHintViewStubIdRes;

  public final Integer tooltipViewStubIdRes;

  public final Integer carouselTooltipViewStubIdRes;

  public final Integer carouselCustomActionTooltipViewStubIdRes;

  public final Integer debugViewStubIdRes;

  public final Integer collectionsCtaViewStubIdRes;

  public final Integer slugViewStubIdRes;

  public final Integer textInputViewStubIdRes;

  public final Integer confidentialViewStubIdRes;

  public final Integer upcomingViewStubIdRes;

  public final Integer snappablesViewStubIdRes;

  public final Integer infoCardButtonViewStubIdRes;

  /**
   * Always false.
   */
  public final boolean enableExplorerButton = false;

  /** No layout gives a toolbar stub or a lens button stub: always null. */
  public final Integer toolbarStubId = null;

  /**
   * Like toolbarStubId, it takes no part in equals, hashCode or toString.
   */
  public final Integer lensButtonStubId = null;

  /**
   * The primary constructor stores this as given, the masked constructor forces it false when bit
   * 0x20000 is set, and hashCode adds it as 1 or 0.
   */
  public final boolean enableFavoriteBadge;

  /**
   * Stores every argument as given, without checks. Parameter order differs from field order:
   * explorerHintViewStubIdRes comes after upcomingViewStubIdRes, and collectionsCtaViewStubIdRes
   * comes last, after the badge flag.
   */
  public LayoutConfiguration(
      int root,
      Integer carouselViewStubIdRes,
      Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes,
      Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes,
      Integer carouselCustomActionTooltipViewStubIdRes,
      Integer debugViewStubIdRes,
      Integer slugViewStubIdRes,
      Integer textInputViewStubIdRes,
      Integer confidentialViewStube,
      Integer upcomingViewStubIdRes,
      Integer explorerHintViewStubIdRes,
      Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes,
      boolean enableFavoriteBadge,
      Integer collectionsCtaViewStubIdRes
  ) {
    this.root = root;
    this.carouselViewStubIdRes = carouselViewStubIdRes;
    this.touchViewStubIdRes = touchViewStubIdRes;
    this.loadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
    this.hintViewStubIdRes = hintViewStubIdRes;
    this.tooltipViewStubIdRes = tooltipViewStubIdRes;
    this.carouselTooltipViewStubIdRes = carouselTooltipViewStubIdRes;
    this.carouselCustomActionTooltipViewStubIdRes = carouselCustomActionTooltipViewStubIdRes;
    this.debugViewStubIdRes = debugViewStubIdRes;
    this.slugViewStubIdRes = slugViewStubIdRes;
    this.textInputViewStubIdRes = textInputViewStubIdRes;
    // The confidentialViewStube argument fills confidentialViewStubIdRes.
    this.confidentialViewStubIdRes = confidentialViewStube;
    this.upcomingViewStubIdRes = upcomingViewStubIdRes;
    this.explorerHintViewStubIdRes = explorerHintViewStubIdRes;
    this.collectionsCtaViewStubIdRes = collectionsCtaViewStubIdRes;
    this.snappablesViewStubIdRes = snappablesViewStubIdRes;
    this.infoCardButtonViewStubIdRes = infoCardButtonViewStubIdRes;
    this.enableFavoriteBadge = enableFavoriteBadge;
  }

  /**
   * Always uses R.layout.default_lens_payload as root. Bits 0x1 and 0x2000 are never read.
   * Example: mask 0x12 is 0x10 | 0x2, so the carousel and hint stub ids become null and every
   * other argument passes through unchanged.
   */
  public LayoutConfiguration(
      Integer carouselViewStubIdRes,
      Integer touchViewStubIdRes,
      Integer loadingOverlayViewStubIdRes,
      Integer hintViewStubIdRes,
      Integer tooltipViewStubIdRes,
      Integer carouselTooltipViewStubIdRes,
      Integer carouselCustomActionTooltipViewStubIdRes,
      Integer debugViewStubIdRes,
      Integer slugViewStubIdRes,
      Integer textInputViewStubIdRes,
      Integer confidentialViewStubIdRes,
      Integer upcomingViewStubIdRes,
      Integer explorerHintViewStubIdRes,
      Integer snappablesViewStubIdRes,
      Integer infoCardButtonViewStubIdRes,
      boolean enableFavoriteBadge,
      Integer collectionsCtaViewStubIdRes,
      int mask
  ) {
    // Each set bit of mask drops the matching argument (null, or false for the badge flag).
    this(
        R.layout.default_lens_payload,
        (mask & 0x2) != 0 ? null : carouselViewStubIdRes,
        (mask & 0x4) != 0 ? null : touchViewStubIdRes,
        (mask & 0x8) != 0 ? null : loadingOverlayViewStubIdRes,
        (mask & 0x10) != 0 ? null : hintViewStubIdRes,
        (mask & 0x20) != 0 ? null : tooltipViewStubIdRes,
        (mask & 0x40) != 0 ? null : carouselTooltipViewStubIdRes,
        (mask & 0x80) != 0 ? null : carouselCustomActionTooltipViewStubIdRes,
        (mask & 0x100) != 0 ? null : debugViewStubIdRes,
        (mask & 0x200) != 0 ? null : slugViewStubIdRes,
        (mask & 0x400) != 0 ? null : textInputViewStubIdRes,
        (mask & 0x800) != 0 ? null : confidentialViewStubIdRes,
        (mask & 0x1000) != 0 ? null : upcomingViewStubIdRes,
        (mask & 0x4000) != 0 ? null : explorerHintViewStubIdRes,
        (mask & 0x8000) != 0 ? null : snappablesViewStubIdRes,
        (mask & 0x10000) != 0 ? null : infoCardButtonViewStubIdRes,
        (mask & 0x20000) == 0 & enableFavoriteBadge,
        (mask & 0x40000) != 0 ? null : collectionsCtaViewStubIdRes
    );
  }

  /**
   * Each set bit of i keeps the source's field. Each clear bit takes the argument instead: num,
   * num2 and num3 for bits 2, 4 and 8, and 0 or null for root and for bits 16, 32 and 64. Example:
   * i = 0x7D clears only bit 2, giving a copy whose carousel stub id is num and whose other fields
   * match the source.
   */
  public static LayoutConfiguration copy$default(LayoutConfiguration layoutConfiguration, Integer num, Integer num2, Integer num3, int i) {
    int i2 = (i & 1) != 0 ? layoutConfiguration.root : 0;
    Integer num22 = (i & 2) != 0 ? layoutConfiguration.carouselViewStubIdRes : num;
    Integer num32 = (i & 4) != 0 ? layoutConfiguration.touchViewStubIdRes : num2;
    Integer num42 = (i & 8) != 0 ? layoutConfiguration.loadingOverlayViewStubIdRes : num3;
    Integer num52 = (i & 16) != 0 ? layoutConfiguration.hintViewStubIdRes : null;
    Integer num62 = (i & 32) != 0 ? layoutConfiguration.tooltipViewStubIdRes : null;
    Integer num72 = (i & 64) != 0 ? layoutConfiguration.carouselTooltipViewStubIdRes : null;
    // The remaining fields are copied from the source whatever bits i has.
    Integer num82 = layoutConfiguration.carouselCustomActionTooltipViewStubIdRes;
    Integer num92 = layoutConfiguration.debugViewStubIdRes;
    Integer num10 = layoutConfiguration.slugViewStubIdRes;
    Integer num11 = layoutConfiguration.textInputViewStubIdRes;
    Integer num12 = layoutConfiguration.confidentialViewStubIdRes;
    Integer num13 = layoutConfiguration.upcomingViewStubIdRes;
    Integer num14 = layoutConfiguration.explorerHintViewStubIdRes;
    Integer num15 = layoutConfiguration.snappablesViewStubIdRes;
    Integer num16 = layoutConfiguration.infoCardButtonViewStubIdRes;
    boolean z2 = layoutConfiguration.enableFavoriteBadge;
    Integer num17 = layoutConfiguration.collectionsCtaViewStubIdRes;
    return new LayoutConfiguration(
        i2,
        num22,
        num32,
        num42,
        num52,
        num62,
        num72,
        num82,
        num92,
        num10,
        num11,
        num12,
        num13,
        num14,
        num15,
        num16,
        z2,
        num17
    );
  }

  /**
   * Returns true for the same reference. Otherwise other must be a LayoutConfiguration whose root
   * and each compared field match, checked in the order hashCode mixes them.
   */
  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof LayoutConfiguration) {
        final LayoutConfiguration other2 = (LayoutConfiguration) other;
        if (this.root == other2.root
            && Equality2.areEqual(this.carouselViewStubIdRes, other2.carouselViewStubIdRes)
            && Equality2.areEqual(this.touchViewStubIdRes, other2.touchViewStubIdRes)
            && Equality2.areEqual(this.loadingOverlayViewStubIdRes, other2.loadingOverlayViewStubIdRes)
            && Equality2.areEqual(this.hintViewStubIdRes, other2.hintViewStubIdRes)
            && Equality2.areEqual(this.tooltipViewStubIdRes, other2.tooltipViewStubIdRes)
            && Equality2.areEqual(this.carouselTooltipViewStubIdRes, other2.carouselTooltipViewStubIdRes)
            && Equality2.areEqual(this.carouselCustomActionTooltipViewStubIdRes, other2.carouselCustomActionTooltipViewStubIdRes)
            && Equality2.areEqual(this.debugViewStubIdRes, other2.debugViewStubIdRes)
            && Equality2.areEqual(this.slugViewStubIdRes, other2.slugViewStubIdRes)
            && Equality2.areEqual(this.textInputViewStubIdRes, other2.textInputViewStubIdRes)
            && Equality2.areEqual(this.confidentialViewStubIdRes, other2.confidentialViewStubIdRes)
            && Equality2.areEqual(this.upcomingViewStubIdRes, other2.upcomingViewStubIdRes)
            && this.enableExplorerButton == other2.enableExplorerButton
            && Equality2.areEqual(this.explorerHintViewStubIdRes, other2.explorerHintViewStubIdRes)
            && Equality2.areEqual(this.snappablesViewStubIdRes, other2.snappablesViewStubIdRes)
            && Equality2.areEqual(this.infoCardButtonViewStubIdRes, other2.infoCardButtonViewStubIdRes)
            && this.enableFavoriteBadge == other2.enableFavoriteBadge
            && Equality2.areEqual(this.collectionsCtaViewStubIdRes, other2.collectionsCtaViewStubIdRes)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }


  /**
   * Mixes fields in equals order with the multiply-by-31 scheme, starting from root times 31. A
   * null id adds 0.
   */
  public int hashCode() {
    int i = this.root * 31;
    Integer num = this.carouselViewStubIdRes;
    int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
    Integer num2 = this.touchViewStubIdRes;
    int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
    Integer num3 = this.loadingOverlayViewStubIdRes;
    int hashCode3 = (hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
    Integer num4 = this.hintViewStubIdRes;
    int hashCode4 = (hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31;
    Integer num5 = this.tooltipViewStubIdRes;
    int hashCode5 = (hashCode4 + (num5 != null ? num5.hashCode() : 0)) * 31;
    Integer num6 = this.carouselTooltipViewStubIdRes;
    int hashCode6 = (hashCode5 + (num6 != null ? num6.hashCode() : 0)) * 31;
    Integer num7 = this.carouselCustomActionTooltipViewStubIdRes;
    int hashCode7 = (hashCode6 + (num7 != null ? num7.hashCode() : 0)) * 31;
    Integer num8 = this.debugViewStubIdRes;
    int hashCode8 = (hashCode7 + (num8 != null ? num8.hashCode() : 0)) * 31;
    Integer num9 = this.slugViewStubIdRes;
    int hashCode9 = (hashCode8 + (num9 != null ? num9.hashCode() : 0)) * 31;
    Integer num10 = this.textInputViewStubIdRes;
    int hashCode10 = (hashCode9 + (num10 != null ? num10.hashCode() : 0)) * 31;
    Integer num11 = this.confidentialViewStubIdRes;
    int hashCode11 = (hashCode10 + (num11 != null ? num11.hashCode() : 0)) * 31;
    Integer num12 = this.upcomingViewStubIdRes;
    int hashCode12 = num12 != null ? num12.hashCode() : 0;
    Integer num13 = this.explorerHintViewStubIdRes;
    // The extra factor of 31 keeps a slot for enableExplorerButton, which is always false and adds
    // 0, so the mixing order still follows equals.
    int hashCode13 = (((hashCode11 + hashCode12) * 31 * 31) + (num13 != null ? num13.hashCode() : 0)) * 31;
    Integer num14 = this.snappablesViewStubIdRes;
    int hashCode14 = num14 != null ? num14.hashCode() : 0;
    Integer num15 = this.infoCardButtonViewStubIdRes;
    int hashCode15 = (((hashCode13 + hashCode14) * 31) + (num15 != null ? num15.hashCode() : 0)) * 31;
    boolean z = this.enableFavoriteBadge;
    // The badge flag adds 1 when true and 0 when false.
    int hashCode16 = (hashCode15 + (z ? 1 : 0)) * 31;
    Integer num16 = this.collectionsCtaViewStubIdRes;
    return hashCode16 + (num16 != null ? num16.hashCode() : 0);
  }

  /**
   * Prints fields in equals order, enableExplorerButton included, and leaves out toolbarStubId and
   * lensButtonStubId.
   */
  public String toString() {
    return "LayoutConfiguration(root=" + this.root + ", carouselViewStubIdRes=" + this.carouselViewStubIdRes + ", touchViewStubIdRes=" + this.touchViewStubIdRes + ", loadingOverlayViewStubIdRes=" + this.loadingOverlayViewStubIdRes + ", hintViewStubIdRes=" + this.hintViewStubIdRes + ", tooltipViewStubIdRes=" + this.tooltipViewStubIdRes + ", carouselTooltipViewStubIdRes=" + this.carouselTooltipViewStubIdRes + ", carouselCustomActionTooltipViewStubIdRes=" + this.carouselCustomActionTooltipViewStubIdRes + ", debugViewStubIdRes=" + this.debugViewStubIdRes + ", slugViewStubIdRes=" + this.slugViewStubIdRes + ", textInputViewStubIdRes=" + this.textInputViewStubIdRes + ", confidentialViewStubIdRes=" + this.confidentialViewStubIdRes + ", upcomingViewStubIdRes=" + this.upcomingViewStubIdRes + ", enableExplorerButton=" + this.enableExplorerButton + ", explorerHintViewStubIdRes=" + this.explorerHintViewStubIdRes + ", snappablesViewStubIdRes=" + this.snappablesViewStubIdRes + ", infoCardButtonViewStubIdRes=" + this.infoCardButtonViewStubIdRes + ", enableFavoriteBadge=" + this.enableFavoriteBadge + ", collectionsCtaViewStubIdRes=" + this.collectionsCtaViewStubIdRes + ")";
  }
}
