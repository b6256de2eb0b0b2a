package unnamed;

/** Collects the heights of a {@link LayoutAdjustmentRequirement}; a null one is not set yet. */
public final class LayoutAdjustmentRequirementBuilder {
  public Integer topLayoutTargetHeightPx;
  public Integer compactTopLayoutTargetHeightPx;
  public Integer bottomLayoutTargetHeightPx;
  public Integer modeSwitcherTargetHeightPx;
  public Integer navigationBarHeightPx;
  public Integer displayHeightPx;
  public Integer viewfinderHeightPx;
}
