/*
 * Turns a pair of a state and a map from action id to selected scope into a UI state. The first
 * type that matches in an instanceof chain decides the branch. Every branch except hide and the
 * error case picks one provider by the same rule. It looks up the scope selected for the state's
 * action, using DefaultFileRef.INSTANCE when none is selected. It then falls back to the first
 * provider in iteration order, and after that to DefaultProviders.FALLBACK. Show states read the
 * mapper's own map; the other states bring their own map, which first goes through
 * MapBuilders.copyToLinkedMap.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps a pair of state and selected scope per action to the UI data for that state.
 */
public final class ScopedResultMapper<T, R> implements Function3 {

    /**
     * Read only for ShowLensEvent states; the other branches use the map carried by the state.
     */
    public final Map<FileRef, DualProvider> resultsByScope;

    public ScopedResultMapper(Map<FileRef, DualProvider> resultsByScope) {
        this.resultsByScope = resultsByScope;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a TypedPair holding a StateHolder and a map keyed by ActionId, or the
        // casts throw ClassCastException.
        final TypedPair pair = (TypedPair) o;
        final StateHolder state = (StateHolder) pair.first;
        @SuppressWarnings("unchecked") final Map<ActionId, FileRef> selectedScopeByAction =
                (Map<ActionId, FileRef>) pair.second;

        // Order matters: a state matching several of the checked types takes the first branch that
        // matches.
        if (state instanceof HideLensEvent) {
            return NoOpEvent.INSTANCE;
        }
        if (state instanceof ShowLensEvent) {
            // getState yields the action id, which is the key into the selection map.
            final ActionId actionId = state.getState();
            final Map<FileRef, DualProvider> resultsByScope = this.resultsByScope;

            final ProcessingState3 processingState3;
            final FileRef selectedScope = selectedScopeByAction.get(actionId);
            // Example: action A has selected scope X and the map is {Y→p1, Z→p2}. X misses, so the
            // first value in the map's iteration order is used, which is p1 when Y was inserted
            // first. With no selection for A, the lookup key is DefaultFileRef.INSTANCE.
            DualProvider value = resultsByScope.get(
                    (FileRef) (selectedScope == null ? DefaultFileRef.INSTANCE : selectedScope));
            if (value == null) {
                // fall back to the first result, or to the default provider
                Object first = null;
                Iterable<DualProvider> values = resultsByScope.values();
                // Takes the first element by index for a List and by iterator otherwise; either
                // way an empty collection leaves first null.
                if (values instanceof List) {
                    List<DualProvider> list = (List<DualProvider>) values;
                    if (!list.isEmpty()) {
                        first = list.get(0);
                    }
                } else {
                    Iterator<DualProvider> iterator = values.iterator();
                    if (iterator.hasNext()) {
                        first = iterator.next();
                    }
                }
                value = (DualProvider) first;
                if (value == null) {
                    value = DefaultProviders.FALLBACK;
                }
            }

            // The chosen provider is passed together with every value of the mapper's map, so the
            // result carries both the selection and the full set.
            processingState3 = new IdleState3(actionId, value, resultsByScope.values());
            return processingState3;
        } else if (state instanceof MappingHolder) {
            final ActionId actionId = state.getState();
            final Map<FileRef, DualProvider> resultsByScope = this.resultsByScope;
            final Map<FileRef, DualProvider> stateResults = ((MappingHolder) state).resultsByScope;

            final ProcessingState2 processingState2;
            final Map<FileRef, DualProvider> mappedResultsByScope =
                    MapBuilders.copyToLinkedMap(stateResults);
            final FileRef selectedScope = selectedScopeByAction.get(actionId);
            FileRef fileRef = (FileRef) (selectedScope == null ? DefaultFileRef.INSTANCE : selectedScope);
            // The cast requires copyToLinkedMap to return a LinkedHashMap; its insertion order
            // decides which provider the fallback picks.
            final LinkedHashMap<FileRef, DualProvider> linkedResults =
                    (LinkedHashMap<FileRef, DualProvider>) mappedResultsByScope;
            DualProvider value = linkedResults.get(fileRef);
            if (value == null) {
                Object first = null;
                Iterable<DualProvider> values = linkedResults.values();
                if (values instanceof List) {
                    List<DualProvider> list = (List<DualProvider>) values;
                    if (!list.isEmpty()) {
                        first = list.get(0);
                    }
                } else {
                    Iterator<DualProvider> iterator = values.iterator();
                    if (iterator.hasNext()) {
                        first = iterator.next();
                    }
                }
                value = (DualProvider) first;
                if (value == null) {
                    value = DefaultProviders.FALLBACK;
                }
            }
            // Unlike the MappingState branch there is no empty check, so an empty map yields a
            // ProcessingState2 with FALLBACK and no values.
            processingState2 = new ProcessingState2(actionId, value,
                    linkedResults.values());
            return processingState2;
        } else if (state instanceof MappingState) {
            final Map<FileRef, DualProvider> resultsByScope = this.resultsByScope;
            final Map<FileRef, DualProvider> stateResults = ((MappingState) state).resultsByScope;
            final Map<FileRef, DualProvider> mappedEntries =
                    MapBuilders.copyToLinkedMap(stateResults);
            // An empty map ends in a NoImagesState carrying the action id, before any scope
            // lookup.
            if (!mappedEntries.isEmpty()) {
                final ActionId actionId = state.getState();
                final FileRef selectedScope = selectedScopeByAction.get(actionId);
                FileRef fileRef = (FileRef) (selectedScope == null ? DefaultFileRef.INSTANCE : selectedScope);
                final LinkedHashMap<FileRef, DualProvider> linkedResults =
                        (LinkedHashMap<FileRef, DualProvider>) mappedEntries;
                DualProvider value = linkedResults.get(fileRef);
                if (value == null) {
                    Object first = null;
                    Iterable<DualProvider> values = linkedResults.values();
                    if (values instanceof List) {
                        List<DualProvider> list = (List<DualProvider>) values;
                        if (!list.isEmpty()) {
                            first = list.get(0);
                        }
                    } else {
                        Iterator<DualProvider> iterator = values.iterator();
                        if (iterator.hasNext()) {
                            first = iterator.next();
                        }
                    }
                    value = (DualProvider) first;
                    if (value == null) {
                        value = DefaultProviders.FALLBACK;
                    }
                }
                // Yields IdleState3, the same type as for a ShowLensEvent, but built from the
                // state's own map.
                return new IdleState3(actionId, value, linkedResults.values());
            }
            return new NoImagesState(state.getState());
        } else if (state instanceof KeyedEntryHolder) {
            final ActionId actionId = state.getState();
            final Map<FileRef, DualProvider> resultsByScope = this.resultsByScope;
            final Map<FileRef, DualProvider> stateResults = ((KeyedEntryHolder) state).resultsByScope;

            // Handled like MappingHolder: the result is a ProcessingState2 even for an empty map,
            // where the provider falls back to FALLBACK.
            final ProcessingState2 processingState2;
            final Map<FileRef, DualProvider> mappedResultsByScope =
                    MapBuilders.copyToLinkedMap(stateResults);
            final FileRef selectedScope = selectedScopeByAction.get(actionId);
            FileRef fileRef = (FileRef) (selectedScope == null ? DefaultFileRef.INSTANCE : selectedScope);
            final LinkedHashMap<FileRef, DualProvider> linkedResults =
                    (LinkedHashMap<FileRef, DualProvider>) mappedResultsByScope;
            DualProvider value = linkedResults.get(fileRef);
            if (value == null) {
                Object first = null;
                Iterable<DualProvider> values = linkedResults.values();
                if (values instanceof List) {
                    List<DualProvider> list = (List<DualProvider>) values;
                    if (!list.isEmpty()) {
                        first = list.get(0);
                    }
                } else {
                    Iterator<DualProvider> iterator = values.iterator();
                    if (iterator.hasNext()) {
                        first = iterator.next();
                    }
                }
                value = (DualProvider) first;
                if (value == null) {
                    value = DefaultProviders.FALLBACK;
                }
            }
            processingState2 = new ProcessingState2(actionId, value,
                    linkedResults.values());
            return processingState2;
        } else if (state instanceof BaseTrackState) {
            final Map<FileRef, DualProvider> resultsByScope = this.resultsByScope;
            final BaseTrackState trackState = (BaseTrackState) state;
            final Map<FileRef, DualProvider> stateResults = trackState.resultsByScope;
            final Map<FileRef, DualProvider> mappedEntries =
                    MapBuilders.copyToLinkedMap(stateResults);
            // As with MappingState, an empty map short-circuits to NoImagesState before the
            // lookup.
            if (mappedEntries.isEmpty()) {
                final int priority = trackState.priority;
                return new NoImagesState(state.getState());
            }
            final ActionId actionId = state.getState();
            final FileRef selectedScope = selectedScopeByAction.get(actionId);
            FileRef fileRef = (FileRef) (selectedScope == null ? DefaultFileRef.INSTANCE : selectedScope);
            final LinkedHashMap<FileRef, DualProvider> linkedResults =
                    (LinkedHashMap<FileRef, DualProvider>) mappedEntries;
            DualProvider value = linkedResults.get(fileRef);
            if (value == null) {
                Object first = null;
                Iterable<DualProvider> values = linkedResults.values();
                if (values instanceof List) {
                    List<DualProvider> list = (List<DualProvider>) values;
                    if (!list.isEmpty()) {
                        first = list.get(0);
                    }
                } else {
                    Iterator<DualProvider> iterator = values.iterator();
                    if (iterator.hasNext()) {
                        first = iterator.next();
                    }
                }
                value = (DualProvider) first;
                if (value == null) {
                    value = DefaultProviders.FALLBACK;
                }
            }
            // Non-empty track states become IdleState3 rather than ProcessingState2.
            return new IdleState3(actionId, value, linkedResults.values());
        } else {
            // Any StateHolder outside the five handled types throws InvalidStateException instead
            // of mapping to a default.
            throw new InvalidStateException();
        }
    }
}
