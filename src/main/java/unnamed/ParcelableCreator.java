/*
 * Rebuilds com.google.android.gms data objects from Android Parcels, and writes two of them back,
 * through one Parcelable.Creator whose behavior is fixed by an integer type code. Each constructor
 * overload sets that code from the static type of its argument alone. Both createFromParcel and
 * newArray switch on the code: code 4 yields ErrorReport, and code 20 or any code without a case
 * falls through to ExperimentTokens. Every reader follows the same walk: ParcelHelper.beginHeader
 * gives an end position, a loop reads one field header at a time and dispatches on its field id,
 * unknown ids are skipped, and finishHeader receives that end before the result object is
 * constructed. The two static writers bracket their fields with beginWrite and finishWrite and use
 * the same field ids that the matching reader cases consume.
 */
package unnamed;

import android.accounts.Account;
import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FileTeleporter;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.gms.people.protomodel.BackedUpContactsPerDeviceEntity;
import com.google.android.gms.people.protomodel.DeviceVersionEntity;
import com.google.android.gms.people.protomodel.FetchBackUpDeviceContactInfoResponseEntity;
import com.google.android.gms.people.protomodel.SourceStatsEntity;
import com.google.android.gms.phenotype.Configuration;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;

import java.util.ArrayList;

/**
 * parcelType is private and is assigned only in constructors, so an instance always builds the
 * same type from createFromParcel and always allocates arrays of that same type from newArray. The
 * Creator is implemented raw, without a type parameter, so both methods return Object or Object[]
 * and callers must cast to the concrete class the code selects.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds; set by the constructor overload used.
    private int parcelType;

    /**
     * Leaves parcelType at its Java default of 0, which selects ResolveAccountResponse in both
     * switches; no other constructor assigns 0.
     */
    public ParcelableCreator() {}

    /**
     * The array argument is never read; only overload resolution on its static type matters, so a
     * cast null such as (byte[]) null gives the same creator. A bare null literal would not
     * compile here, because it matches every overload equally. Code 1 selects
     * ResolveAccountRequest.
     */
    public ParcelableCreator(byte[] data) {
        this.parcelType = 1;
    }

    /**
     * The two-argument byte[] form sets code 19, which selects DogfoodsToken; neither argument is
     * read.
     */
    public ParcelableCreator(byte[] data, byte[] extra) {
        this.parcelType = 19;
    }

    /**
     * Code 2 selects RootTelemetryConfiguration.
     */
    public ParcelableCreator(char[] data) {
        this.parcelType = 2;
    }

    /**
     * Code 20 has no case in either switch, so this overload builds ExperimentTokens through the
     * default branches. Adding a case 20 to either switch would change what this overload
     * produces, and the two switches would then need to change together.
     */
    public ParcelableCreator(char[] data, byte[] extra) {
        this.parcelType = 20;
    }

    /**
     * Code 6 selects LogOptions.
     */
    public ParcelableCreator(float[] data) {
        this.parcelType = 6;
    }

    /**
     * Code 4 selects ErrorReport, which createFromParcel hands to parseErrorReport rather than
     * reading inline.
     */
    public ParcelableCreator(int[] data) {
        this.parcelType = 4;
    }

    /**
     * Code 3 selects TelemetryData.
     */
    public ParcelableCreator(short[] data) {
        this.parcelType = 3;
    }

    /**
     * Code 5 selects FileTeleporter.
     */
    public ParcelableCreator(boolean[] data) {
        this.parcelType = 5;
    }

    /**
     * Code 7 selects ThemeSettings.
     */
    public ParcelableCreator(byte[][] data) {
        this.parcelType = 7;
    }

    /**
     * Code 8 selects InitializationParams.
     */
    public ParcelableCreator(char[][] data) {
        this.parcelType = 8;
    }

    /**
     * Code 12 selects UserAttributeParcel, the type whose fields writeUserAttributeParcel emits.
     */
    public ParcelableCreator(float[][] data) {
        this.parcelType = 12;
    }

    /**
     * Code 10 selects EventParams.
     */
    public ParcelableCreator(int[][] data) {
        this.parcelType = 10;
    }

    /**
     * Code 9 selects ConditionalUserPropertyParcel.
     */
    public ParcelableCreator(short[][] data) {
        this.parcelType = 9;
    }

    /**
     * Code 11 selects EventParcel, the type whose fields writeEventParcel emits.
     */
    public ParcelableCreator(boolean[][] data) {
        this.parcelType = 11;
    }

    /**
     * Code 13 selects BackedUpContactsPerDeviceEntity.
     */
    public ParcelableCreator(byte[][][] data) {
        this.parcelType = 13;
    }

    /**
     * Code 14 selects DeviceVersionEntity.
     */
    public ParcelableCreator(char[][][] data) {
        this.parcelType = 14;
    }

    /**
     * Code 18 selects Configurations.
     */
    public ParcelableCreator(float[][][] data) {
        this.parcelType = 18;
    }

    /**
     * Code 16 selects SourceStatsEntity.
     */
    public ParcelableCreator(int[][][] data) {
        this.parcelType = 16;
    }

    /**
     * Code 15 selects FetchBackUpDeviceContactInfoResponseEntity.
     */
    public ParcelableCreator(short[][][] data) {
        this.parcelType = 15;
    }

    /**
     * Code 17 selects Configuration.
     */
    public ParcelableCreator(boolean[][][] data) {
        this.parcelType = 17;
    }

    // ======================== ErrorReport parser ========================

    public static ErrorReport parseErrorReport(Parcel parcel) {
        // Reads an ErrorReport whose fields may arrive in any order. Each field header carries an
        // id from 2 to 62 that picks the local it fills, and the loop stops once the data position
        // reaches the end bound returned here. Ids outside that set go to skipUnknownField instead
        // of filling any local. Unlike the readers inside createFromParcel, this method takes each
        // header from ParcelHelper.readFieldHeader rather than calling parcel.readInt directly.
        int end = ParcelHelper.beginHeader(parcel);

        // Every object local starts at null, and that null reaches the constructor whenever its
        // field id never appears in the parcel.
        ApplicationErrorReport applicationErrorReport = null;
        String errorMessage = null;
        String pid = null;
        String buildFingerprint = null;
        String configuration = null;
        String currentConfig = null;
        String network = null;
        String batteryStatus = null;
        String systemLog = null;
        String eventsLog = null;
        String radioLog = null;
        String crashDump = null;
        String pageTrace = null;
        String rawOutput = null;
        String[] psOutput = null;
        String[] iptables = null;
        String[] hints = null;
        String appVersion = null;
        String contentProviderInfo = null;
        byte[] sysprops = null;
        String packageCodePath = null;
        String packageDataDir = null;
        String packageVersion = null;
        Bundle smapsOutput = null;
        String debugInfo = null;
        String rawOutput2 = null;
        String userActivity = null;
        String guid = null;
        String securityDenials = null;
        String packageDetails = null;
        String screenshotData = null;
        String crashCategory = null;
        String exceptionClass = null;
        BitmapTeleporter bitmapData = null;
        String callingApp = null;
        FileTeleporter[] attachments = null;
        String[] attachmentNames = null;
        String sessionTag = null;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        String accountName = null;
        Bundle extras = null;
        ArrayList<RectF> userActions = null;
        Bitmap screenshotBitmap = null;
        String clientVisibleError = null;
        ArrayList<String> tags = null;

        // Primitive locals start at 0 or false. An absent int or boolean field therefore cannot be
        // told apart from one that was written with 0 or false.
        int declarationSize = 0;
        int audioLevel = 0;
        int androidLogLevel = 0;
        int processCount = 0;
        int driveCount = 0;
        int volumeLevel = 0;
        boolean autoReport = false;
        int wifiLevel = 0;
        int mobileDataLevel = 0;
        boolean crashDetected = false;
        int bluetoothLevel = 0;
        boolean isSilent = false;
        boolean hasScreenshot = false;
        boolean userActionRecorded = false;
        int uid = 0;

        // The bound is checked before every header read. If the position already equals end, the
        // loop body never runs and the constructor receives only defaults.
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelHelper.readFieldHeader(parcel);
            // A repeated id simply overwrites the earlier value, so the last occurrence wins. For
            // example, two id-3 entries leave errorMessage holding the second string.
            switch (ParcelHelper.getFieldId(fieldHeader)) {
                case 2:
                    // The nested object is rebuilt by the platform's own
                    // ApplicationErrorReport.CREATOR. The header is passed along so the helper can
                    // use the field's recorded size.
                    applicationErrorReport = ParcelHelper.readParcelable(parcel, fieldHeader, ApplicationErrorReport.CREATOR);
                    break;
                case 3:
                    errorMessage = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 4:
                    declarationSize = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    pid = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 6:
                    buildFingerprint = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 7:
                    configuration = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 8:
                    currentConfig = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 9:
                    network = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 10:
                    batteryStatus = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 11:
                    systemLog = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 12:
                    audioLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 13:
                    eventsLog = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 14:
                    radioLog = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 15:
                    crashDump = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 16:
                    pageTrace = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 17:
                    rawOutput = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 18:
                    // Ids 18, 19, 20 and 49 hold String arrays, each read whole from a single
                    // field.
                    psOutput = ParcelHelper.readStringArray(parcel, fieldHeader);
                    break;
                case 19:
                    iptables = ParcelHelper.readStringArray(parcel, fieldHeader);
                    break;
                case 20:
                    hints = ParcelHelper.readStringArray(parcel, fieldHeader);
                    break;
                case 21:
                    appVersion = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 22:
                    contentProviderInfo = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 23:
                    // Id 23 is the only raw byte array in this report.
                    sysprops = ParcelHelper.readByteArray(parcel, fieldHeader);
                    break;
                case 24:
                    androidLogLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 25:
                    processCount = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 26:
                    driveCount = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 27:
                    volumeLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 28:
                    packageCodePath = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 29:
                    packageDataDir = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 30:
                    packageVersion = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 31:
                    // Ids 31 and 56 both carry Bundles through the same readBundle helper.
                    smapsOutput = ParcelHelper.readBundle(parcel, fieldHeader);
                    break;
                case 32:
                    // Booleans arrive at ids 32, 35, 50, 55 and 58. Each keeps false when its id
                    // is absent.
                    autoReport = ParcelHelper.readBoolean(parcel, fieldHeader);
                    break;
                case 33:
                    wifiLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 34:
                    mobileDataLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 35:
                    crashDetected = ParcelHelper.readBoolean(parcel, fieldHeader);
                    break;
                case 36:
                    debugInfo = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 37:
                    rawOutput2 = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 38:
                    bluetoothLevel = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 39:
                    userActivity = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 40:
                    guid = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 41:
                    securityDenials = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 42:
                    packageDetails = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 43:
                    screenshotData = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 44:
                    crashCategory = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 45:
                    exceptionClass = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 46:
                    // Ids 46, 52, 53 and 59 each carry one nested parcelable, rebuilt by that
                    // class's CREATOR.
                    bitmapData = ParcelHelper.readParcelable(parcel, fieldHeader, BitmapTeleporter.CREATOR);
                    break;
                case 47:
                    callingApp = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 48:
                    // Id 48 is an array of FileTeleporter, with each element built through
                    // FileTeleporter.CREATOR.
                    attachments = ParcelHelper.readTypedArray(parcel, fieldHeader, FileTeleporter.CREATOR);
                    break;
                case 49:
                    attachmentNames = ParcelHelper.readStringArray(parcel, fieldHeader);
                    break;
                case 50:
                    isSilent = ParcelHelper.readBoolean(parcel, fieldHeader);
                    break;
                case 51:
                    sessionTag = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 52:
                    themeSettings = ParcelHelper.readParcelable(parcel, fieldHeader, ThemeSettings.CREATOR);
                    break;
                case 53:
                    logOptions = ParcelHelper.readParcelable(parcel, fieldHeader, LogOptions.CREATOR);
                    break;
                case 54:
                    accountName = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 55:
                    hasScreenshot = ParcelHelper.readBoolean(parcel, fieldHeader);
                    break;
                case 56:
                    extras = ParcelHelper.readBundle(parcel, fieldHeader);
                    break;
                case 57:
                    // Id 57 yields an ArrayList of RectF rather than an array, so userActions is
                    // typed as a list.
                    userActions = ParcelHelper.readTypedList(parcel, fieldHeader, RectF.CREATOR);
                    break;
                case 58:
                    userActionRecorded = ParcelHelper.readBoolean(parcel, fieldHeader);
                    break;
                case 59:
                    screenshotBitmap = ParcelHelper.readParcelable(parcel, fieldHeader, Bitmap.CREATOR);
                    break;
                case 60:
                    clientVisibleError = ParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 61:
                    // Id 61 is read as a list of strings, unlike the String arrays at ids 18 to 20
                    // and 49.
                    tags = ParcelHelper.readStringList(parcel, fieldHeader);
                    break;
                case 62:
                    // Id 62 is the highest id this reader knows; any larger id falls to the
                    // default branch.
                    uid = ParcelHelper.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Unrecognised ids are handed the full header, so the helper can tell how far
                    // to advance past that field.
                    ParcelHelper.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // finishHeader receives the same end bound that the loop ran to, after the last field has
        // been consumed.
        ParcelHelper.finishHeader(parcel, end);
        // The 61 arguments are passed in ascending field id order, from id 2 through id 62.
        // Keeping the call in that order lets it be checked line by line against the switch above.
        // Many neighbouring parameters share the String or int type, so a misplaced argument would
        // still compile.
        return new ErrorReport(
                applicationErrorReport, errorMessage, declarationSize, pid, buildFingerprint, configuration,
                currentConfig, network, batteryStatus, systemLog, audioLevel, eventsLog, radioLog,
                crashDump, pageTrace, rawOutput, psOutput, iptables, hints, appVersion,
                contentProviderInfo, sysprops, androidLogLevel, processCount, driveCount, volumeLevel,
                packageCodePath, packageDataDir, packageVersion, smapsOutput, autoReport,
                wifiLevel, mobileDataLevel, crashDetected, debugInfo, rawOutput2, bluetoothLevel,
                userActivity, guid, securityDenials, packageDetails, screenshotData,
                crashCategory, exceptionClass, bitmapData, callingApp, attachments, attachmentNames,
                isSilent, sessionTag, themeSettings, logOptions, accountName,
                hasScreenshot, extras, userActions, userActionRecorded, screenshotBitmap,
                clientVisibleError, tags, uid);
    }

    // ======================== EventParcel writer ========================

    public static void writeEventParcel(EventParcel event, Parcel parcel, int flags) {
        // Writes an EventParcel as one bounded block. beginWrite returns a start position that
        // finishWrite takes back after the last field, mirroring beginHeader and finishHeader on
        // the read side. Ids 2 to 5 are the ones case 11 of createFromParcel reads into name,
        // params, origin and timestamp.
        int start = ParcelHelper.beginWrite(parcel);
        ParcelHelper.writeString(parcel, 2, event.a, false);
        // flags is forwarded only to the nested parcelable write, because that is the only field
        // here that is itself a Parcelable.
        ParcelHelper.writeParcelable(parcel, 3, event.b, flags);
        ParcelHelper.writeString(parcel, 4, event.c, false);
        // Id 5 is written as a long, and case 11 reads it back into timestamp with readLong.
        ParcelHelper.writeLong(parcel, 5, event.d);
        ParcelHelper.finishWrite(parcel, start);
    }

    // ======================== UserAttributeParcel writer ========================

    public static void writeUserAttributeParcel(UserAttributeParcel attr, Parcel parcel) {
        // Writes ids 1, 2, 3, 4, 6, 7 and, when present, 8. Case 12 of createFromParcel reads
        // these ids into version, name, timestamp, longValue, stringValue, groupId and
        // doubleValue. As with writeEventParcel, every field sits between beginWrite and
        // finishWrite.
        int start = ParcelHelper.beginWrite(parcel);
        ParcelHelper.writeInt(parcel, 1, attr.a);
        ParcelHelper.writeString(parcel, 2, attr.b, false);
        ParcelHelper.writeLong(parcel, 3, attr.c);
        // Id 4 uses writeLongValue rather than the writeLong used for id 3. The reader matches
        // this by calling readLongObject for id 4 and readLong for id 3.
        ParcelHelper.writeLongValue(parcel, 4, attr.d);
        ParcelHelper.writeString(parcel, 6, attr.e, false);
        ParcelHelper.writeString(parcel, 7, attr.f, false);
        // The double field is written by hand. When g is null, nothing at all is emitted for id 8,
        // and the reader then leaves doubleValue null because that id never appears.
        Double doubleValue = attr.g;
        if (doubleValue != null) {
            // A header for id 8 declares a payload of 8 bytes, the width of a double. Case 12
            // checks the same number with validateSize(parcel, doubleSize, 8) before calling
            // readDouble.
            ParcelHelper.writeFieldSize(parcel, 8, 8);
            parcel.writeDouble(doubleValue);
        }
        // finishWrite must follow the optional id 8 block so that block falls inside the bounds
        // recorded from start.
        ParcelHelper.finishWrite(parcel, start);
    }

    // ======================== Main createFromParcel dispatcher ========================

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Copies the type code and switches on it. Codes 0 to 19 each have a branch: code 4
        // delegates to parseErrorReport, the others read inline. Code 20, from the (char[],
        // byte[]) constructor, and any other code take the default branch and build
        // ExperimentTokens. Every branch returns, so no path leaves the switch.
        int type = this.parcelType;
        switch (type) {
            case 0: {
                // Case 0 builds ResolveAccountResponse. Each inline branch opens with beginHeader,
                // whose returned end bound limits its field loop, and ends with finishHeader on
                // that same bound.
                int end = ParcelHelper.beginHeader(parcel);
                int statusCode = 0;
                IBinder resolvedAccount = null;
                ConnectionResult connectionResult = null;
                boolean saveDefaultAccount = false;
                boolean isFromAccountKey = false;
                while (parcel.dataPosition() < end) {
                    // The header int feeds two steps: getFieldId for the switch, and the typed
                    // ParcelHelper read, which is given the whole header rather than just the id.
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            statusCode = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            // Id 2 is a binder reference, read with readStrongBinder as an IBinder
                            // rather than as a parcelable.
                            resolvedAccount = ParcelHelper.readStrongBinder(parcel, fieldHeader);
                            break;
                        case 3:
                            // ConnectionResult is rebuilt by its own CREATOR inside the bounds of
                            // this field.
                            connectionResult = ParcelHelper.readParcelable(parcel, fieldHeader, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            saveDefaultAccount = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 5:
                            isFromAccountKey = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        default:
                            // Skipping unknown ids keeps the position moving toward end, so the
                            // loop can still reach its bound.
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // Fields that never appeared reach the constructor as 0, null or false.
                return new ResolveAccountResponse(statusCode, resolvedAccount, connectionResult, saveDefaultAccount, isFromAccountKey);
            }
            // Case 1 builds ResolveAccountRequest from ids 1 to 4. Two of these are nested
            // parcelables, an Account and a GoogleSignInAccount.
            case 1: {
                int end = ParcelHelper.beginHeader(parcel);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            version = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            account = ParcelHelper.readParcelable(parcel, fieldHeader, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 4:
                            // GoogleSignInAccount is decoded by its own CREATOR. That nested read
                            // happens before the outer loop checks its bound again.
                            signInAccount = ParcelHelper.readParcelable(parcel, fieldHeader, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new ResolveAccountRequest(version, account, sessionId, signInAccount);
            }
            // Case 2 builds RootTelemetryConfiguration: an int version, two booleans and two ints
            // at ids 1 to 5, passed to the constructor in id order.
            case 2: {
                int end = ParcelHelper.beginHeader(parcel);
                int version = 0;
                boolean collectMetrics = false;
                boolean collectBandwidth = false;
                int deviceMetricSamplingIntervalMs = 0;
                int maxMethodInvocationsInBatch = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            version = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            collectMetrics = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 3:
                            collectBandwidth = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 4:
                            deviceMetricSamplingIntervalMs = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 5:
                            maxMethodInvocationsInBatch = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new RootTelemetryConfiguration(version, collectMetrics, collectBandwidth, deviceMetricSamplingIntervalMs, maxMethodInvocationsInBatch);
            }
            // Case 3 builds TelemetryData. Id 2 is a typed list, whose elements come from
            // MethodInvocation.CREATOR, and it stays null if the id is absent.
            case 3: {
                int end = ParcelHelper.beginHeader(parcel);
                int version = 0;
                ArrayList<MethodInvocation> methodInvocations = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            version = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            methodInvocations = ParcelHelper.readTypedList(parcel, fieldHeader, MethodInvocation.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new TelemetryData(version, methodInvocations);
            }
            // Code 4 leaves the header handling to parseErrorReport, which performs its own
            // beginHeader and finishHeader.
            case 4:
                return parseErrorReport(parcel);
            // Case 5 builds FileTeleporter from ids 2 to 4; this reader has no id 1 case, so id 1
            // falls to skipUnknownField.
            case 5: {
                int end = ParcelHelper.beginHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                String displayName = null;
                String mimeType = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            // The file descriptor is rebuilt through ParcelFileDescriptor.CREATOR,
                            // as a nested parcelable field.
                            parcelFileDescriptor = ParcelHelper.readParcelable(parcel, fieldHeader, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            displayName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            mimeType = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new FileTeleporter(parcelFileDescriptor, displayName, mimeType);
            }
            // Case 6 builds LogOptions from a package name string at id 2 and a boolean at id 3.
            case 6: {
                int end = ParcelHelper.beginHeader(parcel);
                String packageName = null;
                boolean enableLogProducer = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            packageName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            enableLogProducer = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new LogOptions(packageName, enableLogProducer);
            }
            // Case 7 builds ThemeSettings from two ints at ids 2 and 3, both 0 when absent.
            case 7: {
                int end = ParcelHelper.beginHeader(parcel);
                int theme = 0;
                int inputMethod = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            theme = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            inputMethod = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new ThemeSettings(theme, inputMethod);
            }
            // Case 8 builds InitializationParams from ids 1 to 8. Two long locals start at 0 and
            // are read with readLong.
            case 8: {
                int end = ParcelHelper.beginHeader(parcel);
                long sampleIntervalMillis = 0;
                long maxQueueBytes = 0;
                String shieldPackageName = null;
                String sessionId = null;
                String pseudonymousId = null;
                Bundle bundle = null;
                String instanceId = null;
                boolean measurementEnabled = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            sampleIntervalMillis = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 2:
                            maxQueueBytes = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 3:
                            // Id 3 fills measurementEnabled, which is declared after the string
                            // locals but is passed third to the constructor, matching its id.
                            measurementEnabled = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 4:
                            shieldPackageName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            sessionId = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 6:
                            pseudonymousId = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 7:
                            // Id 7 is a Bundle, read with the same helper the error report uses.
                            bundle = ParcelHelper.readBundle(parcel, fieldHeader);
                            break;
                        case 8:
                            instanceId = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new InitializationParams(sampleIntervalMillis, maxQueueBytes, measurementEnabled, shieldPackageName, sessionId, pseudonymousId, bundle, instanceId);
            }
            // Case 9 builds ConditionalUserPropertyParcel. Ids 8, 10 and 12 all hold EventParcel
            // values decoded by EventParcel.CREATOR, and each is interleaved with a long at ids 9
            // and 11.
            case 9: {
                int end = ParcelHelper.beginHeader(parcel);
                String packageName = null;
                String name = null;
                UserAttributeParcel value = null;
                long creationTimestamp = 0;
                boolean active = false;
                String triggerEventName = null;
                EventParcel timedOutEvent = null;
                long triggerTimeout = 0;
                EventParcel triggeredEvent = null;
                long timeToLive = 0;
                EventParcel expiredEvent = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            packageName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            name = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            // Id 4 nests a UserAttributeParcel. The writer of that type is
                            // writeUserAttributeParcel above.
                            value = ParcelHelper.readParcelable(parcel, fieldHeader, UserAttributeParcel.CREATOR);
                            break;
                        case 5:
                            creationTimestamp = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 6:
                            active = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 7:
                            triggerEventName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            timedOutEvent = ParcelHelper.readParcelable(parcel, fieldHeader, EventParcel.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 10:
                            triggeredEvent = ParcelHelper.readParcelable(parcel, fieldHeader, EventParcel.CREATOR);
                            break;
                        case 11:
                            timeToLive = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 12:
                            expiredEvent = ParcelHelper.readParcelable(parcel, fieldHeader, EventParcel.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // Arguments follow field id order from 2 to 12. The three EventParcel arguments
                // share one type, so swapping them would still compile.
                return new ConditionalUserPropertyParcel(packageName, name, value, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            // Case 10 builds EventParams from a single Bundle at id 2. An empty parcel body leaves
            // params null.
            case 10: {
                int end = ParcelHelper.beginHeader(parcel);
                Bundle params = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            params = ParcelHelper.readBundle(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new EventParams(params);
            }
            // Case 11 reads what writeEventParcel writes: name at 2, nested EventParams at 3,
            // origin at 4 and timestamp at 5.
            case 11: {
                int end = ParcelHelper.beginHeader(parcel);
                String name = null;
                EventParams params = null;
                String origin = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            name = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            // Id 3 nests EventParams, whose reader is case 10 when
                            // EventParams.CREATOR is a code 10 creator.
                            params = ParcelHelper.readParcelable(parcel, fieldHeader, EventParams.CREATOR);
                            break;
                        case 4:
                            origin = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            timestamp = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new EventParcel(name, params, origin, timestamp);
            }
            // Case 12 reads what writeUserAttributeParcel writes. It also accepts an optional
            // Float at id 5 and uses boxed types, so that absent values stay null.
            case 12: {
                int end = ParcelHelper.beginHeader(parcel);
                int version = 0;
                String name = null;
                long timestamp = 0;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String groupId = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 1:
                            version = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 2:
                            name = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            timestamp = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        case 4:
                            // readLongObject returns a boxed Long, so a missing or empty id 4 can
                            // be represented as null rather than 0.
                            longValue = ParcelHelper.readLongObject(parcel, fieldHeader);
                            break;
                        case 5:
                            // Id 5 is read by hand, because no boxed-float helper is used:
                            // readSize takes the payload length from the header. A length of 0 is
                            // taken as null. Any other length is checked against 4, the byte width
                            // of a float, before readFloat consumes it. For example, a header with
                            // size 4 yields a Float, while size 0 leaves floatValue null.
                            int floatSize = ParcelHelper.readSize(parcel, fieldHeader);
                            if (floatSize == 0) {
                                floatValue = null;
                            } else {
                                ParcelHelper.validateSize(parcel, floatSize, 4);
                                floatValue = parcel.readFloat();
                            }
                            break;
                        case 6:
                            stringValue = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 7:
                            groupId = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 8:
                            // Id 8 repeats the pattern with width 8. A header of size 8, as
                            // writeUserAttributeParcel emits, passes validateSize, and readDouble
                            // then consumes those 8 bytes.
                            int doubleSize = ParcelHelper.readSize(parcel, fieldHeader);
                            if (doubleSize == 0) {
                                doubleValue = null;
                            } else {
                                ParcelHelper.validateSize(parcel, doubleSize, 8);
                                doubleValue = parcel.readDouble();
                            }
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // Argument order matches field ids 1 to 8, with floatValue sitting where id 5
                // belongs.
                return new UserAttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, groupId, doubleValue);
            }
            // Case 13 builds BackedUpContactsPerDeviceEntity. The three Long fields at ids 5, 6
            // and 7 are boxed so that absence can stay null.
            case 13: {
                int end = ParcelHelper.beginHeader(parcel);
                String accountName = null;
                ArrayList<SourceStatsEntity> sourceStats = null;
                String mergeMode = null;
                Long flags = null;
                Long lastUpdateSecs = null;
                Long lastUpdateAge = null;
                DeviceVersionEntity deviceVersion = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            accountName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            // Id 3 is a list of SourceStatsEntity, each built by that class's
                            // CREATOR.
                            sourceStats = ParcelHelper.readTypedList(parcel, fieldHeader, SourceStatsEntity.CREATOR);
                            break;
                        case 4:
                            mergeMode = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 5:
                            flags = ParcelHelper.readLongObject(parcel, fieldHeader);
                            break;
                        case 6:
                            lastUpdateSecs = ParcelHelper.readLongObject(parcel, fieldHeader);
                            break;
                        case 7:
                            lastUpdateAge = ParcelHelper.readLongObject(parcel, fieldHeader);
                            break;
                        case 8:
                            deviceVersion = ParcelHelper.readParcelable(parcel, fieldHeader, DeviceVersionEntity.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // Constructor arguments are not in field id order: lastUpdateAge, read from id 7,
                // is passed second, right after accountName. The Long arguments flags,
                // lastUpdateSecs and lastUpdateAge share one type, so reordering them would swap
                // values without a compile error.
                return new BackedUpContactsPerDeviceEntity(accountName, lastUpdateAge, sourceStats, mergeMode, flags, lastUpdateSecs, deviceVersion);
            }
            // Case 14 builds DeviceVersionEntity from one boxed Integer at id 2, read with
            // readIntegerObject so that absence stays null.
            case 14: {
                int end = ParcelHelper.beginHeader(parcel);
                Integer version = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            version = ParcelHelper.readIntegerObject(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new DeviceVersionEntity(version);
            }
            // Case 15 builds FetchBackUpDeviceContactInfoResponseEntity from a typed list at id 2.
            // Each element is decoded by BackedUpContactsPerDeviceEntity.CREATOR.
            case 15: {
                int end = ParcelHelper.beginHeader(parcel);
                ArrayList<BackedUpContactsPerDeviceEntity> contacts = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            contacts = ParcelHelper.readTypedList(parcel, fieldHeader, BackedUpContactsPerDeviceEntity.CREATOR);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new FetchBackUpDeviceContactInfoResponseEntity(contacts);
            }
            // Case 16 builds SourceStatsEntity from a string and two boxed Integers at ids 2 to 4,
            // passed in id order.
            case 16: {
                int end = ParcelHelper.beginHeader(parcel);
                String sourceType = null;
                Integer photoCount = null;
                Integer contactCount = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            sourceType = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            photoCount = ParcelHelper.readIntegerObject(parcel, fieldHeader);
                            break;
                        case 4:
                            contactCount = ParcelHelper.readIntegerObject(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new SourceStatsEntity(sourceType, photoCount, contactCount);
            }
            // Case 17 builds Configuration. Here the int version is at id 2, not id 1 as in cases
            // 1 to 3. Id 3 is a Flag array and id 4 a String array.
            case 17: {
                int end = ParcelHelper.beginHeader(parcel);
                int version = 0;
                Flag[] flags = null;
                String[] stringValues = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            version = ParcelHelper.readInt(parcel, fieldHeader);
                            break;
                        case 3:
                            flags = ParcelHelper.readTypedArray(parcel, fieldHeader, Flag.CREATOR);
                            break;
                        case 4:
                            stringValues = ParcelHelper.readStringArray(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new Configuration(version, flags, stringValues);
            }
            // Case 18 builds Configurations. Id 4 is an array of Configuration decoded by
            // Configuration.CREATOR, and the long version comes last at id 7.
            case 18: {
                int end = ParcelHelper.beginHeader(parcel);
                long version = 0;
                String packageName = null;
                String flagOverridesPrimary = null;
                Configuration[] experimentIdsEntities = null;
                byte[] raw = null;
                boolean trained = false;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            packageName = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            flagOverridesPrimary = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 4:
                            experimentIdsEntities = ParcelHelper.readTypedArray(parcel, fieldHeader, Configuration.CREATOR);
                            break;
                        case 5:
                            trained = ParcelHelper.readBoolean(parcel, fieldHeader);
                            break;
                        case 6:
                            raw = ParcelHelper.readByteArray(parcel, fieldHeader);
                            break;
                        case 7:
                            version = ParcelHelper.readLong(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // Constructor order differs from declaration order: version is passed last,
                // matching its id of 7. raw, read from id 6, comes after trained from id 5.
                return new Configurations(packageName, flagOverridesPrimary, experimentIdsEntities, trained, raw, version);
            }
            // Case 19 builds DogfoodsToken from a single byte array at id 2, which stays null when
            // absent.
            case 19: {
                int end = ParcelHelper.beginHeader(parcel);
                byte[] token = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            token = ParcelHelper.readByteArray(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                return new DogfoodsToken(token);
            }
            // The default branch serves code 20 and any other code. It builds ExperimentTokens
            // from a string, a byte array, five arrays of byte arrays and two int arrays at ids 2
            // to 10.
            default: {
                int end = ParcelHelper.beginHeader(parcel);
                String serializedRequest = null;
                byte[] clientTokenData = null;
                byte[][] preferenceTokenDataArray = null;
                byte[][] groupTokenDataArray = null;
                byte[][] flagOverridesTokenDataArray = null;
                byte[][] streamAttributesTokenDataArray = null;
                int[] containerVersions = null;
                byte[][] experimentTokensDataArray = null;
                int[] containerVersions2 = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch (ParcelHelper.getFieldId(fieldHeader)) {
                        case 2:
                            serializedRequest = ParcelHelper.readString(parcel, fieldHeader);
                            break;
                        case 3:
                            clientTokenData = ParcelHelper.readByteArray(parcel, fieldHeader);
                            break;
                        case 4:
                            // Ids 4, 5, 6, 7 and 9 each yield a byte[][], read with
                            // readByteArrayArray.
                            preferenceTokenDataArray = ParcelHelper.readByteArrayArray(parcel, fieldHeader);
                            break;
                        case 5:
                            groupTokenDataArray = ParcelHelper.readByteArrayArray(parcel, fieldHeader);
                            break;
                        case 6:
                            flagOverridesTokenDataArray = ParcelHelper.readByteArrayArray(parcel, fieldHeader);
                            break;
                        case 7:
                            streamAttributesTokenDataArray = ParcelHelper.readByteArrayArray(parcel, fieldHeader);
                            break;
                        case 8:
                            // Ids 8 and 10 both yield int arrays and are passed as separate
                            // constructor arguments, in id order.
                            containerVersions = ParcelHelper.readIntArray(parcel, fieldHeader);
                            break;
                        case 9:
                            experimentTokensDataArray = ParcelHelper.readByteArrayArray(parcel, fieldHeader);
                            break;
                        case 10:
                            containerVersions2 = ParcelHelper.readIntArray(parcel, fieldHeader);
                            break;
                        default:
                            ParcelHelper.skipUnknownField(parcel, fieldHeader);
                            break;
                    }
                }
                ParcelHelper.finishHeader(parcel, end);
                // All nine arguments follow field id order from 2 to 10, and any id that never
                // appeared reaches the constructor as null.
                return new ExperimentTokens(serializedRequest, clientTokenData, preferenceTokenDataArray, groupTokenDataArray,
                        flagOverridesTokenDataArray, streamAttributesTokenDataArray, containerVersions,
                        experimentTokensDataArray, containerVersions2);
            }
        }
    }

    /**
     * Allocates the array type that matches the objects createFromParcel builds for the same code.
     */
    @Override
    public final Object[] newArray(int size) {
        // This switch must stay aligned with createFromParcel: each code here allocates the type
        // that the same code builds there, and the default again covers code 20 and any unlisted
        // code. size goes straight into array creation, so a negative size throws
        // NegativeArraySizeException.
        switch (this.parcelType) {
            case 0:
                return new ResolveAccountResponse[size];
            case 1:
                return new ResolveAccountRequest[size];
            case 2:
                return new RootTelemetryConfiguration[size];
            case 3:
                return new TelemetryData[size];
            case 4:
                return new ErrorReport[size];
            case 5:
                return new FileTeleporter[size];
            case 6:
                return new LogOptions[size];
            case 7:
                return new ThemeSettings[size];
            case 8:
                return new InitializationParams[size];
            case 9:
                return new ConditionalUserPropertyParcel[size];
            case 10:
                return new EventParams[size];
            case 11:
                return new EventParcel[size];
            case 12:
                return new UserAttributeParcel[size];
            case 13:
                return new BackedUpContactsPerDeviceEntity[size];
            case 14:
                return new DeviceVersionEntity[size];
            case 15:
                return new FetchBackUpDeviceContactInfoResponseEntity[size];
            case 16:
                return new SourceStatsEntity[size];
            case 17:
                return new Configuration[size];
            case 18:
                return new Configurations[size];
            case 19:
                return new DogfoodsToken[size];
            default:
                // Codes without a case, including 20, get ExperimentTokens arrays, matching the
                // default reader branch.
                return new ExperimentTokens[size];
        }
    }
}
