/*
 * Collects the UserSettingsConfig fields and checks the required ones when building. The mode and
 * facing setters reject null at once. build() names every missing required property in one
 * IllegalStateException; for example, no mode and no intent give "Missing required properties:
 * cameraMode isCaptureIntent". cameraId is not checked: the byte[] constructor starts it as
 * Optional.empty(), and the no-arg constructor leaves it null.
 */
package unnamed;

import java.util.Optional;

public final class UserSettingsConfigBuilder {
    private CameraMode cameraMode;
    private CameraFacing cameraFacing;
    public Optional cameraId;
    /**
     * Boxed, so null means the flag was never set.
     */
    private Boolean isCaptureIntent;

    public UserSettingsConfigBuilder()
    {
    }

    public UserSettingsConfigBuilder(byte[] marker)
    {
        cameraId = Optional.empty();
    }

    public final void setCameraFacing(CameraFacing camerafacing)
    {
        if (camerafacing == null)
        {
            throw new NullPointerException("Null cameraFacing");
        } else
        {
            cameraFacing = camerafacing;
            return;
        }
    }

    public final void setCameraMode(CameraMode capturemode)
    {
        if (capturemode == null)
        {
            throw new NullPointerException("Null cameraMode");
        } else
        {
            cameraMode = capturemode;
            return;
        }
    }

    public final void setCaptureIntent(boolean flag)
    {
        isCaptureIntent = Boolean.valueOf(flag);
    }

    public final UserSettingsConfig build()
    {
        String s;
        if (cameraMode == null)
        {
            s = " cameraMode";
        } else
        {
            s = "";
        }
        if (cameraFacing == null)
        {
            s = s.concat(" cameraFacing");
        }
        if (isCaptureIntent == null)
        {
            s = String.valueOf(s).concat(" isCaptureIntent");
        }
        // An empty string means no property is missing.
        if (s.isEmpty())
        {
            return new UserSettingsConfig(cameraMode, cameraFacing, cameraId, isCaptureIntent.booleanValue());
        }
        String s2 = String.valueOf(s);
        if (s2.length() != 0)
        {
            s = "Missing required properties:".concat(s2);
        } else
        {
            s = new String("Missing required properties:");
        }
        throw new IllegalStateException(s);
    }
}
