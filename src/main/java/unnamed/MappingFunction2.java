/*
 * A single Function4 class that stands for many small mapping functions. Each constructor only
 * fixes kind, with its null array argument serving solely to pick an overload, and apply switches
 * on kind to convert the input. The static constants are shared instances of these kinds; kinds 14
 * and 19 have constructors but no constant. The mappings cover lens requests taken from lists,
 * event sources from a Host, gallery selection updates, channel wrappers and factories, and
 * several fixed results.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MappingFunction2<T, R> implements Function4 {
    public static final MappingFunction2 TO_CHANNEL_FACTORIES = new MappingFunction2((char[]) null, (byte[]) null);
    public static final MappingFunction2 FIRST_LENS_REQUEST_18 = new MappingFunction2((float[][][]) null);
    public static final MappingFunction2 TO_ITEM_SELECTOR = new MappingFunction2((boolean[][][]) null);
    public static final MappingFunction2 TO_CALLBACK = new MappingFunction2((int[][][]) null);
    public static final MappingFunction2 SOURCE_ITEMS = new MappingFunction2((short[][][]) null);
    public static final MappingFunction2 IS_HIDE_EVENT = new MappingFunction2((byte[][][]) null);
    public static final MappingFunction2 TO_TRACKER = new MappingFunction2((float[][]) null);
    public static final MappingFunction2 LIST_HEAD_REQUEST = new MappingFunction2((boolean[][]) null);
    public static final MappingFunction2 SESSION_ITEMS_10 = new MappingFunction2((int[][]) null);
    public static final MappingFunction2 TO_UNIT_SIGNAL = new MappingFunction2((short[][]) null);
    public static final MappingFunction2 TO_CHANNEL_WRAPPER = new MappingFunction2((char[][]) null);
    public static final MappingFunction2 ALWAYS_FAILING = new MappingFunction2((byte[][]) null);
    public static final MappingFunction2 SESSION_ITEMS_6 = new MappingFunction2((float[]) null);
    public static final MappingFunction2 SESSION_ITEMS_WITH_EFFECTS = new MappingFunction2((boolean[]) null);
    public static final MappingFunction2 UPSTREAM = new MappingFunction2((int[]) null);
    public static final MappingFunction2 FIRST_LENS_REQUEST_3 = new MappingFunction2((short[]) null);
    public static final MappingFunction2 TO_RESPONSE = new MappingFunction2((char[]) null);
    public static final MappingFunction2 SESSION_ITEMS_1 = new MappingFunction2((byte[]) null);
    public static final MappingFunction2 LENS_REQUEST_STREAM = new MappingFunction2();
    /**
     * Set once by the constructor. The no-argument form gives 0, one-dimensional arrays give 1 to
     * 6, two-dimensional arrays 7 to 12, three-dimensional arrays 13 to 18, and the two-array
     * forms 19 and 20. Kind 20, used by TO_CHANNEL_FACTORIES, has no case and takes the default
     * branch.
     */
    private int kind;

    public MappingFunction2(short[] primitiveArray) {
        this.kind = 3;
    }

    public MappingFunction2(int[] primitiveArray) {
        this.kind = 4;
    }

    public MappingFunction2(boolean[] primitiveArray) {
        this.kind = 5;
    }

    public MappingFunction2(float[] primitiveArray) {
        this.kind = 6;
    }

    public MappingFunction2(byte[] primitiveArray) {
        this.kind = 1;
    }

    public MappingFunction2(char[] primitiveArray) {
        this.kind = 2;
    }

    public MappingFunction2(byte[][] primitiveArray) {
        this.kind = 7;
    }

    public MappingFunction2(char[][] primitiveArray) {
        this.kind = 8;
    }

    public MappingFunction2(short[][] primitiveArray) {
        this.kind = 9;
    }

    public MappingFunction2(int[][] primitiveArray) {
        this.kind = 10;
    }

    public MappingFunction2(boolean[][] primitiveArray) {
        this.kind = 11;
    }

    public MappingFunction2(float[][] primitiveArray) {
        this.kind = 12;
    }

    public MappingFunction2(boolean[][][] primitiveArray) {
        this.kind = 17;
    }

    public MappingFunction2(short[][][] primitiveArray) {
        this.kind = 15;
    }

    public MappingFunction2(int[][][] primitiveArray) {
        this.kind = 16;
    }

    public MappingFunction2(float[][][] primitiveArray) {
        this.kind = 18;
    }

    public MappingFunction2(byte[][][] primitiveArray) {
        this.kind = 13;
    }

    public MappingFunction2(char[][][] primitiveArray) {
        this.kind = 14;
    }

    public MappingFunction2(byte[] primitiveArray, byte[] primitiveArray2) {
        this.kind = 19;
    }

    public MappingFunction2(char[] primitiveArray, byte[] primitiveArray2) {
        this.kind = 20;
    }

    public MappingFunction2() {
        this.kind = 0;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Takes the first LensRequest. Kotlin's first throws NoSuchElementException on an
            // empty list, while kind 11 below uses get(0) and throws IndexOutOfBoundsException
            // instead.
            case 18:
                return (LensRequest) CollectionsKt.first((List) obj);
            case 17:
                return new ItemSelector(false);
            // Unboxes a Boolean, so a null input throws NullPointerException.
            case 16:
                return ((Boolean) obj).booleanValue() ? ActiveCallback.INSTANCE : NoOpCallback.INSTANCE;
            case 15:
                return ((ItemSource) obj).items();
            case 14:
                return EmptyObservable.EMPTY;
            // Maps ShowControl to false and HideEvent to true, so the result says whether the
            // input hides. Any other input throws InvalidStateException.
            case 13: {
                boolean hide = true;
                if (obj instanceof ShowControl) {
                    hide = false;
                } else if (!(obj instanceof HideEvent)) {
                    throw new InvalidStateException();
                }
                return hide;
            }
            case 12:
                return new Tracker((View) obj);
            case 11:
                return (LensRequest) ((List) obj).get(0);
            // Kinds 10, 6 and 1 do the same thing: they ask the Host's event source for a new
            // event source.
            case 10:
                return ((Host) obj).getEventSource().createEventSource();
            // Ignores the input and always returns UnitValue2.INSTANCE.
            case 9:
                return UnitValue2.INSTANCE;
            // Wraps a ChannelHolder's channel and maps a SharedInstanceHolder2 to
            // EmptySetHolder.INSTANCE. Anything else throws.
            case 8:
                if (obj instanceof ChannelHolder) {
                    return new ChannelWrapper(((ChannelHolder) obj).channel);
                }
                if (obj instanceof SharedInstanceHolder2) {
                    return EmptySetHolder.INSTANCE;
                }
                throw new InvalidStateException();
            // Throws for every input, matching the ALWAYS_FAILING constant.
            case 7:
                throw new InvalidStateException();
            case 6:
                return ((Host) obj).getEventSource().createEventSource();
            // Like kind 6, but each emitted event is mapped through an EffectMapper bound to the
            // same Host.
            case 5: {
                Host host = (Host) obj;
                return host.getEventSource().createEventSource().map(new EffectMapper<>(host, (float[]) null));
            }
            case 4:
                return ((UpstreamSource) obj).upstream;
            case 3:
                return (LensRequest) CollectionsKt.first((List) obj);
            // The Response2 flag is true only when the content's URI is not EmptyMarker9.INSTANCE
            // and its resourceOpener reports a count of exactly 1. A count of 0 or 2 gives false.
            case 2: {
                OpenedContent content = (OpenedContent) obj;
                return new Response2(content.uri, content.uri != EmptyMarker9.INSTANCE && content.resourceOpener.getCount() == 1, content);
            }
            case 1:
                return ((Host) obj).getEventSource().createEventSource();
            // A SelectLensAction becomes a one-item stream holding a LensRequest for its lens and
            // source. A ClearSelectionAction becomes an empty stream, and any other input throws.
            case 0:
                if (obj instanceof SelectLensAction) {
                    SelectLensAction action = (SelectLensAction) obj;
                    return StreamSource.of(LensRequest.create(action.lensId, action.source));
                }
                if (!(obj instanceof ClearSelectionAction)) {
                    throw new InvalidStateException();
                }
                return EmptyObservable.EMPTY;
            // Takes a pair of content and a selected flag. Unless the flag is true and the content
            // is a Bundle3, the content is returned unchanged; otherwise the bundle is copied with
            // its items rebuilt.
            case 19: {
                TypedPair pair = (TypedPair) obj;
                ContentDescriptor selectedMedia = (ContentDescriptor) pair.first;
                boolean selected = ((Boolean) pair.second).booleanValue();
                if (!selected) {
                    return selectedMedia;
                }
                if (!(selectedMedia instanceof Bundle3)) {
                    return selectedMedia;
                }
                Bundle3 gallery = (Bundle3) selectedMedia;
                List galleryItems = gallery.items;
                int galleryIndex = gallery.selectedItemPosition;
                // An index outside the item list leaves selectedItem null. So with index 5 and
                // three items, no item is treated as the selected one, while index 1 keeps the
                // second item as it is.
                Element selectedItem = galleryIndex < 0 ? null : galleryIndex >= galleryItems.size() ? null : (Element) galleryItems.get(galleryIndex);
                Iterable<Element> items = galleryItems;
                Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Element galleryMediaItem : items) {
                    // Every item but the selected one is copied in its deselected state.
                    if (!ObjectsUtil.equals(galleryMediaItem, selectedItem)) {
                        if (galleryMediaItem instanceof SwitchElement) {
                            galleryMediaItem = new SwitchElement(false, ((SwitchElement) galleryMediaItem).enabled);
                        } else if (galleryMediaItem instanceof RichElement) {
                            galleryMediaItem = RichElement.copy((RichElement) galleryMediaItem, null, 507);
                        } else if (galleryMediaItem instanceof LinkedElement) {
                            // This element type cannot be copied here.
                            throw null;
                        } else if (galleryMediaItem instanceof SimpleElement) {
                            galleryMediaItem = SimpleElement.copy((SimpleElement) galleryMediaItem, null, 3);
                        } else if (galleryMediaItem instanceof CheckableElement) {
                            galleryMediaItem = CheckableElement.copy((CheckableElement) galleryMediaItem, false, 27);
                        } else {
                            throw new InvalidStateException();
                        }
                    }
                    updated.add(galleryMediaItem);
                }
                // Returns a copy of the bundle carrying the rebuilt list in place of its old
                // items.
                return Bundle3.copy(gallery, (List) updated, 0, false, null, 244);
            }
            // Reached by kind 20. Each ChannelItem is wrapped in an ItemWrapper and turned into a
            // factory with DefaultScale.INSTANCE, keeping the input order; an empty list gives an
            // empty list.
            default:
                Iterable<ChannelItem> items3 = (List) obj;
                Collection factories = new ArrayList(CollectionsKt.collectionSizeOrDefault(items3, 10));
                for (ChannelItem channelItem : items3) {
                    factories.add(ModuleFactories.createFactory(new ItemWrapper(channelItem), DefaultScale.INSTANCE));
                }
                return (List) factories;
        }
    }
}
