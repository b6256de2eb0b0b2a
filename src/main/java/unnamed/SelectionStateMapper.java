/*
 * Combines a carousel scan result with a pair of Boolean flags into a CarouselState. For
 * configurable use cases it builds one flat list of items from included requests, an optional
 * separator, items from excluded requests and custom action buttons, finds the selected position
 * in that list and decides the refresh flag. Any other use case yields SelfMapper3.INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectionStateMapper extends ArityFunction implements BinaryFunction {
    public final LensItemMapper itemMapper;

    public SelectionStateMapper(LensItemMapper nex) {
        super(2);
        this.itemMapper = nex;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CarouselUseCaseScanResult dzy = (CarouselUseCaseScanResult) obj;
        TypedPair typedPair = (TypedPair) obj2;
        // Both pair members must be non-null Booleans; unboxing a null throws.
        boolean firstFlag = (Boolean) typedPair.first;
        boolean secondFlag = (Boolean) typedPair.second;
        LensItemMapper a = this.itemMapper;
        Descriptor2 c = dzy.carouselUseCase;
        boolean z = dzy.listChanged;
        CarouselState result;
        if (c instanceof ConfigurableBase) {
            ConfigurableBase configurableBase = (ConfigurableBase) c;
            List<LensRequest> includes = configurableBase.getIncludes();
            List<LensRequest> excludes = configurableBase.getExcludes();
            Iterable<CustomAction> routes = configurableBase.getRoutes();
            // The separator is present only when secondFlag is false.
            List separator = !secondFlag ? Collections.singletonList(new SeparatorItem(true, 1)) : EmptyItems.INSTANCE;
            Iterable actionButtons;
            // Route buttons are built only when there are includes or excludes; with both empty
            // the list has no buttons even if routes exist.
            if (includes.isEmpty() && excludes.isEmpty()) {
                actionButtons = EmptyItems.INSTANCE;
            } else {
                ArrayList buttons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
                for (CustomAction customAction : routes) {
                    ActionId actionId = customAction.id;
                    Named style = customAction.style;
                    String str = "CUSTOM_ACTION[" + customAction.id + "]";
                    buttons.add(new ActionButton(actionId, str, true, style, true));
                }
                actionButtons = buttons;
            }
            ArrayList includedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(includes, 10));
            for (LensRequest lensRequest : includes) {
                // Included requests are mapped with true, excluded ones below with false.
                includedItems.add(a.toItem(lensRequest, true));
            }
            ArrayList excludedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excludes, 10));
            for (LensRequest lensRequest : excludes) {
                excludedItems.add(a.toItem(lensRequest, false));
            }
            // Example: 2 includes, 1 exclude, secondFlag false and 1 route give [inc0, inc1,
            // separator, exc0, button0], size 5.
            List o = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(includedItems, separator), excludedItems), actionButtons);
            int selectedItemPosition;
            if (c instanceof SpecA || c instanceof WithSelectedCustomAction) {
                LensSource selectedId = c instanceof SpecA ? ((SpecA) c).target : ((WithSelectedCustomAction) c).actionId;
                Element element = null;
                // Every item, separator and buttons included, is cast to Element for the id match;
                // the first item whose id equals selectedId wins.
                for (Object item : o) {
                    if (ObjectsUtil.areEqual(((Element) item).getId(), selectedId)) {
                        element = (Element) item;
                        break;
                    }
                }
                int index = element != null ? o.indexOf(element) : -1;
                if (index != -1) {
                    selectedItemPosition = index;
                } else {
                    new StringBuilder("Could not find selectedItem: ").append(selectedId).append(" in the list, returning original item position");
                    // A missing selection falls back to the last index of the list.
                    selectedItemPosition = ListUtil.lastIndex(o);
                }
            } else {
                selectedItemPosition = ListUtil.lastIndex(o);
            }
            // Refresh is forced when the list changed, the two flags differ or alwaysRefresh is
            // set; otherwise it holds only for an EXTERNAL tag. Example: listChanged false, both
            // flags true, alwaysRefresh false and a non-EXTERNAL tag give false.
            boolean refresh = !z && firstFlag == secondFlag && !a.alwaysRefresh ? c.getTag() == CarouselSource.EXTERNAL : true;
            // true when no lens reports an active state
            boolean noneActive = true;
            for (LensRequest lensRequest : configurableBase.getCachedTgts()) {
                if (lensRequest.state.isActive()) {
                    noneActive = false;
                    break;
                }
            }
            // A position outside 0 to size-1 becomes 0; with 5 items, positions 7 and -1 both map
            // to 0.
            result = Bundle3.copy(new Bundle3(o, refresh, noneActive, 205), null, selectedItemPosition < o.size() && selectedItemPosition >= 0 ? selectedItemPosition : 0, false, null, 251);
        } else {
            result = SelfMapper3.INSTANCE;
        }
        return result;
    }
}
