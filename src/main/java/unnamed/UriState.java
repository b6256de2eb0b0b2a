package unnamed;

import java.util.List;

/** Icons to show; TypedMapper3.uriStateToUpdate turns it into a {@link VisibleIconList}. */
public final class UriState extends RichUriState {
    public final List<? extends Named> uri;
    public final int options;

    public UriState(List<? extends Named> uri, int options) {
        this.uri = uri;
        this.options = options;
    }
}
