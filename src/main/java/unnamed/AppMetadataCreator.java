/*
 * Rebuilds an AppMetadata from a Parcel laid out as a run of tagged fields.
 * ParcelHelper.beginHeader gives the position where this object's data ends. Each loop step reads
 * an int header whose field id picks which local to fill, and ParcelHelper.finishHeader closes the
 * block. All locals then go to the AppMetadata constructor in one call. Fields that never appear
 * keep the defaults set up front, so a parcel carrying only some ids still yields a complete
 * object, and newArray supplies the typed array the Parcelable.Creator contract asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; the loop must not read past it, and the same
        // value is handed back to finishHeader afterwards.
        int end = ParcelHelper.beginHeader(parcel);
        String appId = null;
        String googleAppId = null;
        String appInstanceId = null;
        String packageName = null;
        long creationTime = 0;
        long firstOpenTimestamp = 0;
        String appName = null;
        // measurementEnabled and trackingEnabled default to true rather than false, so a parcel
        // without ids 9 or 16 yields enabled values.
        boolean measurementEnabled = true;
        boolean firstRun = false;
        // When id 11 is absent, versionCode stays at Integer.MIN_VALUE as a long, a value distinct
        // from a version written as 0.
        long versionCode = -2147483648L;
        String osVersion = null;
        long installTime = 0;
        long lastOpenTime = 0;
        int retryCount = 0;
        boolean trackingEnabled = true;
        boolean hasChanges = false;
        String installReferrer = null;
        Boolean consentEnabled = null;
        long lastEventTime = 0;
        ArrayList<String> eventNames = null;
        String userId = null;
        // locale is the only String that defaults to an empty string instead of null, so the built
        // object gets "" when id 25 is missing.
        String locale = "";
        // Fields may come in any order; each case consumes its own field, moving dataPosition
        // toward end so the loop finishes.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelHelper.getFieldId(header)) {
                case 2:
                    appId = ParcelHelper.readString(parcel, header);
                    break;
                case 3:
                    googleAppId = ParcelHelper.readString(parcel, header);
                    break;
                case 4:
                    appInstanceId = ParcelHelper.readString(parcel, header);
                    break;
                case 5:
                    packageName = ParcelHelper.readString(parcel, header);
                    break;
                case 6:
                    creationTime = ParcelHelper.readLong(parcel, header);
                    break;
                case 7:
                    firstOpenTimestamp = ParcelHelper.readLong(parcel, header);
                    break;
                case 8:
                    appName = ParcelHelper.readString(parcel, header);
                    break;
                case 9:
                    measurementEnabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 10:
                    firstRun = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 11:
                    versionCode = ParcelHelper.readLong(parcel, header);
                    break;
                case 12:
                    osVersion = ParcelHelper.readString(parcel, header);
                    break;
                case 13:
                    installTime = ParcelHelper.readLong(parcel, header);
                    break;
                case 14:
                    lastOpenTime = ParcelHelper.readLong(parcel, header);
                    break;
                case 15:
                    retryCount = ParcelHelper.readInt(parcel, header);
                    break;
                case 16:
                    trackingEnabled = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 18:
                    hasChanges = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 19:
                    installReferrer = ParcelHelper.readString(parcel, header);
                    break;
                // Field 21 is a nullable Boolean: a size of zero means it was written as null,
                // otherwise the size goes to validateSize with 4, the width of the single int read
                // next, and any non-zero int gives true.
                case 21:
                    int length = ParcelHelper.readSize(parcel, header);
                    if (length == 0) {
                        consentEnabled = null;
                        break;
                    } else {
                        ParcelHelper.validateSize(parcel, length, 4);
                        consentEnabled = parcel.readInt() != 0;
                        break;
                    }
                case 22:
                    lastEventTime = ParcelHelper.readLong(parcel, header);
                    break;
                case 23:
                    eventNames = ParcelHelper.readStringList(parcel, header);
                    break;
                case 24:
                    userId = ParcelHelper.readString(parcel, header);
                    break;
                case 25:
                    locale = ParcelHelper.readString(parcel, header);
                    break;
                // Ids with no case here, including 17 and 20, are skipped rather than failing the
                // whole read, leaving the loop positioned at the next header.
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        // Arguments must stay in the constructor's exact order; many neighbours share a type
        // (String, long, boolean), so a swap would still compile and silently mix fields.
        return new AppMetadata(appId, googleAppId, appInstanceId, packageName, creationTime, firstOpenTimestamp, appName, measurementEnabled, firstRun, versionCode, osVersion, installTime, lastOpenTime, retryCount, trackingEnabled, hasChanges, installReferrer, consentEnabled, lastEventTime, eventNames, userId, locale);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty typed array of the requested length for Parcel's array-reading path.
        return new AppMetadata[size];
    }
}
