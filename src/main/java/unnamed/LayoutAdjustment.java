/*
 * Value object for the pixel sizes and the nav-bar choice used to adjust the capture layout,
 * together with the requirement they answer. Two instances are equal when all seven fields match.
 * hashCode mixes the same fields in the same order, and toString lists them by name.
 */
package unnamed;

public final class LayoutAdjustment
{
	public int gapBetweenBottomLayoutAndViewfinderPx;
	public int allocatedModeSwitcherHeightPx;
	public int allocatedBottomLayoutHeightPx;
	public int allocatedTopLayoutHeightPx;
	public int aboveTopLayoutHeightPx;
    public boolean useTranslucentNavBar;
	public LayoutAdjustmentRequirement adjustLayoutRequirement;

    public LayoutAdjustment()   
    {
    }

    /**
     * The five ints are positional and in this order, so swapped arguments still compile.
     * LayoutAdjustmentBuilder.build passes each value in its matching slot.
     */
    public LayoutAdjustment(LayoutAdjustmentRequirement dfv1, int i, int j, int k, int l, int i1, boolean flag)
    {
        adjustLayoutRequirement = dfv1;
        aboveTopLayoutHeightPx = i;
        allocatedTopLayoutHeightPx = j;
        gapBetweenBottomLayoutAndViewfinderPx = k;
        allocatedBottomLayoutHeightPx = l;
        allocatedModeSwitcherHeightPx = i1;
        useTranslucentNavBar = flag;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (obj instanceof LayoutAdjustment)
        {
            LayoutAdjustment progressaccumulator = (LayoutAdjustment)obj;
            // This calls equals on this instance's requirement, so a null requirement, as the
            // no-argument constructor leaves it, throws NullPointerException.
            if (adjustLayoutRequirement.equals(progressaccumulator.adjustLayoutRequirement) && aboveTopLayoutHeightPx == progressaccumulator.aboveTopLayoutHeightPx && allocatedTopLayoutHeightPx == progressaccumulator.allocatedTopLayoutHeightPx && gapBetweenBottomLayoutAndViewfinderPx == progressaccumulator.gapBetweenBottomLayoutAndViewfinderPx && allocatedBottomLayoutHeightPx == progressaccumulator.allocatedBottomLayoutHeightPx && allocatedModeSwitcherHeightPx == progressaccumulator.allocatedModeSwitcherHeightPx && useTranslucentNavBar == progressaccumulator.useTranslucentNavBar)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (useTranslucentNavBar)
            i = 1231;
        else
            i = 1237;
        // Each step multiplies by 1000003 and XORs in the next field, and int overflow wraps. For
        // example, if the product before the last XOR were 0, the result would be 1231 with a
        // translucent nav bar and 1237 without.
        return ((((((adjustLayoutRequirement.hashCode() ^ 1000003) * 1000003 ^ aboveTopLayoutHeightPx) * 1000003 ^ allocatedTopLayoutHeightPx) * 1000003 ^ gapBetweenBottomLayoutAndViewfinderPx) * 1000003 ^ allocatedBottomLayoutHeightPx) * 1000003 ^ allocatedModeSwitcherHeightPx) * 1000003 ^ i;
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(adjustLayoutRequirement);
        int i = aboveTopLayoutHeightPx;
        int j = allocatedTopLayoutHeightPx;
        int k = gapBetweenBottomLayoutAndViewfinderPx;
        int l = allocatedBottomLayoutHeightPx;
        int i1 = allocatedModeSwitcherHeightPx;
        boolean flag = useTranslucentNavBar;
        // The capacity is the requirement's text length plus a fixed allowance. StringBuilder
        // grows past it if needed, so the figure only affects allocation.
        StringBuilder stringbuilder = new StringBuilder(s.length() + 283);
        stringbuilder.append("LayoutAdjustment{adjustLayoutRequirement=").append(s).append(", aboveTopLayoutHeightPx=").append(i).append(", allocatedTopLayoutHeightPx=").append(j).append(", gapBetweenBottomLayoutAndViewfinderPx=").append(k).append(", allocatedBottomLayoutHeightPx=").append(l).append(", allocatedModeSwitcherHeightPx=").append(i1).append(", useTranslucentNavBar=").append(flag).append("}");
        return stringbuilder.toString();
    }
}
