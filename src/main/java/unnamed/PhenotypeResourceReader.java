package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Reads the flag registrations that a package names in its application meta-data. */
public final class PhenotypeResourceReader {
    private static final String KEY = "com.google.android.gms.phenotype.registration.binarypb";

    private PhenotypeResourceReader() {
    }

    /**
     * The registrations in the raw resources that the application's meta-data names under the key,
     * or under the key followed by a colon and a suffix. A package without meta-data has none.
     */
    public static List<PhenotypeRegistration> readRegistrations(PackageInfo packageInfo, PackageManager packageManager)
            throws PackageManager.NameNotFoundException, IOException {
        List<PhenotypeRegistration> registrations = new ArrayList<>();
        Bundle metaData = packageInfo.applicationInfo == null ? null : packageInfo.applicationInfo.metaData;
        if (metaData == null) {
            return registrations;
        }
        for (String key : metaData.keySet()) {
            int resource = metaData.getInt(key, 0);
            if ((KEY.equals(key) || key.startsWith(KEY + ":")) && resource != 0) {
                try (InputStream stream = packageManager.getResourcesForApplication(packageInfo.packageName)
                        .openRawResource(resource)) {
                    PhenotypeRegistration registration = (PhenotypeRegistration)
                            ((MessageParser) PhenotypeRegistration.defaultInstance.invokeMethod(7)).parseFrom(stream);
                    registration.configName = resolveConfigName(registration.configName, packageInfo, registration.subpackaged);
                    registrations.add(registration);
                }
            }
        }
        return registrations;
    }

    /** An empty name is the package's own; a subpackaged one stands under the package, after a '#'. */
    public static String resolveConfigName(String configName, PackageInfo packageInfo, boolean subpackaged) {
        if (configName.isEmpty()) {
            return packageInfo.packageName;
        }
        return subpackaged ? packageInfo.packageName + "#" + configName : configName;
    }
}
