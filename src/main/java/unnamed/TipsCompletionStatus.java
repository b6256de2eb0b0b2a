/*
 * Records three tip flags as a value compared and hashed by those flags: whether the onboarding
 * tooltip is enabled and whether the swipe and snap-capture tips are done.
 */
package unnamed;

public final class TipsCompletionStatus {

    public final boolean isOnboardingTooltipEnabled;

    public final boolean isSwipeTipCompleted;

    public final boolean isSnapCaptureTipCompleted;

    public TipsCompletionStatus(boolean isOnboardingTooltipEnabled, boolean isSwipeTipCompleted, boolean isSnapCaptureTipCompleted) {
        this.isOnboardingTooltipEnabled = isOnboardingTooltipEnabled;
        this.isSwipeTipCompleted = isSwipeTipCompleted;
        this.isSnapCaptureTipCompleted = isSnapCaptureTipCompleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Rejects null and other types before the cast.
        if (!(other instanceof TipsCompletionStatus)) return false;

        TipsCompletionStatus tipsCompletionStatus = (TipsCompletionStatus) other;
        return (isOnboardingTooltipEnabled == tipsCompletionStatus.isOnboardingTooltipEnabled &&
                isSwipeTipCompleted == tipsCompletionStatus.isSwipeTipCompleted &&
                isSnapCaptureTipCompleted == tipsCompletionStatus.isSnapCaptureTipCompleted);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Each flag adds 1 or 0 after the running hash is multiplied by 31, so all true gives
        // (1*31+1)*31+1 = 993 and only the first flag true gives 961.
        hash = (31 * hash) + (isOnboardingTooltipEnabled ? 1 : 0);
        hash = (31 * hash) + (isSwipeTipCompleted ? 1 : 0);
        hash = (31 * hash) + (isSnapCaptureTipCompleted ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        // Lists the flags in field order after the class name.
        return "TipsCompletionStatus(" +
                "isOnboardingTooltipEnabled=" + isOnboardingTooltipEnabled +
                ", isSwipeTipCompleted=" + isSwipeTipCompleted +
                ", isSnapCaptureTipCompleted=" + isSnapCaptureTipCompleted +
                ")";
    }
}
