/*
 * Gathers the dependencies of one camera component in public fields and turns them into a
 * CameraComponent2 when build is called. Callers write the fields directly, in any order, and call
 * build only after every required field holds a value. The builder keeps no other state. Each
 * build call reads the current field values and constructs a new component, so one builder can be
 * reused after a field is changed. Fields with a preset value are optional, and every
 * null-initialised field except stageSource is checked.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builder for CameraComponent2. Callers assign the public fields, then build checks
 * the required ones and passes them on in constructor order.
 */
public final class CameraSessionState2 extends AbstractBuilder {
   /**
    * The fields initialised here, down to extensionProviders, are not checked in
    * build, so a builder is complete without touching them.
    */
   public Transformer2<Context, AsyncLayoutInflater> contextTransformer;
   /**
    * This field is assignable, so a caller may replace the preset layout configuration. It is
    * separate from nonNullInput, which is the layout configuration build requires.
    */
   public LayoutConfiguration emptyValue = LayoutConfiguration.DEFAULT;
   /**
    * Starts as Observable3.just(Boolean.FALSE). This field and resetViewState stay assignable,
    * unlike the final flags declared between them.
    */
   public Observable3<Boolean> configAlert = Observable3.just(Boolean.FALSE);
   /**
    * Final, so callers can read these preset FALSE streams but can never assign new ones. Each
    * field holds its own just(FALSE) instance.
    */
   public final Observable3<Boolean> startingLiveFeed = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> videoEnabledFlag = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> torchEnabledFlag = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> focusReady = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> zoomReady = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> settingsFlag = Observable3.just(Boolean.FALSE);
   public final Observable3<Boolean> gestureStateFlag = Observable3.just(Boolean.FALSE);
   public Observable3<Boolean> resetViewState = Observable3.just(Boolean.FALSE);
   /**
    * The cast through raw Observable3 lets the shared EmptyObservable.EMPTY object be typed as a
    * stream of UnitValue2 without creating a new empty stream.
    */
   public Observable3<UnitValue2> unitValues = (Observable3<UnitValue2>) (Observable3) EmptyObservable.EMPTY;
   /**
    * Final and created empty, so callers add suppliers to this list instead of assigning a new
    * one. build does not check it.
    */
   public final List<ValueSupplier3<? extends ScopedComponentProvider>> extensionProviders = new ArrayList<>();
   /**
    * Every field from here to the end starts as null and must be set before build, except
    * stageSource. build checks them in this same order.
    */
   public CameraComponentDependencies source;
   public Transformer2 scene;
   public Transformer2 provider;
   public Observable3 settingsReference;
   public Observable3 zoomResetState;
   public Observable3 videoEnableState;
   public LayoutConfiguration nonNullInput;
   /**
    * These flags are boxed Booleans, so an unassigned flag stays null instead of defaulting to
    * false. Assigning FALSE gives a non-null value.
    */
   public Boolean isContextAvailable;
   public Boolean isVideoEnabled;
   public Boolean mirrorState;
   public Boolean isTorchEnabled;
   public Boolean isZoomEnabled;
   public Boolean flipState;
   public Boolean torchEnabledState;
   public Boolean isFocusEnabled;
   public Observable3 surfaceState;
   public Observable3 isTorchReady;
   public Observable3 viewPagerUiTrigger;
   public Observable3 activeIndex;
   public Observable3 recordingState;
   public Observable3 isBackNavigationAvailable;
   /**
    * A raw Collection with no element type. build sees only the collection reference, so its size
    * and contents are never checked there.
    */
   public Collection closeableControls;
   public Observable3 previousScreenMirrorState;
   public Observable3 gridState;
   public Consumer4 communicationManager;
   public Observable3 isInScanningMode;
   public Observable3 sceneStream;
   public Observable3 orientation;
   public Observable3 networkConnectionState;
   public Observable3 topAreaOffset;
   public Observable3 stateMap;
   public Observable3 lastTab;
   public Observable3 initialState;
   public Observable3 sceneReference;
   public String name;
   public Consumer4 gestureConsumer;
   public ShutterController updateFactory;
   public ContextHolder contextHolder;
   public Transformer2 transformer;
   public MediaPicker componentProvider;
   public ItemMapper2 secondaryItemMapper;
   public ItemMapper itemMapper;
   public Detector detector;
   public Observable3 cameraType;
   public StateHolder stateHolder;
   public Boolean twinCamera;
   public CarouselMarker config;
   public ResultHandler2 bubbleJobGenerator;
   public StreamTransformer componentContainer;
   public RequestMapper parent;
   public ChildMarker mediaRepo;
   public AnalyticsLogger parentStreamProvider;
   public ResultTransformer2 loader;
   public ReplyController bucketCapacity;
   public Observable3 bucketSize;
   public Listener4 binarySink;
   public Observable3 guardService;
   public ElementHost localService;
   public CollectionsNavigator sink;
   public BadgeVisibilityFunction badgeVisibility;
   public Observable3 v2;
   public Observable3 unlockTrigger;
   public ConfigSource profileData;
   public Observable3 menuStateStream;
   public Observable3 openSesame;
   public Observable3 factory;
   public Observable3 observer;
   public Observable3 observable;
   public Observable3 auxiliaryStream;
   /**
    * The one null-initialised field that build never checks. If it is left unassigned,
    * CameraComponent2 receives null for it, between auxiliaryStream and isRemoveContactsEnabled in
    * argument order.
    */
   public CtaSource stageSource;
   public Boolean isRemoveContactsEnabled;
   public Boolean wirelessAction;
   public Boolean isDialerScreen;
   public Boolean isWirelessConnected;
   public Boolean wirelessActiveState;
   public Observable3 nonNullInput2;
   public Observable3 scene0;
   public Consumer4 finderObserver;

   /**
    * Runs one checkSet per required field, passing the field and its declared class. It then calls
    * the CameraComponent2 constructor once, with the fields in parameter order. The checks follow
    * declaration order, so a builder missing both scene and name meets the scene check first.
    */
   @Override
   public final Object build() {
      // The class literal names each field's declared type, such as Transformer2.class for scene
      // and provider. Checks for fields of the same type therefore differ only in the value
      // passed.
      Preconditions3.checkSet(this.source, CameraComponentDependencies.class);
      Preconditions3.checkSet(this.scene, Transformer2.class);
      Preconditions3.checkSet(this.provider, Transformer2.class);
      Preconditions3.checkSet(this.settingsReference, Observable3.class);
      Preconditions3.checkSet(this.zoomResetState, Observable3.class);
      Preconditions3.checkSet(this.videoEnableState, Observable3.class);
      Preconditions3.checkSet(this.nonNullInput, LayoutConfiguration.class);
      // Only the flags' presence is checked here. Their FALSE or TRUE value goes on to the
      // component unchanged.
      Preconditions3.checkSet(this.isContextAvailable, Boolean.class);
      Preconditions3.checkSet(this.isVideoEnabled, Boolean.class);
      Preconditions3.checkSet(this.mirrorState, Boolean.class);
      Preconditions3.checkSet(this.isTorchEnabled, Boolean.class);
      Preconditions3.checkSet(this.isZoomEnabled, Boolean.class);
      Preconditions3.checkSet(this.flipState, Boolean.class);
      Preconditions3.checkSet(this.torchEnabledState, Boolean.class);
      Preconditions3.checkSet(this.isFocusEnabled, Boolean.class);
      Preconditions3.checkSet(this.surfaceState, Observable3.class);
      Preconditions3.checkSet(this.isTorchReady, Observable3.class);
      Preconditions3.checkSet(this.viewPagerUiTrigger, Observable3.class);
      Preconditions3.checkSet(this.activeIndex, Observable3.class);
      Preconditions3.checkSet(this.recordingState, Observable3.class);
      Preconditions3.checkSet(this.isBackNavigationAvailable, Observable3.class);
      // closeableControls is checked as a Collection. An empty collection is still a non-null
      // value.
      Preconditions3.checkSet(this.closeableControls, Collection.class);
      Preconditions3.checkSet(this.previousScreenMirrorState, Observable3.class);
      Preconditions3.checkSet(this.gridState, Observable3.class);
      Preconditions3.checkSet(this.communicationManager, Consumer4.class);
      Preconditions3.checkSet(this.isInScanningMode, Observable3.class);
      Preconditions3.checkSet(this.sceneStream, Observable3.class);
      Preconditions3.checkSet(this.orientation, Observable3.class);
      Preconditions3.checkSet(this.networkConnectionState, Observable3.class);
      Preconditions3.checkSet(this.topAreaOffset, Observable3.class);
      Preconditions3.checkSet(this.stateMap, Observable3.class);
      Preconditions3.checkSet(this.lastTab, Observable3.class);
      Preconditions3.checkSet(this.initialState, Observable3.class);
      Preconditions3.checkSet(this.sceneReference, Observable3.class);
      // name is checked the same way as the object fields, and build never inspects its text.
      Preconditions3.checkSet(this.name, String.class);
      Preconditions3.checkSet(this.gestureConsumer, Consumer4.class);
      Preconditions3.checkSet(this.updateFactory, ShutterController.class);
      Preconditions3.checkSet(this.contextHolder, ContextHolder.class);
      Preconditions3.checkSet(this.transformer, Transformer2.class);
      Preconditions3.checkSet(this.componentProvider, MediaPicker.class);
      Preconditions3.checkSet(this.secondaryItemMapper, ItemMapper2.class);
      Preconditions3.checkSet(this.itemMapper, ItemMapper.class);
      Preconditions3.checkSet(this.detector, Detector.class);
      Preconditions3.checkSet(this.cameraType, Observable3.class);
      Preconditions3.checkSet(this.stateHolder, StateHolder.class);
      Preconditions3.checkSet(this.twinCamera, Boolean.class);
      Preconditions3.checkSet(this.config, CarouselMarker.class);
      Preconditions3.checkSet(this.bubbleJobGenerator, ResultHandler2.class);
      Preconditions3.checkSet(this.componentContainer, StreamTransformer.class);
      Preconditions3.checkSet(this.parent, RequestMapper.class);
      Preconditions3.checkSet(this.mediaRepo, ChildMarker.class);
      Preconditions3.checkSet(this.parentStreamProvider, AnalyticsLogger.class);
      Preconditions3.checkSet(this.loader, ResultTransformer2.class);
      Preconditions3.checkSet(this.bucketCapacity, ReplyController.class);
      Preconditions3.checkSet(this.bucketSize, Observable3.class);
      Preconditions3.checkSet(this.binarySink, Listener4.class);
      Preconditions3.checkSet(this.guardService, Observable3.class);
      Preconditions3.checkSet(this.localService, ElementHost.class);
      Preconditions3.checkSet(this.sink, CollectionsNavigator.class);
      Preconditions3.checkSet(this.badgeVisibility, BadgeVisibilityFunction.class);
      Preconditions3.checkSet(this.v2, Observable3.class);
      Preconditions3.checkSet(this.unlockTrigger, Observable3.class);
      Preconditions3.checkSet(this.profileData, ConfigSource.class);
      Preconditions3.checkSet(this.menuStateStream, Observable3.class);
      Preconditions3.checkSet(this.openSesame, Observable3.class);
      Preconditions3.checkSet(this.factory, Observable3.class);
      Preconditions3.checkSet(this.observer, Observable3.class);
      Preconditions3.checkSet(this.observable, Observable3.class);
      Preconditions3.checkSet(this.auxiliaryStream, Observable3.class);
      // No stageSource check sits between auxiliaryStream and the five Boolean flags that follow,
      // although stageSource is passed on alongside them.
      Preconditions3.checkSet(this.isRemoveContactsEnabled, Boolean.class);
      Preconditions3.checkSet(this.wirelessAction, Boolean.class);
      Preconditions3.checkSet(this.isDialerScreen, Boolean.class);
      Preconditions3.checkSet(this.isWirelessConnected, Boolean.class);
      Preconditions3.checkSet(this.wirelessActiveState, Boolean.class);
      Preconditions3.checkSet(this.nonNullInput2, Observable3.class);
      Preconditions3.checkSet(this.scene0, Observable3.class);
      // This list has one line per required field, and nothing ties it to the constructor's
      // parameter list. Both must be changed together by hand.
      Preconditions3.checkSet(this.finderObserver, Consumer4.class);
      // openSesame is required above but is not handed to the component
      return new CameraComponent2(this.source, this.scene, this.provider, this.settingsReference, this.zoomResetState, this.videoEnableState, this.nonNullInput, this.isContextAvailable, this.isVideoEnabled, this.mirrorState, this.isTorchEnabled, this.isZoomEnabled, this.flipState, this.torchEnabledState, this.isFocusEnabled, this.surfaceState, this.isTorchReady, this.viewPagerUiTrigger, this.activeIndex, this.recordingState, this.isBackNavigationAvailable, this.closeableControls, this.previousScreenMirrorState, this.gridState, this.communicationManager, this.isInScanningMode, this.sceneStream, this.orientation, this.networkConnectionState, this.topAreaOffset, this.stateMap, this.lastTab, this.initialState, this.sceneReference, this.name, this.gestureConsumer, this.updateFactory, this.contextHolder, this.transformer, this.componentProvider, this.secondaryItemMapper, this.itemMapper, this.detector, this.cameraType, this.stateHolder, this.twinCamera, this.config, this.bubbleJobGenerator, this.componentContainer, this.parent, this.mediaRepo, this.parentStreamProvider, this.loader, this.bucketCapacity, this.bucketSize, this.binarySink, this.guardService, this.localService, this.sink, this.badgeVisibility, this.v2, this.unlockTrigger, this.profileData, this.menuStateStream, this.factory, this.observer, this.observable, this.auxiliaryStream, this.stageSource, this.isRemoveContactsEnabled, this.wirelessAction, this.isDialerScreen, this.isWirelessConnected, this.wirelessActiveState, this.nonNullInput2, this.scene0, this.finderObserver);
   }
}
