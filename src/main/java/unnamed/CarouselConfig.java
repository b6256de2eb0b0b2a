/*
 * Holds mutable carousel settings plus the Resources used to check that given integers are
 * dimension resource ids.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;
import java.util.Set;

public final class CarouselConfig {
    public final Resources resources;
    public Set<String> allowedTypes;
    public boolean enabled;
    public boolean sizeEnabled;
    public Integer minWidth;
    public Integer maxWidth;
    public ValueListener<LensBundleState> dataSource;
    public boolean padded;
    public boolean visible;
    public boolean animated;
    public List<TgtListTransformer> lensProcessors;
    public boolean hideCarouselLabels;
    public boolean keepCaptureButton;

    /**
     * Only allowedTypes and three flags get starting values here. The other booleans start false,
     * and the Integer, listener and list fields start null.
     */
    public CarouselConfig(Resources resources) {
        this.resources = resources;
        this.allowedTypes = EmptyCollection.INSTANCE;
        this.sizeEnabled = true;
        this.visible = true;
        this.animated = true;
    }

    public final void validateDimenResource(Integer value, String propertyName) {
        // Only NotFoundException is caught, so the wrong-type IllegalArgumentException thrown
        // inside the try passes straight out. A missing id is rewrapped with the lookup failure as
        // its cause.
        try {
            String resourceType = this.resources.getResourceTypeName(value);
            if (!ObjectsUtil.equal(resourceType, "dimen")) {
                throw new IllegalArgumentException("Provided integer [" + value + "] for [LensesComponent.Carousel.Configuration." + propertyName + "] of [dimen] resource type is an unexpected [" + resourceType + "] resource type");
            }
        } catch (Resources.NotFoundException var4) {
            throw new IllegalArgumentException("Provided integer [" + value + "] for [LensesComponent.Carousel.Configuration." + propertyName + "] of [dimen] resource type could not be found in the current context", var4);
        }
    }
}
