/*
 * Immutable value holding layout settings for a carousel: optional resource ids, a scaling
 * animation and two flags. The constructor takes a bit mask whose set bits replace the matching
 * arguments with null or false. equals, hashCode and toString all cover the same ten fields.
 */
package unnamed;

public final class CarouselConfiguration {
    public final Integer carouselItemLayoutRes;
    public final Integer carouselHeightRes;
    public final Integer carouselTopPaddingRes;
    public final Integer carouselBottomPaddingRes;
    public final Integer carouselBottomMarginRes;
    public final Integer carouselViewBottomMarginRes;
    public final ScalingAnimation carouselScalingAnimation;
    public final Integer closeButtonBottomMarginRes;
    public final boolean disableCloseButton;
    public final boolean smoothScrollToOriginal;

    /**
     * Bit n of i (1, 2, 4, ... 512) stands for the nth parameter: a set bit turns that argument
     * into null, or into false for the two booleans. Example: i = 3 nulls the item layout and
     * height ids whatever was passed.
     */
    public CarouselConfiguration(Integer carouselItemLayoutRes, Integer carouselHeightRes, Integer carouselTopPaddingRes, Integer carouselBottomPaddingRes, Integer carouselBottomMarginRes, Integer carouselViewBottomMarginRes, ScalingAnimation carouselScalingAnimation, Integer closeButtonBottomMarginRes, boolean disableCloseButton, boolean smoothScrollToOriginal, int i) {
        carouselItemLayoutRes = (i & 1) != 0 ? null : carouselItemLayoutRes;
        carouselHeightRes = (i & 2) != 0 ? null : carouselHeightRes;
        carouselTopPaddingRes = (i & 4) != 0 ? null : carouselTopPaddingRes;
        carouselBottomPaddingRes = (i & 8) != 0 ? null : carouselBottomPaddingRes;
        carouselBottomMarginRes = (i & 16) != 0 ? null : carouselBottomMarginRes;
        carouselViewBottomMarginRes = (i & 32) != 0 ? null : carouselViewBottomMarginRes;
        carouselScalingAnimation = (i & 64) != 0 ? null : carouselScalingAnimation;
        closeButtonBottomMarginRes = (i & 128) != 0 ? null : closeButtonBottomMarginRes;
        // The AND forces false when bit 256 is set and otherwise keeps the argument.
        disableCloseButton = disableCloseButton & ((i & 256) == 0);
        smoothScrollToOriginal = smoothScrollToOriginal & ((i & 512) == 0);
        this.carouselItemLayoutRes = carouselItemLayoutRes;
        this.carouselHeightRes = carouselHeightRes;
        this.carouselTopPaddingRes = carouselTopPaddingRes;
        this.carouselBottomPaddingRes = carouselBottomPaddingRes;
        this.carouselBottomMarginRes = carouselBottomMarginRes;
        this.carouselViewBottomMarginRes = carouselViewBottomMarginRes;
        this.carouselScalingAnimation = carouselScalingAnimation;
        this.closeButtonBottomMarginRes = closeButtonBottomMarginRes;
        this.disableCloseButton = disableCloseButton;
        this.smoothScrollToOriginal = smoothScrollToOriginal;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarouselConfiguration) {
                CarouselConfiguration configuration = (CarouselConfiguration) other;
                // Equality.areEqual is used for the nullable fields, so two null fields count as
                // equal.
                if (!Equality.areEqual(this.carouselItemLayoutRes, configuration.carouselItemLayoutRes) || !Equality.areEqual(this.carouselHeightRes, configuration.carouselHeightRes) || !Equality.areEqual(this.carouselTopPaddingRes, configuration.carouselTopPaddingRes) || !Equality.areEqual(this.carouselBottomPaddingRes, configuration.carouselBottomPaddingRes) || !Equality.areEqual(this.carouselBottomMarginRes, configuration.carouselBottomMarginRes) || !Equality.areEqual(this.carouselViewBottomMarginRes, configuration.carouselViewBottomMarginRes) || !Equality.areEqual(this.carouselScalingAnimation, configuration.carouselScalingAnimation) || !Equality.areEqual(this.closeButtonBottomMarginRes, configuration.closeButtonBottomMarginRes)) {
                    return false;
                }
                if (this.disableCloseButton != configuration.disableCloseButton) {
                    return false;
                }
                if (this.smoothScrollToOriginal != configuration.smoothScrollToOriginal) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null field adds 0 and a true
     * flag adds 1.
     */
    public final int hashCode() {
        Integer num = this.carouselItemLayoutRes;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.carouselHeightRes;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.carouselTopPaddingRes;
        int hashCode3 = (hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.carouselBottomPaddingRes;
        int hashCode4 = (hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Integer num5 = this.carouselBottomMarginRes;
        int hashCode5 = (hashCode4 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Integer num6 = this.carouselViewBottomMarginRes;
        int hashCode6 = (hashCode5 + (num6 != null ? num6.hashCode() : 0)) * 31;
        // the scaling animation contributes a fixed hash value
        int hashCode7 = (hashCode6 + (this.carouselScalingAnimation != null ? -522178211 : 0)) * 31;
        Integer num7 = this.closeButtonBottomMarginRes;
        if (num7 != null) {
            i = num7.hashCode();
        }
        int i2 = (hashCode7 + i) * 31;
        int i7 = (i2 + (this.disableCloseButton ? 1 : 0)) * 31;
        return i7 + (this.smoothScrollToOriginal ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Configuration(carouselItemLayoutRes=");
        sb.append(this.carouselItemLayoutRes);
        sb.append(", carouselHeightRes=");
        sb.append(this.carouselHeightRes);
        sb.append(", carouselTopPaddingRes=");
        sb.append(this.carouselTopPaddingRes);
        sb.append(", carouselBottomPaddingRes=");
        sb.append(this.carouselBottomPaddingRes);
        sb.append(", carouselBottomMarginRes=");
        sb.append(this.carouselBottomMarginRes);
        sb.append(", carouselViewBottomMarginRes=");
        sb.append(this.carouselViewBottomMarginRes);
        sb.append(", carouselScalingAnimation=");
        sb.append(this.carouselScalingAnimation);
        sb.append(", closeButtonBottomMarginRes=");
        sb.append(this.closeButtonBottomMarginRes);
        sb.append(", disableCloseButton=");
        sb.append(this.disableCloseButton);
        sb.append(", smoothScrollToOriginal=");
        sb.append(this.smoothScrollToOriginal);
        sb.append(")");
        return sb.toString();
    }
}
