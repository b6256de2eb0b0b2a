/*
 * Maps a Boolean to a localized string through ResourceContext.getString, picking one resource id
 * for true and another for false; a null input throws when it is unboxed.
 */
package unnamed;

public final class CycleLabelMapper<T1, R> implements Function4 {

    public final ResourceContext context;

    public CycleLabelMapper(ResourceContext context) {
        this.context = context;
    }

    @Override
    public Object apply(Object o) {
        Boolean cycled = (Boolean) o;
        String message = "cycled=" + cycled;
        int resId;
        if (cycled) {
            resId = 2131558510;
        } else {
            resId = 2131558509;
        }
        return ResourceContext.getString(context, resId);
    }

}
