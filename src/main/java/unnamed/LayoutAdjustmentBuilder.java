/*
 * Collects the LayoutAdjustment values one at a time, and build checks that every one was set.
 * Numbers and the flag are held boxed so that null can mean unset; each setter boxes its argument.
 * The requirement is assigned through its public field instead. build clears nothing, so the same
 * builder can build again with the same or changed values.
 */
package unnamed;

public final class LayoutAdjustmentBuilder
{
	private Integer aboveTopLayoutHeightPx;
	private Integer allocatedTopLayoutHeightPx;
	private Integer gapBetweenBottomLayoutAndViewfinderPx;
	private Integer allocatedBottomLayoutHeightPx;
	private Integer allocatedModeSwitcherHeightPx;
	private Boolean useTranslucentNavBar;
	public LayoutAdjustmentRequirement adjustLayoutRequirement;
    
    public LayoutAdjustmentBuilder()	
    {
    }

    public final LayoutAdjustment build()
    {
        String str = "";
        // Each missing property appends a space and its name, in this fixed order. For example,
        // with only the gap and the nav-bar flag unset, the message reads "Missing required
        // properties: gapBetweenBottomLayoutAndViewfinderPx useTranslucentNavBar".
        if (adjustLayoutRequirement == null)
           str = "".concat(" adjustLayoutRequirement");
        if (aboveTopLayoutHeightPx == null)
           str = String.valueOf(str).concat(" aboveTopLayoutHeightPx");
        if (allocatedTopLayoutHeightPx == null)
           str = String.valueOf(str).concat(" allocatedTopLayoutHeightPx");
        if (gapBetweenBottomLayoutAndViewfinderPx == null)
           str = String.valueOf(str).concat(" gapBetweenBottomLayoutAndViewfinderPx");
        if (allocatedBottomLayoutHeightPx == null)
           str = String.valueOf(str).concat(" allocatedBottomLayoutHeightPx");
        if (allocatedModeSwitcherHeightPx == null)
           str = String.valueOf(str).concat(" allocatedModeSwitcherHeightPx");
        if (useTranslucentNavBar == null)
           str = String.valueOf(str).concat(" useTranslucentNavBar");
        // Any missing property throws IllegalStateException, so build never returns an instance
        // with a null requirement.
        if (!str.isEmpty())
        {
            String s1 = String.valueOf(str);
            String s2;
            if (s1.length() != 0)
                s2 = "Missing required properties:".concat(s1);
            else
                s2 = new String("Missing required properties:");
            throw new IllegalStateException(s2);
        } else
        {
            LayoutAdjustmentRequirement dfv2 = adjustLayoutRequirement;
            // Unboxing here cannot throw, since every field was checked non-null above.
            int i = aboveTopLayoutHeightPx.intValue();
            int j = allocatedTopLayoutHeightPx.intValue();
            int k = gapBetweenBottomLayoutAndViewfinderPx.intValue();
            int l = allocatedBottomLayoutHeightPx.intValue();
            int i1 = allocatedModeSwitcherHeightPx.intValue();
            boolean flag = useTranslucentNavBar.booleanValue();
            LayoutAdjustment progressaccumulator2 = new LayoutAdjustment(dfv2, i, j, k, l, i1, flag);
            return progressaccumulator2;
        }
    }

    public final void setAboveTopLayoutHeightPx(int i)
    {
        // Boxing marks the value as set, and a later call replaces it.
        Integer val4 = i;
        aboveTopLayoutHeightPx = val4;
    }

    public final void setAllocatedBottomLayoutHeightPx(int i)
    {
        Integer val4 = i;
        allocatedBottomLayoutHeightPx = val4;
    }

    public final void setAllocatedModeSwitcherHeightPx(int i)
    {
        Integer val4 = i;
        allocatedModeSwitcherHeightPx = val4;
    }

    public final void setAllocatedTopLayoutHeightPx(int i)
    {
        Integer val4 = i;
        allocatedTopLayoutHeightPx = val4;
    }

    public final void setGapBetweenBottomLayoutAndViewfinderPx(int i)
    {
        Integer val4 = i;
        gapBetweenBottomLayoutAndViewfinderPx = val4;
    }

    public final void setUseTranslucentNavBar(boolean flag)
    {
        Boolean bool = flag;
        useTranslucentNavBar = bool;
    }
}
