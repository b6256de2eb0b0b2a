/*
 * Mode key for the scan mode. Every instance carries the same fixed presenter name, so all
 * ScanKeys are equal, share one hash code, and print as Scan.
 */
package unnamed;

public final class ScanKey extends ModeKey {

    public final String presenterName;
    
    public ScanKey() {
        this.presenterName = "DefaultArBarPresenter";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ScanKey) {
                ScanKey other = (ScanKey)o;
                // Equality rests only on presenterName.
                if (ObjectsUtil.areEqual(this.presenterName, other.presenterName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.presenterName.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Scan";
    }

}
