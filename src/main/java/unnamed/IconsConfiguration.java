/*
 * Immutable value pairing an icon opacity, which may be null, with a create-icon flag, compared on
 * both fields. hashCode counts a null opacity as 0 and adds 1 for a set flag, so a null opacity
 * with true hashes to 0*31+1 = 1. toString labels the value "Configuration".
 */
package unnamed;

public final class IconsConfiguration {
    public final Float iconsOpacity;
    public final boolean newCreateIcon;

    public IconsConfiguration(Float iconsOpacity, boolean newCreateIcon) {
        this.iconsOpacity = iconsOpacity;
        this.newCreateIcon = newCreateIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IconsConfiguration) {
                IconsConfiguration iconsConfiguration = (IconsConfiguration) obj;
                if (ObjectsUtil.areEqual(this.iconsOpacity, iconsConfiguration.iconsOpacity) && this.newCreateIcon == iconsConfiguration.newCreateIcon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((this.iconsOpacity == null ? 0 : this.iconsOpacity.hashCode()) * 31) + (this.newCreateIcon ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Configuration(iconsOpacity=" + this.iconsOpacity + ", newCreateIcon=" + this.newCreateIcon + ")";
    }
}
