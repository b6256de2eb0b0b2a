/*
 * Holds fixed version constants for the library and its lens core, and gives instances value
 * semantics over those constants.
 */
package unnamed;

public final class LibraryInfo {
    public final long versionCode;
    public final long lensCoreVersionCode;

    public LibraryInfo() {
        versionCode = 210026070L;
        lensCoreVersionCode = 139L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LibraryInfo) {
                LibraryInfo libraryInfo = (LibraryInfo) other;
                if (ObjectsUtil.equal("1.5.5+4a57ebe.15565", "1.5.5+4a57ebe.15565")) {
                    long versionCode = libraryInfo.versionCode;
                    long lensCoreVersionCode = libraryInfo.lensCoreVersionCode;
                    // Every field is a constant, so any LibraryInfo equals any other LibraryInfo.
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the name hash with both codes by the multiply-by-31 scheme; int overflow wraps,
        // and every instance gets the same result, matching equals.
        return ("1.5.5+4a57ebe.15565".hashCode() * 31 + 210026070) * 31 + 139;
    }

    @Override
    public final String toString() {
        return "LibraryInfo(versionName=1.5.5+4a57ebe.15565, versionCode=210026070, lensCoreVersionCode=139)";
    }
}
