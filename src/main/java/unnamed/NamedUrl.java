/*
 * Named token that also carries a second name and a URL, with equality, hashing and parcel output
 * over all three strings.
 */
package unnamed;

import android.os.Parcel;

public final class NamedUrl extends NamedToken {

    public final String name2;
    public final String url;

    public NamedUrl(String name, String name2, String url) {
        super(name);
        this.name2 = name2;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check is for the exact class, so a subclass instance never equals a NamedUrl.
        if (obj == null || obj.getClass() != NamedUrl.class) {
            return false;
        }
        NamedUrl other = (NamedUrl) obj;
        // name is dereferenced directly, so it must be non-null here; name2 and url may be null.
        return name.equals(other.name)
            && ObjectsUtil.areEqual(name2, other.name2)
            && ObjectsUtil.areEqual(url, other.url);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + name.hashCode();
        result = 31 * result + (name2 != null ? name2.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return name + ": url=" + url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written in the order name, name2, url, and a reader must read them back in
        // the same order.
        dest.writeString(name);
        dest.writeString(name2);
        dest.writeString(url);
    }
}
