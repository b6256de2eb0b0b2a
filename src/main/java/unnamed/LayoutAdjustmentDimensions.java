/*
 * Mutable holder of layout pixel sizes as boxed Integers. Every field starts null, and nothing
 * here checks or computes them.
 */
package unnamed;

public final class LayoutAdjustmentDimensions
{
	public Integer viewfinderHeightPx;
    public Integer navBarHeightPx;
    public Integer allocatedTopLayoutHeightPx;
    public Integer aboveTopLayoutHeightPx;
    public Integer gapBetweenBottomLayoutAndViewfinderPx;
    public Integer allocatedBottomLayoutHeightPx;
    public Integer allocatedModeSwitcherHeightPx;
    
    public LayoutAdjustmentDimensions()
    {
    }
}
