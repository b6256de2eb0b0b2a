/*
 * Maps a list of media to the resource filter's observable output. It passes the filter a Kotlin
 * copy of the list and maps each result with ModeMapper.EMPTY_MAPPER.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListMapper4<T, R> implements Function4 {
    public final MediaFilterHost host;

    public ListMapper4(MediaFilterHost host) {
        this.host = host;
    }

    @Override
    public final Object apply(final Object obj) {
        final List listOfMedia = (List) obj;
        // The filter's result is cast to Observable3, so any other type throws ClassCastException.
        return ((Observable3) host.component.dependencies.resourceFilter.apply(CollectionsKt.toList(listOfMedia)))
            .map(ModeMapper.EMPTY_MAPPER);
    }
}
