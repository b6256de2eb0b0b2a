/*
 * Implements many small functions in one class, picking the behavior from the mode value that each
 * constructor sets. The constructor arguments only choose an overload and their values are
 * ignored, which is why the shared instances are built from typed nulls. apply switches on mode
 * and casts the input to the type that its branch expects, so passing a value meant for another
 * mode fails with ClassCastException. Several branches return Observable3.just or
 * EmptyObservable.EMPTY, and the others return plain values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.belrorix.lenses.camera.favoritebadge.DefaultFavoriteBadgeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ModeMapper<T, R> implements Function4 {
   public static final ModeMapper BYTE_CUBE_MAPPER;
   public static final ModeMapper BYTE_GRID_MAPPER;
   public static final ModeMapper BYTE_PAIR_MAPPER;
   public static final ModeMapper BOOLEAN_ARRAY_MAPPER;
   public static final ModeMapper BOOLEAN_CUBE_MAPPER;
   public static final ModeMapper BOOLEAN_GRID_MAPPER;
   public static final ModeMapper CHAR_ARRAY_MAPPER;
   public static final ModeMapper CHAR_BYTE_PAIR_MAPPER;
   public static final ModeMapper CHAR_CUBE_MAPPER;
   public static final ModeMapper CHAR_GRID_MAPPER;
   public static final ModeMapper EMPTY_MAPPER;
   public static final ModeMapper FLOAT_ARRAY_MAPPER;
   public static final ModeMapper FLOAT_CUBE_MAPPER;
   public static final ModeMapper FLOAT_GRID_MAPPER;
   public static final ModeMapper INT_CUBE_MAPPER;
   public static final ModeMapper SHORT_ARRAY_MAPPER;
   public static final ModeMapper SHORT_GRID_MAPPER;
   /**
    * The constructors set values from 0 to 20. Values 0 through 19 have their own case in apply,
    * and 20 falls to the default branch.
    */
   private final int mode;

   static {
      // Each cast null picks the matching constructor, and through it the mode. For example, a
      // float[][][] null selects mode 18, and a char[] and byte[] pair selects mode 20.
      CHAR_BYTE_PAIR_MAPPER = new ModeMapper<>((char[])null, (byte[])null);
      BYTE_PAIR_MAPPER = new ModeMapper<>((byte[])null, (byte[])null);
      FLOAT_CUBE_MAPPER = new ModeMapper<>((float[][][])null);
      BOOLEAN_CUBE_MAPPER = new ModeMapper<>((boolean[][][])null);
      INT_CUBE_MAPPER = new ModeMapper<>((int[][][])null);
      CHAR_CUBE_MAPPER = new ModeMapper<>((char[][][])null);
      BYTE_CUBE_MAPPER = new ModeMapper<>((byte[][][])null);
      FLOAT_GRID_MAPPER = new ModeMapper<>((float[][])null);
      BOOLEAN_GRID_MAPPER = new ModeMapper<>((boolean[][])null);
      SHORT_GRID_MAPPER = new ModeMapper<>((short[][])null);
      CHAR_GRID_MAPPER = new ModeMapper<>((char[][])null);
      BYTE_GRID_MAPPER = new ModeMapper<>((byte[][])null);
      FLOAT_ARRAY_MAPPER = new ModeMapper<>((float[])null);
      BOOLEAN_ARRAY_MAPPER = new ModeMapper<>((boolean[])null);
      SHORT_ARRAY_MAPPER = new ModeMapper<>((short[])null);
      CHAR_ARRAY_MAPPER = new ModeMapper<>((char[])null);
      EMPTY_MAPPER = new ModeMapper<>();
   }

   public ModeMapper() {
      this.mode = 0;
   }

   public ModeMapper(byte[] selector) {
      this.mode = 1;
   }

   public ModeMapper(byte[] first, byte[] second) {
      this.mode = 19;
   }

   public ModeMapper(char[] selector) {
      this.mode = 2;
   }

   public ModeMapper(char[] first, byte[] second) {
      this.mode = 20;
   }

   public ModeMapper(float[] selector) {
      this.mode = 6;
   }

   public ModeMapper(int[] selector) {
      this.mode = 4;
   }

   public ModeMapper(short[] selector) {
      this.mode = 3;
   }

   public ModeMapper(boolean[] selector) {
      this.mode = 5;
   }

   public ModeMapper(byte[][] selector) {
      this.mode = 7;
   }

   public ModeMapper(char[][] selector) {
      this.mode = 8;
   }

   public ModeMapper(float[][] selector) {
      this.mode = 12;
   }

   public ModeMapper(int[][] selector) {
      this.mode = 10;
   }

   public ModeMapper(short[][] selector) {
      this.mode = 9;
   }

   public ModeMapper(boolean[][] selector) {
      this.mode = 11;
   }

   public ModeMapper(byte[][][] selector) {
      this.mode = 13;
   }

   public ModeMapper(char[][][] selector) {
      this.mode = 14;
   }

   public ModeMapper(float[][][] selector) {
      this.mode = 18;
   }

   public ModeMapper(int[][][] selector) {
      this.mode = 16;
   }

   public ModeMapper(short[][][] selector) {
      this.mode = 15;
   }

   public ModeMapper(boolean[][][] selector) {
      this.mode = 17;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.mode) {
      case 0:
         // Ordinal 1 of SelectionMode gives EmptyTag.INSTANCE, and every other ordinal gives
         // NoValueHolder.INSTANCE.
         return ((SelectionMode)value).ordinal() != 1?NoValueHolder.INSTANCE:EmptyTag.INSTANCE;
      case 1:
         // A TextFrameSizes with a non-empty label becomes NamedTextFrameSizes, and with an empty
         // label PlainFrameSizes. Any other FrameSizes becomes NoFrameSizes(true).
         FrameSizes frameSizes = (FrameSizes)value;
         Object sizesResult;
         if(frameSizes instanceof TextFrameSizes) {
            TextFrameSizes textSizes = (TextFrameSizes)frameSizes;
            if(textSizes.label.length() > 0) {
               sizesResult = new NamedTextFrameSizes(textSizes.primary, textSizes.label, textSizes.secondary);
            } else {
               sizesResult = new PlainFrameSizes(textSizes.primary, textSizes.secondary);
            }
         } else {
            sizesResult = new NoFrameSizes(true);
         }

         return sizesResult;
      case 2:
         // Unwraps the second element of each pair and collects the results into a set, so entries
         // that unwrap to equal values collapse into one.
         Iterable entries = (Set)value;
         ArrayList unwrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
         Iterator entryIterator = entries.iterator();

         while(entryIterator.hasNext()) {
            unwrapped.add(((Wrapper)((TypedPair)entryIterator.next()).second).unwrap());
         }

         return CollectionsKt.toSet(unwrapped);
      case 3:
         // An ExternalControlHidden payload emits a hide event and a ShowEvent payload emits a
         // show control, each wrapped under the same name. Any other payload gives an empty
         // observable.
         AppearanceContext chain = (AppearanceContext)value;
         ActionSource event = (ActionSource)chain.payload;
         Object chainResult;
         if(event instanceof ExternalControlHidden) {
            chainResult = chain.named("AttachExternalControlAppearanceToCamera").wrap(Observable3.just(new HideEvent(Notifications.INSTANCE, null)));
         } else if(event instanceof ShowEvent) {
            chainResult = chain.named("AttachExternalControlAppearanceToCamera").wrap(Observable3.just(new ShowControl(Notifications.INSTANCE, null)));
         } else {
            chainResult = EmptyObservable.EMPTY;
         }

         return chainResult;
      case 4:
         // The equality test runs first, so DEFAULT emits NoopHolder even if it is also a
         // Deactivated2. Deactivated2 and HiddenState2 emit EmptyTarget, and anything else gives
         // an empty observable.
         StringGuard guard = (StringGuard)value;
         RectFactory target;
         if(ObjectsUtil.areEqual(guard, GuardDefaults.DEFAULT)) {
            target = NoopHolder.INSTANCE;
         } else if(!(guard instanceof Deactivated2) && !(guard instanceof HiddenState2)) {
            return EmptyObservable.EMPTY;
         } else {
            target = EmptyTarget.INSTANCE;
         }

         return Observable3.just(target);
      case 5:
         // Converts a display rotation in degrees to quarter turns: 0 gives 0, 90 gives 1, 180
         // gives 2 and 270 gives 3. Any other value, such as 45, throws IllegalArgumentException.
         Integer rotation = (Integer)value;
         int quarterTurns = 0;
         if(rotation.intValue() != 0) {
            if(rotation.intValue() == 90) {
               quarterTurns = 1;
            } else if(rotation.intValue() == 180) {
               quarterTurns = 2;
            } else {
               if(rotation.intValue() != 270) {
                  throw new IllegalArgumentException("Unexpected display rotation: " + rotation);
               }

               quarterTurns = 3;
            }
         }

         return quarterTurns;
      case 6:
         return ((RotationSource)value).getOrientation();
      case 7:
         // Only an EmptyFlagHolder is accepted, and any other UriFormatter throws
         // InvalidStateException.
         if(!((UriFormatter)value instanceof EmptyFlagHolder)) {
            throw new InvalidStateException();
         }

         return NoUriValue.INSTANCE;
      case 8:
         return ((VisibleItemsChanged)value).allItems;
      case 9:
         // The double cast requires the value to be a DefaultFavoriteBadgeView.
         return ((DefaultFavoriteBadgeView)(RenderResultSource)value).eventStream;
      case 10:
         // Emits a lens request, with true as its third argument, only when the selection key is a
         // LensSource; any other key gives an empty observable.
         SelectionRequest request = (SelectionRequest)value;
         Object key = request.selection.key();
         Object requestResult;
         if(key instanceof LensSource) {
            requestResult = Observable3.just(LensRequests.create(request.selection.group(), (LensSource)key, true));
         } else {
            requestResult = EmptyObservable.EMPTY;
         }

         return requestResult;
      case 11:
         // Emits the component when the paired Boolean is true and an empty observable when it is
         // false; a null Boolean throws on unboxing.
         TypedPair componentPair = (TypedPair)value;
         Component component = (Component)componentPair.first;
         return ((Boolean)componentPair.second).booleanValue()?Observable3.just(component):EmptyObservable.EMPTY;
      case 12:
         // Keeps only the components that pass COMPONENT_FILTER and maps them through a
         // ClassFilter for Component.
         return ((ComponentStreamSource)value).components().filter(Operators.COMPONENT_FILTER).map(new ClassFilter<>(Component.class));
      case 13:
         // NoOpConverter is tested first and maps to NoOpResult, EmptyValueHolder maps to
         // EmptyConverterResult, and any other converter throws InvalidStateException.
         LensInfoConverter converter = (LensInfoConverter)value;
         ConverterResult converted;
         if(converter instanceof NoOpConverter) {
            converted = NoOpResult.INSTANCE;
         } else {
            if(!(converter instanceof EmptyValueHolder)) {
               throw new InvalidStateException();
            }

            converted = EmptyConverterResult.INSTANCE;
         }

         return converted;
      case 14:
         return ((ListenerHub)((Host)value).hub()).stream();
      case 15:
         return ValueConverters.DEFAULT.convert(value);
      case 16:
         // The first flag wins: true gives ShowValue. Otherwise the second flag picks
         // TypeConstants.instance when true and UnitValue2 when false, so (false, true) gives
         // TypeConstants.instance. A null first flag throws on unboxing.
         TypedPair flags = (TypedPair)value;
         boolean shown = (Boolean)flags.first;
         Boolean secondFlag = (Boolean)flags.second;
         Object flagResult;
         if(shown) {
            flagResult = ShowValue.INSTANCE;
         } else if(secondFlag.booleanValue()) {
            flagResult = TypeConstants.instance;
         } else {
            flagResult = UnitValue2.INSTANCE;
         }

         return flagResult;
      case 17:
         // A CameraCaptureSource target gets a DisableTag and any other target an EnableTag, both
         // carrying the same label.
         return (CaptureTarget)value instanceof CameraCaptureSource?new DisableTag("AttachCameraToCameraCapture"):new EnableTag("AttachCameraToCameraCapture");
      case 18:
         ViewObservables observables = (ViewObservables)value;
         if(observables instanceof ImageListState) {
            ImageListState itemList = (ImageListState)observables;
            Iterator<PickerItem> itemIterator = itemList.images.iterator();
            // index also counts items that are not ImageModel, so it is a position in the full
            // images list. For example, [header, unselected image, selected image] gives 2.
            int index = 0;

            // Finds the position of the first selected image, or -1 when there is none.
            while(true) {
               if(itemIterator.hasNext()) {
                  PickerItem item = itemIterator.next();
                  if(!(item instanceof ImageModel) || !((ImageModel)item).selected) {
                     index++;
                     continue;
                  }
               } else {
                  index = -1;
               }

               return index < 0?EmptyObservable.EMPTY:Observable3.just(new Triple<>(itemList.key, Integer.valueOf(index), itemList.images));
            }
         }

         // Anything other than an ImageListState returns this value directly rather than an observable.
         return LensStateHolder.defaultState;
      case 19:
         // A DualSource emits CameraSizeProperties built from its primary and fallback values, and
         // any other source gives an empty observable.
         EmptyBase2 sizeSource = (EmptyBase2)value;
         Object sizeResult;
         if(sizeSource instanceof DualSource) {
            DualSource dual = (DualSource)sizeSource;
            sizeResult = Observable3.just(new CameraSizeProperties(dual.getPrimary(), dual.getFallback()));
         } else {
            sizeResult = EmptyObservable.EMPTY;
         }

         return sizeResult;
      default:
         // Reached only by mode 20. Empty gives EmptyObservableUtils.DEFAULT, NullableEmpty gives
         // HiddenState(true), and anything else throws InvalidStateException.
         Doubles doubles = (Doubles)value;
         ObservableUtils visibility;
         if(ObjectsUtil.areEqual(doubles, Empty.INSTANCE)) {
            visibility = EmptyObservableUtils.DEFAULT;
         } else {
            if(!ObjectsUtil.areEqual(doubles, NullableEmpty.INSTANCE)) {
               throw new InvalidStateException();
            }

            visibility = new HiddenState(true);
         }

         return visibility;
      }
   }
}
