/*
 * Function4 whose apply() performs one of twenty-one mappings, chosen by the kind that each
 * constructor sets from the array types of its null marker arguments; the markers themselves are
 * never stored. Most mappings take a typed event or state and return either a replacement value or
 * an Observable3 that emits zero, one or two events. Others read state streams from a host's store
 * or resolve a name to a ProcessorType constant. Subtypes a mapping does not handle usually end in
 * InvalidStateException. The static fields share one instance for sixteen of the kinds.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;
import com.belrorix.lenses.camera.collections.DefaultCollectionsCtaView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TypeMapper2<T, R> implements Function4 {

   /**
    * Kind 20, which has no case in apply(), so it takes the default branch that maps Transformers
    * states.
    */
   public static final TypeMapper2 CHAR_BYTE_PAIR = new TypeMapper2((char[])null, (byte[])null);
   public static final TypeMapper2 FLOAT_3D = new TypeMapper2((float[][][])null);
   public static final TypeMapper2 INT_3D = new TypeMapper2((int[][][])null);
   public static final TypeMapper2 CHAR_3D = new TypeMapper2((char[][][])null);
   public static final TypeMapper2 BYTE_3D = new TypeMapper2((byte[][][])null);
   public static final TypeMapper2 FLOAT_2D = new TypeMapper2((float[][])null);
   public static final TypeMapper2 SHORT_2D = new TypeMapper2((short[][])null);
   public static final TypeMapper2 CHAR_2D = new TypeMapper2((char[][])null);
   public static final TypeMapper2 BYTE_2D = new TypeMapper2((byte[][])null);
   public static final TypeMapper2 FLOAT_ARRAY = new TypeMapper2((float[])null);
   public static final TypeMapper2 BOOLEAN_ARRAY = new TypeMapper2((boolean[])null);
   public static final TypeMapper2 INT_ARRAY = new TypeMapper2((int[])null);
   public static final TypeMapper2 SHORT_ARRAY = new TypeMapper2((short[])null);
   public static final TypeMapper2 CHAR_ARRAY = new TypeMapper2((char[])null);
   public static final TypeMapper2 BYTE_ARRAY = new TypeMapper2((byte[])null);
   /**
    * Kind 0: reports whether a DualSource is a DualSourceBox.
    */
   public static final TypeMapper2 EMPTY = new TypeMapper2();
   // Selects the mapping done by apply(); set through the marker-typed constructors.
   private int kind = 0;


   public TypeMapper2() {}

   /**
    * Each marker constructor ignores its argument, and only the static type of the null passed in
    * picks the kind: for example, (byte[]) null gives 1 and (byte[][]) null gives 7.
    */
   public TypeMapper2(byte[] marker) {
      this.kind = 1;
   }

   /**
    * Two byte[] markers give 19, the guard-to-visibility mapping, while one char[] and one byte[]
    * give 20.
    */
   public TypeMapper2(byte[] marker, byte[] marker2) {
      this.kind = 19;
   }

   public TypeMapper2(char[] marker) {
      this.kind = 2;
   }

   public TypeMapper2(char[] marker, byte[] marker2) {
      this.kind = 20;
   }

   public TypeMapper2(float[] marker) {
      this.kind = 6;
   }

   public TypeMapper2(int[] marker) {
      this.kind = 4;
   }

   public TypeMapper2(short[] marker) {
      this.kind = 3;
   }

   public TypeMapper2(boolean[] marker) {
      this.kind = 5;
   }

   public TypeMapper2(byte[][] marker) {
      this.kind = 7;
   }

   public TypeMapper2(char[][] marker) {
      this.kind = 8;
   }

   public TypeMapper2(float[][] marker) {
      this.kind = 12;
   }

   public TypeMapper2(int[][] marker) {
      this.kind = 10;
   }

   public TypeMapper2(short[][] marker) {
      this.kind = 9;
   }

   public TypeMapper2(boolean[][] marker) {
      this.kind = 11;
   }

   public TypeMapper2(byte[][][] marker) {
      this.kind = 13;
   }

   public TypeMapper2(char[][][] marker) {
      this.kind = 14;
   }

   public TypeMapper2(float[][][] marker) {
      this.kind = 18;
   }

   public TypeMapper2(int[][][] marker) {
      this.kind = 16;
   }

   public TypeMapper2(short[][][] marker) {
      this.kind = 15;
   }

   public TypeMapper2(boolean[][][] marker) {
      this.kind = 17;
   }

   @Override
   public final Object apply(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         // A null value gives false, because instanceof is false for null, rather than an
         // exception.
         result = (DualSource)value instanceof DualSourceBox;
         return result;
      case 1:
         // Reads the PRIMARY state stream from the host component's store; kind 14 does the same
         // with SECONDARY.
         return ((HostComponent)((Host)value).component()).store().observe(StateKey.PRIMARY);
      case 2:
         Boolean flag = (Boolean)value;
         // True and false both map to the same single EmptyReceiver emission.
         return Observable3.just(EmptyReceiver.INSTANCE);
      case 3:
         return ((DefaultCollectionsCtaView)(CollectionsCtaView)value).ctaEvents;
      case 4:
         UnitValue2 unit = (UnitValue2)value;
         // Builds an Observable3 from ResetSignal and HiddenSentinel, in that order, whatever unit
         // value arrives.
         return Observable3.fromArray(ResetSignal.INSTANCE, HiddenSentinel.INSTANCE);
      case 5:
         Host host = (Host)value;
         // Each apply() call creates a new flag, shared by the LensStateMapper in the scan and the
         // SingleShotCallback, so both see the same state and nothing carries over between calls.
         AtomicBoolean once = new AtomicBoolean(false);
         // The scan starts from IdleState7.IDLE and folds in each event from a newly created event
         // source.
         return (new SubscribeOnScheduler(
        		 host.getEventSource().createEventSource().scan(IdleState7.IDLE, new LensStateMapper(once, host)),
        		 new SingleShotCallback(once, host)
		));
      case 6:
         CallableFlatMap mode = (CallableFlatMap)value;
         Object mapped;
         // DefaultModeMarker maps to NoOpHolder, AlternateModeMarker or SingletonHolder6 map to
         // SingletonHolder2, and any other mode throws.
         if(ObjectsUtil.areEqual(mode, DefaultModeMarker.INSTANCE)) {
            mapped = NoOpHolder.INSTANCE;
         } else {
            if(!ObjectsUtil.areEqual(mode, AlternateModeMarker.INSTANCE) && !ObjectsUtil.areEqual(mode, SingletonHolder6.INSTANCE)) {
               throw new InvalidStateException();
            }

            mapped = SingletonHolder2.INSTANCE;
         }

         return mapped;
      case 7:
         String name = (String)value;
         ProcessorType.FACTORY.getClass();
         // Locale.ROOT keeps the lower-casing independent of the device's default locale, so "ID"
         // always becomes "id".
         name = name.toLowerCase(Locale.ROOT);
         ProcessorType[] types = ProcessorType.values();

         // Only the first four constants are matched by id.
         for(int index = 0; index < 4; ++index) {
            ProcessorType type = types[index];
            if(ObjectsUtil.areEqual(type.value, name)) {
               return type;
            }
         }

         // A name matching none of the four checked constants, the empty string included, gives
         // NONE.
         return ProcessorType.NONE;
      case 8:
         Descriptor2 descriptor = (Descriptor2)value;
         // SpecA opens its target through a LensOpenRequest. DescriptorSubtype and
         // WithSelectedCustomAction emit an IdleState6 tagged "Carousel". SpecC emits EmptyHolder
         // unless its origin equals "Camera", in which case it emits nothing. Any other descriptor
         // throws.
         if(descriptor instanceof SpecA) {
            Observable3 opened = Observable3.just(new LensOpenRequest(((SpecA)descriptor).target, false, 14));
            return opened;
         } else if(!(descriptor instanceof DescriptorSubtype) && !(descriptor instanceof WithSelectedCustomAction)) {
            if(descriptor instanceof SpecC) {
               result = ((SpecC)descriptor).origin;
               if(!ObjectsUtil.areEqual(result, "Camera")) {
                  return Observable3.just(EmptyHolder.INSTANCE);
               } else {
                  return EmptyObservable.EMPTY;
               }
            } else {
               throw new InvalidStateException();
            }
         } else {
            return Observable3.just(new IdleState6("Carousel"));
         }
      case 9:
         AttachSignal signal = (AttachSignal)value;
         // Every AttachSignal maps to a new TaggedSignal with the same fixed tag.
         return new TaggedSignal("AttachLensButtonToCamera");
      case 10:
         ResultStage stage = (ResultStage)value;
         if(stage instanceof BaseConfigHolder) {
            ((BaseConfigHolder)stage).getClass();
            throw null;
         } else if(stage instanceof RefA) {
            return Observable3.just(stage);
         } else {
            // Stages of any other unknown type throw.
            throw new InvalidStateException();
         }
      case 11:
         AppearanceContext context = (AppearanceContext)value;
         // The payload is cast without a check, so a payload that is not an ActionSource throws
         // ClassCastException.
         ActionSource source = (ActionSource)context.payload;
         if(source instanceof ExternalControlHidden) {
            // A hidden external control emits a HideEvent for EmptyStateHolder, and a shown one
            // emits a ShowControl, each wrapped by the context's DeferredSingle with the same
            // name; any other source emits nothing.
            DeferredSingle named = context.named("AttachExternalControlAppearanceToSnappables");
            EmptyStateHolder holder = EmptyStateHolder.INSTANCE;
            return named.wrap(Observable3.just(new HideEvent(holder, null)));
         } else {
            if(source instanceof ExternalControlShown) {
               DeferredSingle named = context.named("AttachExternalControlAppearanceToSnappables");
               EmptyStateHolder holder = EmptyStateHolder.INSTANCE;
               return named.wrap(Observable3.just(new ShowControl(holder, null)));
            }

            return EmptyObservable.EMPTY;
         }
      case 12:
         // Only a FullScreenRenderer is accepted, and it maps to FullScreenMode.
         if(!(((RendererKind)value) instanceof FullScreenRenderer)) {
            throw new InvalidStateException();
         }

         return FullScreenMode.INSTANCE;
      case 13:
         KeyboardEvent keyboardEvent = (KeyboardEvent)value;
         if(keyboardEvent instanceof KeyboardRequestedEvent) {
            KeyboardRequestedEvent request = (KeyboardRequestedEvent)keyboardEvent;
            String text = request.text;
            int selectionStart = request.start;
            int selectionEnd = request.end;
            KeyboardType keyboardType;
            // The mapping follows the declaration order of the request's keyboard type enum, so
            // reordering that enum changes results, and any ordinal of 4 or more throws.
            switch(request.keyboardType.ordinal()) {
            case 0:
               keyboardType = KeyboardType.Text;
               break;
            case 1:
               keyboardType = KeyboardType.Number;
               break;
            case 2:
               keyboardType = KeyboardType.Phone;
               break;
            case 3:
               keyboardType = KeyboardType.Url;
               break;
            default:
               throw new InvalidStateException();
            }

            ReturnKeyType returnKeyType;
            // Same ordinal rule with six accepted values: ordinal 4 gives Search, and 6 or above
            // throws.
            switch(request.returnKeyType.ordinal()) {
            case 0:
               returnKeyType = ReturnKeyType.Done;
               break;
            case 1:
               returnKeyType = ReturnKeyType.Go;
               break;
            case 2:
               returnKeyType = ReturnKeyType.Next;
               break;
            case 3:
               returnKeyType = ReturnKeyType.Return;
               break;
            case 4:
               returnKeyType = ReturnKeyType.Search;
               break;
            case 5:
               returnKeyType = ReturnKeyType.Send;
               break;
            default:
               throw new InvalidStateException();
            }

            result = new KeyboardShownEvent(text, selectionStart, selectionEnd, keyboardType, returnKeyType);
         } else if(keyboardEvent instanceof SilentReporter) {
            result = KeyboardDismissed.INSTANCE;
         } else {
            if(!(keyboardEvent instanceof TextSelection)) {
               throw new InvalidStateException();
            }

            TextSelection selection = (TextSelection)keyboardEvent;
            int start = selection.start;
            int end = selection.end;
            result = new TextSelection2(start, end);
         }

         return result;
      case 14:
         return ((HostComponent)((Host)value).component()).store().observe(StateKey.SECONDARY);
      case 15:
         CommandInput command = (CommandInput)value;
         throw null;
      case 16:
         Host target = (Host)value;
         // Switch-maps each event from a newly created event source through an EffectMapper bound
         // to this host.
         return target.getEventSource().createEventSource().switchMap(new EffectMapper(target, (short[])null));
      case 17:
         // Only an EmptyRequest is accepted, and it maps to the shared DefaultInstance.
         if(!(((BaseRequest)value) instanceof EmptyRequest)) {
            throw new InvalidStateException();
         }

         return DefaultInstance.INSTANCE;
      case 18:
         // The view must be a DefaultLockedButtonView, and the value held in its lazyState is
         // returned as the stream.
         return (Observable3)((DefaultLockedButtonView)(LockedButtonView)value).lazyState.get();
      case 19:
         StringGuard guard = (StringGuard)value;
         // BaseComponent hides both the primary and secondary controls and HiddenState2 shows
         // both. ActivatedState hides notifications and Deactivated2 shows them. Any other guard
         // emits nothing.
         if(guard instanceof BaseComponent) {
            PrimaryControl primary = PrimaryControl.INSTANCE;
            HideEvent hidePrimary = new HideEvent(primary, null);
            SecondaryControl secondary = SecondaryControl.INSTANCE;
            HideEvent hideSecondary = new HideEvent(secondary, null);
            return Observable3.fromArray(hidePrimary, hideSecondary);
         } else if(guard instanceof HiddenState2) {
            return Observable3.fromArray(new ShowControl(PrimaryControl.INSTANCE, null), new ShowControl(SecondaryControl.INSTANCE, null));
         } else if(guard instanceof ActivatedState) {
            Notifications notifications = Notifications.INSTANCE;
            return Observable3.just(new HideEvent(notifications, null));
         } else if(guard instanceof Deactivated2) {
            Notifications notifications = Notifications.INSTANCE;
            return Observable3.just(new ShowControl(notifications, null));
         } else {
            return EmptyObservable.EMPTY;
         }
      // Reached by kind 20 (CHAR_BYTE_PAIR) and by any kind without a case: ActivatingState maps
      // to ActiveState2, EmptyState2 or TriggeredEvent2 map to IdleState5, and anything else
      // throws.
      default:
         Transformers transform = (Transformers)value;
         if(transform instanceof ActivatingState) {
            return ActiveState2.INSTANCE;
         } else {
            if(!(transform instanceof EmptyState2) && !(transform instanceof TriggeredEvent2)) {
               throw new InvalidStateException();
            }

            return IdleState5.INSTANCE;
         }
      }
   }
}
