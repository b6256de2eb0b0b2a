/*
 * Holds a capture mode, camera facing, optional camera id and capture-intent flag;
 * FlashSettingsStore reads these public fields to pick a flash slot. builder() returns a builder
 * preset to BACK, PHOTO, no capture intent and an empty camera id. equals, hashCode and toString
 * each use all four fields.
 */
package unnamed;

import java.util.Optional;

public final class UserSettingsConfig {
    public CameraMode cameraMode;
    public CameraFacing cameraFacing;
    public Optional cameraId;
    public boolean isCaptureIntent;

    /**
     * Leaves every field null; equals and hashCode call methods on them, so the fields must be
     * assigned first.
     */
    public UserSettingsConfig()
    {
    }

    public UserSettingsConfig(CameraMode capturemode, CameraFacing camerafacing, Optional<CameraId> optional, boolean flag)
    {
        cameraMode = capturemode;
        cameraFacing = camerafacing;
        cameraId = optional;
        isCaptureIntent = flag;
    }

    public static UserSettingsConfigBuilder builder()
    {
        // The null argument selects the byte[] constructor, which starts cameraId as
        // Optional.empty().
        UserSettingsConfigBuilder usersettingsconfigbuilder = new UserSettingsConfigBuilder(null);
        usersettingsconfigbuilder.setCameraFacing(CameraFacing.BACK);
        usersettingsconfigbuilder.setCameraMode(CameraMode.PHOTO);
        usersettingsconfigbuilder.setCaptureIntent(false);
        return usersettingsconfigbuilder;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof UserSettingsConfig)
        {
            obj = (UserSettingsConfig)obj;
            if (cameraMode.equals(((UserSettingsConfig) (obj)).cameraMode) && cameraFacing.equals(((UserSettingsConfig) (obj)).cameraFacing) && cameraId.equals(((UserSettingsConfig) (obj)).cameraId) && isCaptureIntent == ((UserSettingsConfig) (obj)).isCaptureIntent)
            {
                return flag;
            }
        }
        flag = false;
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Starts from 1000003 (0xf4243). For each field in turn it XORs in the field's hash and
        // multiplies by 1000003. It finishes with an XOR of 1231 for true or 1237 for false. Int
        // overflow wraps, and equal configs hash equally.
        return (true == isCaptureIntent ? 1231 : 1237) ^ (1000003 * (1000003 * (cameraMode.hashCode() ^ 0xf4243) ^ cameraFacing.hashCode()) ^ cameraId.hashCode()) * 1000003;
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(cameraMode);
        String s1 = String.valueOf(cameraFacing);
        String s2 = String.valueOf(cameraId);
        boolean flag = isCaptureIntent;
        // The 80 covers the 75 fixed label characters plus up to 5 for the boolean, so the builder
        // need not grow.
        return (new StringBuilder(String.valueOf(s).length() + 80 + String.valueOf(s1).length() + String.valueOf(s2).length())).append("UserSettingsConfig{cameraMode=").append(s).append(", cameraFacing=").append(s1).append(", cameraId=").append(s2).append(", isCaptureIntent=").append(flag).append("}").toString();
    }
}
