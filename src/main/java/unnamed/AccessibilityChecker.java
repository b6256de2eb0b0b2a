/*
 * Reports, from the live AccessibilityManager fetched through the stored context on every call,
 * whether a switch-access service or any spoken-feedback service is enabled. Nothing is cached, so
 * each call reflects the current system state.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityChecker {
	
    private final Context context;
    
        
    public AccessibilityChecker(Context context) {        
        this.context = context;
    }  

	/**
     * Returns true if a switch access service is among the enabled accessibility services.
     */
    public final boolean isSwitchAccessEnabled() {
        AccessibilityManager accessibilityManager =
            (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // When accessibility as a whole is off, no service can be active, so the service list is
        // not queried.
        if (!accessibilityManager.isEnabled()) {
            return false;
        }

        // Only services registered with generic feedback are examined here.
        List<AccessibilityServiceInfo> enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_GENERIC);
        for (AccessibilityServiceInfo serviceInfo : enabledServices) {

            // get the activity name of the setting activity for this service.
            String settings = serviceInfo.getSettingsActivityName();

            // The match is a substring test on the settings activity name; a service without a
            // settings activity returns null and is skipped.
            if (settings != null && settings.contains("SwitchAccess")) {
                return accessibilityManager.isEnabled();
            }
        }
        return false;
    }
    
    /** Returns true if any accessibility service with spoken feedback is enabled. */
    public final boolean isAnyServiceEnabled() {
        AccessibilityManager accessibilityManager =
            (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        List<AccessibilityServiceInfo> enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(
                AccessibilityServiceInfo.FEEDBACK_SPOKEN);
        // Both conditions must hold: an empty spoken-feedback list gives false even when
        // accessibility is on.
        boolean servicesMayExist = accessibilityManager.isEnabled() && !enabledServices.isEmpty();
        return servicesMayExist;
    }
    
    
}
