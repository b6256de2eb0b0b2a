/*
 * Named token holding an optional description and an optional value. It provides value equality
 * with a matching hash, a readable string form, and parcel output of name, description and value,
 * in that order.
 */
package unnamed;

import android.os.Parcel;

public final class KeyValueEntry extends NamedToken {

    public final String description;
    public final String value;

    public KeyValueEntry(String name, String description, String value) {
        super(name);
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match rather than instanceof means no subclass instance is ever equal to
        // this one; name is dereferenced directly, so a null name throws.
        if (obj == null || obj.getClass() != KeyValueEntry.class) {
            return false;
        }
        KeyValueEntry other = (KeyValueEntry) obj;
        return name.equals(other.name) && Crc32Tables.areEqual(description, other.description) && Crc32Tables.areEqual(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme seeded with 17 (17 * 31 = 527); with a null description
        // and a null value, the result is (name.hashCode() + 527) * 31 * 31.
        int hashCode = ((name.hashCode() + 527) * 31) + (description != null ? this.description.hashCode() : 0);
        int i = hashCode * 31;
        String str = value;
        return i + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(name);
        sb.append(": description=");
        sb.append(description);
        sb.append(": value=");
        sb.append(value);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A Parcel is read back positionally, so whatever reads this must take the three strings
        // in this same order.
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(value);
    }
}
