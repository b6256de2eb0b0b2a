/*
 * Unlike the Play services ErrorReport, which is a Parcelable, this class doesn't implement
 * Parcelable; it only keeps the constructor's values in final fields.
 */
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;

import unnamed.ParcelableCreator;
import com.google.android.gms.common.data.BitmapTeleporter;
import java.util.List;

/**
 * Stand-in for Play services' feedback error report: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ErrorReport {
    public static final Parcelable.Creator<ErrorReport> CREATOR =
            new ParcelableCreator((int[]) null);

    public final ApplicationErrorReport applicationErrorReport;
    public final String errorMessage;
    public final int declarationSize;
    public final String pid;
    public final String buildFingerprint;
    public final String configuration;
    public final String currentConfig;
    public final String network;
    public final String batteryStatus;
    public final String systemLog;
    public final int audioLevel;
    public final String eventsLog;
    public final String radioLog;
    public final String crashDump;
    public final String pageTrace;
    public final String rawOutput;
    public final String[] psOutput;
    public final String[] iptables;
    public final String[] hints;
    public final String appVersion;
    public final String contentProviderInfo;
    public final byte[] sysprops;
    public final int androidLogLevel;
    public final int processCount;
    public final int driveCount;
    public final int volumeLevel;
    public final String packageCodePath;
    public final String packageDataDir;
    public final String packageVersion;
    public final Bundle smapsOutput;
    public final boolean autoReport;
    public final int wifiLevel;
    public final int mobileDataLevel;
    public final boolean crashDetected;
    public final String debugInfo;
    public final String rawOutput2;
    public final int bluetoothLevel;
    public final String userActivity;
    public final String guid;
    public final String securityDenials;
    public final String packageDetails;
    public final String screenshotData;
    public final String crashCategory;
    public final String exceptionClass;
    public final BitmapTeleporter bitmapData;
    public final String callingApp;
    public final FileTeleporter[] attachments;
    public final String[] attachmentNames;
    public final boolean isSilent;
    public final String sessionTag;
    public final ThemeSettings themeSettings;
    public final LogOptions logOptions;
    public final String accountName;
    public final boolean hasScreenshot;
    public final Bundle extras;
    public final List<RectF> userActions;
    public final boolean userActionRecorded;
    public final Bitmap screenshotBitmap;
    public final String clientVisibleError;
    public final List<String> tags;
    public final int uid;

    public ErrorReport(ApplicationErrorReport applicationErrorReport, String errorMessage,
            int declarationSize, String pid, String buildFingerprint, String configuration,
            String currentConfig, String network, String batteryStatus, String systemLog, int audioLevel,
            String eventsLog, String radioLog, String crashDump, String pageTrace, String rawOutput,
            String[] psOutput, String[] iptables, String[] hints, String appVersion,
            String contentProviderInfo, byte[] sysprops, int androidLogLevel, int processCount,
            int driveCount, int volumeLevel, String packageCodePath, String packageDataDir,
            String packageVersion, Bundle smapsOutput, boolean autoReport, int wifiLevel,
            int mobileDataLevel, boolean crashDetected, String debugInfo, String rawOutput2,
            int bluetoothLevel, String userActivity, String guid, String securityDenials,
            String packageDetails, String screenshotData, String crashCategory, String exceptionClass,
            BitmapTeleporter bitmapData, String callingApp, FileTeleporter[] attachments,
            String[] attachmentNames, boolean isSilent, String sessionTag, ThemeSettings themeSettings,
            LogOptions logOptions, String accountName, boolean hasScreenshot, Bundle extras,
            List<RectF> userActions, boolean userActionRecorded, Bitmap screenshotBitmap,
            String clientVisibleError, List<String> tags, int uid) {
        this.applicationErrorReport = applicationErrorReport;
        this.errorMessage = errorMessage;
        this.declarationSize = declarationSize;
        this.pid = pid;
        this.buildFingerprint = buildFingerprint;
        this.configuration = configuration;
        this.currentConfig = currentConfig;
        this.network = network;
        this.batteryStatus = batteryStatus;
        this.systemLog = systemLog;
        this.audioLevel = audioLevel;
        this.eventsLog = eventsLog;
        this.radioLog = radioLog;
        this.crashDump = crashDump;
        this.pageTrace = pageTrace;
        this.rawOutput = rawOutput;
        this.psOutput = psOutput;
        this.iptables = iptables;
        this.hints = hints;
        this.appVersion = appVersion;
        this.contentProviderInfo = contentProviderInfo;
        this.sysprops = sysprops;
        this.androidLogLevel = androidLogLevel;
        this.processCount = processCount;
        this.driveCount = driveCount;
        this.volumeLevel = volumeLevel;
        this.packageCodePath = packageCodePath;
        this.packageDataDir = packageDataDir;
        this.packageVersion = packageVersion;
        this.smapsOutput = smapsOutput;
        this.autoReport = autoReport;
        this.wifiLevel = wifiLevel;
        this.mobileDataLevel = mobileDataLevel;
        this.crashDetected = crashDetected;
        this.debugInfo = debugInfo;
        this.rawOutput2 = rawOutput2;
        this.bluetoothLevel = bluetoothLevel;
        this.userActivity = userActivity;
        this.guid = guid;
        this.securityDenials = securityDenials;
        this.packageDetails = packageDetails;
        this.screenshotData = screenshotData;
        this.crashCategory = crashCategory;
        this.exceptionClass = exceptionClass;
        this.bitmapData = bitmapData;
        this.callingApp = callingApp;
        this.attachments = attachments;
        this.attachmentNames = attachmentNames;
        this.isSilent = isSilent;
        this.sessionTag = sessionTag;
        this.themeSettings = themeSettings;
        this.logOptions = logOptions;
        this.accountName = accountName;
        this.hasScreenshot = hasScreenshot;
        this.extras = extras;
        this.userActions = userActions;
        this.userActionRecorded = userActionRecorded;
        this.screenshotBitmap = screenshotBitmap;
        this.clientVisibleError = clientVisibleError;
        this.tags = tags;
        this.uid = uid;
    }
}
