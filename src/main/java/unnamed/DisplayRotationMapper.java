package unnamed;

import android.view.Display;

/** The rotation of a display in degrees (0, 90, 180, 270); 0 when there is no display. */
public final class DisplayRotationMapper implements Function4<Display, Integer> {
    public static final DisplayRotationMapper INSTANCE = new DisplayRotationMapper();

    private DisplayRotationMapper() {}

    @Override
    public final Integer apply(Display display) {
        return display != null ? DisplayUtils.getRotationDegrees(display) : 0;
    }
}
