/*
 * Display helpers that convert a display's rotation constant to degrees and look up the default
 * display through a Context's window service.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {

    public static final int getRotationDegrees(Display display) {

        int degrees = 0;

        // Rotation constants 0 to 3 map to quarter turns, so 2 gives 180; any other value throws
        // IllegalArgumentException.
        switch (display.getRotation()) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
            default:
                throw new IllegalArgumentException(
                        "Unexpected Surface rotation: " + display.getRotation());
        }
        return degrees;
    }

    public static final Display getDefaultDisplay(Context context) {

        // The window service may be absent or of another type, and both cases return null instead
        // of failing on the cast.
        Object systemService = context.getSystemService("window");

        if (true != systemService instanceof WindowManager) {
            systemService = null;
        }

        WindowManager windowManager = (WindowManager) systemService;

        if (windowManager != null) {
            return windowManager.getDefaultDisplay();
        }
        return null;
    }
}
