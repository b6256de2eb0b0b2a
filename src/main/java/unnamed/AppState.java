/*
 * Holds one app's measurement state as a set of fields whose setters record whether anything
 * actually changed. Every getter and setter first calls measurementService.verifyThread, and the
 * constructor makes the same call, so the object is subject to one thread check throughout. Each
 * setter ORs into hasChanges only when the new value differs from the old one; rewriting the same
 * value leaves the flag alone, and nothing in this class resets it to false. Some String setters
 * turn empty input into null before comparing, and the bundle index has its own non-negative check
 * and a wrap-around increment.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

final class AppState {
    /**
     * Host whose verifyThread guards every accessor and whose logger reports bundle index
     * overflow.
     */
    public final MeasurementHost measurementService;

    /**
     * Final and with no setter; it is also the value logged when the bundle index overflows.
     */
    private final String appId;

    private String appInstanceId;

    private String deviceId;

    private String packageName;

    private String appName;

    private long timeZoneOffset;

    private long sessionStart;

    private long lastEventTime;

    private long firstOpenTimestamp;

    private long sessionEndTime;

    private String locale;

    private String installReferrer;

    private String googleAppId;

    private long versionCode;

    private String osVersion;

    /**
     * Public, so code that writes it directly skips both the thread check and hasChanges, unlike
     * the other fields, which only change through setters.
     */
    public List<String> eventNames;

    /**
     * Public despite having a tracked setter; a direct write bypasses verifyThread and does not
     * set hasChanges.
     */
    public String userId;

    private long lastOpenTime;

    private long bundleIndex;

    private long installTime;

    private boolean firstRun;

    /**
     * These public counters have no accessors here, so writes to them are neither thread-checked
     * nor reflected in hasChanges.
     */
    public long lastSeenTime;

    public long expiryTime;

    public long dataUsageBytes;

    public long maxBatchSize;

    public long minimumIntervalMs;

    public long retryCount;

    private long creationTime;

    /**
     * Boxed so it can hold null as a third state besides true and false; setMeasurementEnabled
     * compares it with a null-aware check.
     */
    private Boolean measurementEnabled;

    private boolean trackingEnabled;

    /**
     * Dirty flag: set by any setter that changes a value and by every incrementBundleIndex call;
     * this class never clears it.
     */
    public boolean hasChanges;

    public AppState(MeasurementHost measurementService, String appId) {
        fho.k(measurementService);
        fho.i(appId);
        this.measurementService = measurementService;
        this.appId = appId;
        // Construction ends with verifyThread, so creating an AppState is held to the same thread
        // check as every accessor.
        measurementService.verifyThread();
    }

    public final void setFirstRun(boolean firstRun) {
        measurementService.verifyThread();
        // Uses |= so a later no-op write cannot clear a change recorded earlier; e.g. false to
        // true sets hasChanges, and a following true to true leaves it true.
        hasChanges |= this.firstRun != firstRun;
        this.firstRun = firstRun;
    }

    public final boolean getFirstRun() {
        measurementService.verifyThread();
        return firstRun;
    }

    public final long getCreationTime() {
        measurementService.verifyThread();
        return creationTime;
    }

    public final void setCreationTime(long creationTime) {
        measurementService.verifyThread();
        hasChanges |= this.creationTime != creationTime;
        this.creationTime = creationTime;
    }

    public final String getDeviceId() {
        measurementService.verifyThread();
        return deviceId;
    }

    public final void setDeviceId(String deviceId) {
        measurementService.verifyThread();
        // String setters compare through MeasurementUtils.equal, while the long and boolean
        // setters compare with !=.
        hasChanges |= !MeasurementUtils.equal(this.deviceId, deviceId);
        this.deviceId = deviceId;
    }

    public final String getAppId() {
        measurementService.verifyThread();
        return appId;
    }

    public final String getAppInstanceId() {
        measurementService.verifyThread();
        return appInstanceId;
    }

    public final void setAppInstanceId(String appInstanceId) {
        measurementService.verifyThread();
        // TextUtils.isEmpty is true for both null and "", so both are stored as null and
        // getAppInstanceId never returns an empty string.
        if (true == TextUtils.isEmpty(appInstanceId)) {
            appInstanceId = null;
        }
        hasChanges |= !MeasurementUtils.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final String getPackageName() {
        measurementService.verifyThread();
        return packageName;
    }

    public final void setPackageName(String packageName) {
        measurementService.verifyThread();
        hasChanges |= !MeasurementUtils.equal(this.packageName, packageName);
        this.packageName = packageName;
    }

    public final String getAppName() {
        measurementService.verifyThread();
        return appName;
    }

    public final void setAppName(String appName) {
        measurementService.verifyThread();
        hasChanges |= !MeasurementUtils.equal(this.appName, appName);
        this.appName = appName;
    }

    public final long getTimeZoneOffset() {
        measurementService.verifyThread();
        return timeZoneOffset;
    }

    public final void setTimeZoneOffset(long timeZoneOffset) {
        measurementService.verifyThread();
        hasChanges |= this.timeZoneOffset != timeZoneOffset;
        this.timeZoneOffset = timeZoneOffset;
    }

    public final long getSessionStart() {
        measurementService.verifyThread();
        return sessionStart;
    }

    public final void setSessionStart(long sessionStart) {
        measurementService.verifyThread();
        hasChanges |= this.sessionStart != sessionStart;
        this.sessionStart = sessionStart;
    }

    public final long getLastEventTime() {
        measurementService.verifyThread();
        return lastEventTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        measurementService.verifyThread();
        hasChanges |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final long getFirstOpenTimestamp() {
        measurementService.verifyThread();
        return firstOpenTimestamp;
    }

    public final void setFirstOpenTimestamp(long firstOpenTimestamp) {
        measurementService.verifyThread();
        hasChanges |= this.firstOpenTimestamp != firstOpenTimestamp;
        this.firstOpenTimestamp = firstOpenTimestamp;
    }

    public final long getSessionEndTime() {
        measurementService.verifyThread();
        return sessionEndTime;
    }

    public final void setSessionEndTime(long sessionEndTime) {
        measurementService.verifyThread();
        hasChanges |= this.sessionEndTime != sessionEndTime;
        this.sessionEndTime = sessionEndTime;
    }

    public final String getLocale() {
        measurementService.verifyThread();
        return locale;
    }

    public final void setLocale(String locale) {
        measurementService.verifyThread();
        hasChanges |= !MeasurementUtils.equal(this.locale, locale);
        this.locale = locale;
    }

    public final String getInstallReferrer() {
        measurementService.verifyThread();
        return installReferrer;
    }

    public final void setInstallReferrer(String installReferrer) {
        measurementService.verifyThread();
        // Same normalisation as setAppInstanceId: empty input is stored as null before the
        // comparison.
        if (true == TextUtils.isEmpty(installReferrer)) {
            installReferrer = null;
        }
        hasChanges |= !MeasurementUtils.equal(this.installReferrer, installReferrer);
        this.installReferrer = installReferrer;
    }

    public final String getGoogleAppId() {
        measurementService.verifyThread();
        return googleAppId;
    }

    public final void setGoogleAppId(String googleAppId) {
        measurementService.verifyThread();
        // Empty input is stored as null here too, so getGoogleAppId returns either null or a
        // non-empty string.
        if (true == TextUtils.isEmpty(googleAppId)) {
            googleAppId = null;
        }
        hasChanges |= !MeasurementUtils.equal(this.googleAppId, googleAppId);
        this.googleAppId = googleAppId;
    }

    public final long getVersionCode() {
        measurementService.verifyThread();
        return versionCode;
    }

    public final void setVersionCode(long versionCode) {
        measurementService.verifyThread();
        hasChanges |= this.versionCode != versionCode;
        this.versionCode = versionCode;
    }

    public final String getUserId() {
        measurementService.verifyThread();
        return userId;
    }

    public final void setUserId(String userId) {
        measurementService.verifyThread();
        hasChanges |= !MeasurementUtils.equal(this.userId, userId);
        this.userId = userId;
    }

    public final long getLastOpenTime() {
        measurementService.verifyThread();
        return lastOpenTime;
    }

    public final void setLastOpenTime(long lastOpenTime) {
        measurementService.verifyThread();
        hasChanges |= this.lastOpenTime != lastOpenTime;
        this.lastOpenTime = lastOpenTime;
    }

    public final long getBundleIndex() {
        measurementService.verifyThread();
        return bundleIndex;
    }

    /**
     * The only setter that checks its argument, and it does so before verifyThread; the
     * precondition call receives whether bundleIndex is non-negative.
     */
    public final void setBundleIndex(long bundleIndex) {
        boolean valid;
        if (bundleIndex >= 0) {
            valid = true;
        } else {
            valid = false;
        }
        fho.a(valid);
        measurementService.verifyThread();
        this.hasChanges |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    public final long getInstallTime() {
        measurementService.verifyThread();
        return installTime;
    }

    public final void setInstallTime(long installTime) {
        measurementService.verifyThread();
        hasChanges |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final boolean getTrackingEnabled() {
        measurementService.verifyThread();
        return trackingEnabled;
    }

    public final void setTrackingEnabled(boolean trackingEnabled) {
        measurementService.verifyThread();
        hasChanges |= this.trackingEnabled != trackingEnabled;
        this.trackingEnabled = trackingEnabled;
    }

    public final Boolean getMeasurementEnabled() {
        measurementService.verifyThread();
        return measurementEnabled;
    }

    public final void setMeasurementEnabled(Boolean measurementEnabled) {
        this.measurementService.verifyThread();
        boolean changed = this.hasChanges;
        Boolean current = this.measurementEnabled;
        String[] strings = MeasurementUtils.STRINGS;
        boolean same = true;
        // Null-aware comparison: null to null counts as the same, null to TRUE differs, and
        // otherwise Boolean.equals decides; e.g. TRUE to FALSE sets hasChanges, while null to null
        // does not.
        if (current != null ? !current.equals(measurementEnabled) : measurementEnabled != null) {
            same = false;
        }
        this.hasChanges = changed | (!same);
        this.measurementEnabled = measurementEnabled;
    }

    public final String getOsVersion() {
        measurementService.verifyThread();
        return osVersion;
    }

    public final void setOsVersion(String osVersion) {
        measurementService.verifyThread();
        hasChanges |= !MeasurementUtils.equal(this.osVersion, osVersion);
        this.osVersion = osVersion;
    }

    public final List<String> getEventNames() {
        measurementService.verifyThread();
        return eventNames;
    }

    /**
     * Advances the bundle index by one, wrapping to 0 with a warning that names the appId once the
     * next value would exceed Integer.MAX_VALUE; e.g. 5 becomes 6 and 2147483647 becomes 0, which
     * keeps the index within int range and non-negative, as setBundleIndex requires.
     */
    public final void incrementBundleIndex() {
        long index;
        measurementService.verifyThread();
        long next = this.bundleIndex + 1;
        if (next > 2147483647L) {
            measurementService.logger().warning.logValue("Bundle index overflow. appId", LogArgs.of(this.appId));
            index = 0;
        } else {
            index = next;
        }
        // Set unconditionally, since the index always moves, even when it wraps to 0.
        this.hasChanges = true;
        this.bundleIndex = index;
    }
}
