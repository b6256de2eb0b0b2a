/*
 * Builds and drives a full-screen HDR option picker with one card per HDR mode (off and on), each
 * holding a thumbnail, a radio button and a border that shows whether it matches the selected
 * mode. The two options are ResultOptions built once in a static block and held in MODES, and
 * ICON_LAYOUTS picks the card layout for the view's rotation. The constructor reads the rotation
 * from XML attributes and inflates the cards at once through populateModes only for CLOCKWISE_0.
 * setHdrMode then stores the mode, reloads the thumbnails rotated to match, and calls
 * announceSelection to restyle every card and speak the selected option. Clicks on a card or its
 * radio post a CameraTypeChangedEvent that carries that card's mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import com.google.android.apps.cameralite.settings.FullScreenHdrDetailsView;

/** Logic that controls {@link FullScreenHdrDetailsView}. */
public final class FullScreenHdrDetailsViewPeer {

  private static final kju LOGGER =
      kju.h("com/google/android/apps/cameralite/settings/FullScreenHdrDetailsViewPeer");
  /**
   * Thumbnail aspect ratio used in populateModes, where the result is truncated: with CLOCKWISE_0
   * a thumbnail 200 px wide gets height (int)(200 × 462/402) = (int)229.85 = 229 px; in other
   * rotations the height drives the width in the same way.
   */
  private static final Rational ASPECT_RATIO = new Rational(462, 402);
  public final FullScreenHdrDetailsView root;
  private final ViewTracer uiEvents;
  private final RequestManagerHolder imageLoader;
  /**
   * Tint for the radio buttons: unchecked radios use the unavailable color and checked ones the
   * selected color. A negative state id matches when that state is absent.
   */
  private final ColorStateList checkedTintList;
  /**
   * Read from the first custom XML attribute, and left at CLOCKWISE_0 when no attributes are
   * given. It chooses the card layout, the option list used and which thumbnail side is derived.
   */
  public DeviceOrientation rotation = DeviceOrientation.CLOCKWISE_0;
  /**
   * The card whose option decodes to a mode equal to this one is drawn as selected.
   */
  public HdrMode hdrMode = FlashModeDefaults.defaultHdr;
  /**
   * True once the cards exist in card_list; while it is false, setHdrMode only shows the view.
   */
  public boolean inflated = false;
  /**
   * Set by setHdrMode when it had to show the view before any cards were inflated.
   */
  public boolean pendingVisible = false;
  /**
   * Written by HdrSettingsFragment with the measured height of the header title's text.
   */
  public int layoutCount;

  public FullScreenHdrDetailsViewPeer(
      FullScreenHdrDetailsView root,
      TypedArray customAttributes,
      ViewTracer uiEvents,
      RequestManagerHolder imageLoader) {
    this.root = root;
    this.uiEvents = uiEvents;
    this.imageLoader = imageLoader;
    checkedTintList =
        new ColorStateList(
            new int[][] {
              new int[] {-android.R.attr.state_checked},
              new int[] {android.R.attr.state_checked}
            },
            new int[] {
              atq.a(root.getContext(), R.color.unavailable),
              atq.a(root.getContext(), R.color.selected)
            });
    // Missing attributes are only logged, and rotation keeps its CLOCKWISE_0 default.
    if (customAttributes == null) {
      LogHelper.log(
          LOGGER.c(),
          "Cannot find attribute for FullScreenHdrDetailsViewPeer",
          "com/google/android/apps/cameralite/settings/FullScreenHdrDetailsViewPeer",
          "extractXmlAttributes",
          '\u00e1',
          "FullScreenHdrDetailsViewPeer.java");
    } else {
      // Attribute index 0, defaulting to 0, is mapped through DeviceOrientation.forNumber.
      rotation =
          DeviceOrientation.forNumber(
              customAttributes.getInt(0, 0));
    }
    // Cards are built here only for CLOCKWISE_0; for other rotations inflated stays false and this
    // constructor leaves card_list empty.
    if (rotation.equals(DeviceOrientation.CLOCKWISE_0)) {
      LinearLayout cardList = root.findViewById(R.id.card_list);
      populateModes(LayoutInflater.from(root.getContext()), cardList);
      inflated = true;
    }
    // The view starts hidden; setHdrMode is what makes it visible.
    root.setVisibility(View.GONE);
  }

  /**
   * The two selectable options, HDR off first and HDR on second, built once when the class loads.
   */
  private static final kez<ResultOptions> MODES;

  static {
    // Each option is filled one field at a time on its builder: labels, the HdrMode number in
    // oneof case 5, a content description string, an icon drawable and an asset image URI, with
    // the matching bits ORed into a. The same guard runs before every write.
    lhk hdrOffBuilder = ResultOptions.DEFAULT_INSTANCE.m();
    Dimensions hdrOffLabels =
        CaptureModeLabels.createLabel(
            R.string.hdr_off_option_description, R.string.hdr_off_option_label);
    if (hdrOffBuilder.c) {
      hdrOffBuilder.p();
      hdrOffBuilder.c = false;
    }
    ResultOptions hdrOff = (ResultOptions) hdrOffBuilder.b;
    hdrOff.e = hdrOffLabels;
    hdrOff.a |= 2;
    HdrMode hdrOffMode = HdrMode.HDR_OFF;
    if (hdrOffBuilder.c) {
      hdrOffBuilder.p();
      hdrOffBuilder.c = false;
    }
    hdrOff = (ResultOptions) hdrOffBuilder.b;
    hdrOff.c = hdrOffMode.getNumber();
    hdrOff.b = 5;
    if (hdrOffBuilder.c) {
      hdrOffBuilder.p();
      hdrOffBuilder.c = false;
    }
    hdrOff = (ResultOptions) hdrOffBuilder.b;
    hdrOff.a |= 4;
    hdrOff.f = R.string.hdr_off_option_content_description;
    hdrOff.a |= 1;
    hdrOff.d = R.drawable.hdr_off_option_icon;
    // This bundled asset is the thumbnail that the image loader fetches in populateModes and
    // setHdrMode.
    String hdrOffImage = Uri.parse("file:///android_asset/normal_image.png").toString();
    if (hdrOffBuilder.c) {
      hdrOffBuilder.p();
      hdrOffBuilder.c = false;
    }
    hdrOff = (ResultOptions) hdrOffBuilder.b;
    hdrOff.a |= 0x20;
    hdrOff.g = hdrOffImage;
    ResultOptions hdrOffOption = (ResultOptions) hdrOffBuilder.k();

    lhk hdrOnBuilder = ResultOptions.DEFAULT_INSTANCE.m();
    Dimensions hdrOnLabels =
        CaptureModeLabels.createLabel(
            R.string.hdr_on_option_description, R.string.hdr_on_option_label);
    if (hdrOnBuilder.c) {
      hdrOnBuilder.p();
      hdrOnBuilder.c = false;
    }
    ResultOptions hdrOn = (ResultOptions) hdrOnBuilder.b;
    hdrOn.e = hdrOnLabels;
    hdrOn.a |= 2;
    HdrMode hdrOnMode = HdrMode.HDR_ON;
    if (hdrOnBuilder.c) {
      hdrOnBuilder.p();
      hdrOnBuilder.c = false;
    }
    hdrOn = (ResultOptions) hdrOnBuilder.b;
    hdrOn.c = hdrOnMode.getNumber();
    hdrOn.b = 5;
    if (hdrOnBuilder.c) {
      hdrOnBuilder.p();
      hdrOnBuilder.c = false;
    }
    hdrOn = (ResultOptions) hdrOnBuilder.b;
    hdrOn.a |= 4;
    hdrOn.f = R.string.hdr_on_option_content_description;
    hdrOn.a |= 1;
    hdrOn.d = R.drawable.video_option_high;
    String hdrOnImage = Uri.parse("file:///android_asset/hdr_image.png").toString();
    if (hdrOnBuilder.c) {
      hdrOnBuilder.p();
      hdrOnBuilder.c = false;
    }
    hdrOn = (ResultOptions) hdrOnBuilder.b;
    hdrOn.a |= 0x20;
    hdrOn.g = hdrOnImage;
    // The order in MODES fixes the card order, and populateModes, setHdrMode and announceSelection
    // all index cards by it.
    MODES = kez.v(hdrOffOption, (ResultOptions) hdrOnBuilder.k());
  }

  /**
   * Restyles one inflated option card: the border color and the radio check both follow whether
   * the option's decoded mode equals hdrMode. An option with an unknown or absent mode decodes to
   * HDR_MODE_UNSPECIFIED, so it is drawn as selected only when hdrMode is itself unspecified.
   * Callers pass a single card layout, so the lookups find that card's own views.
   */
  private final void updateCard(LinearLayout cardList, ResultOptions hdrOption) {
    HdrMode cardHdrMode;
    // Case 5 of the option's oneof holds an HdrMode number.
    if (hdrOption.b == 5) {
      cardHdrMode = HdrMode.forNumber((Integer) hdrOption.c);
      if (cardHdrMode == null) {
        cardHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
      }
    } else {
      cardHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
    }
    boolean isHdrModeSelected = cardHdrMode.equals(hdrMode);
    CardView card = cardList.findViewById(R.id.option_card);
    RadioButton radio = cardList.findViewById(R.id.option_radio);
    GradientDrawable border = new GradientDrawable();
    border.setStroke(
        root.getResources().getDimensionPixelOffset(R.dimen.option_card_border_width),
        isHdrModeSelected
            ? atq.a(root.getContext(), R.color.selected)
            : atq.a(root.getContext(), R.color.unselected_tile));
    // The corner radius is copied from the card so that the stroke follows its rounded outline.
    border.setCornerRadius(card.getRadius());
    card.setBackground(border);
    radio.setChecked(isHdrModeSelected);
  }

  /**
   * Inflates one card per option into cardList, in the order chosen by rotation (MODES.a() for
   * CLOCKWISE_90, MODES otherwise), then wires the clicks and draws the initial selection.
   * cardList must start empty, because after each addView the method reads child i back as the
   * card it just added.
   */
  public final void populateModes(LayoutInflater inflater, LinearLayout cardList) {
    kez<ResultOptions> ro;
    if (rotation.equals(DeviceOrientation.CLOCKWISE_90)) {
      ro = MODES.a();
    } else {
      ro = MODES;
    }
    for (int i = 0; i < ro.size(); i++) {
      ResultOptions hdrOption = ro.get(i);
      // The layout comes from ICON_LAYOUTS: hdr_option_card for CLOCKWISE_0 and the reversed card
      // for CLOCKWISE_90 and CLOCKWISE_270. It is not attached to the root here because addView
      // below adds it.
      LinearLayout optionCard =
          (LinearLayout) inflater.inflate(ICON_LAYOUTS.get(rotation).intValue(), cardList, false);
      CardView card = optionCard.findViewById(R.id.option_card);
      CardView thumbnailCard = optionCard.findViewById(R.id.option_thumbnail_card);
      GradientDrawable background = new GradientDrawable();
      background.setColor(atq.a(root.getContext(), R.color.unselected_tile));
      background.setCornerRadius(thumbnailCard.getRadius());
      thumbnailCard.setBackground(background);
      // Only one side is derived: the width sets the height for CLOCKWISE_0, and the height sets
      // the width otherwise.
      if (rotation.equals(DeviceOrientation.CLOCKWISE_0)) {
        int width = thumbnailCard.getLayoutParams().width;
        double ratio = ASPECT_RATIO.doubleValue();
        thumbnailCard.getLayoutParams().height = (int) (width * ratio);
      } else {
        int height = thumbnailCard.getLayoutParams().height;
        double ratio = ASPECT_RATIO.doubleValue();
        thumbnailCard.getLayoutParams().width = (int) (height * ratio);
      }
      thumbnailCard.requestLayout();
      ImageView thumbnailImage = optionCard.findViewById(R.id.option_thumbnail_image);
      RadioButton radio = optionCard.findViewById(R.id.option_radio);
      // Bit 0x20 is set when the option carries a preview image URI.
      if ((hdrOption.a & 0x20) != 0) {
        // The placeholder stays visible until the loader delivers the asset image.
        thumbnailImage.setImageDrawable(
            MathUtil.getDrawable(root.getContext(), R.drawable.thumbnail_image_placeholder));
        imageLoader.loadUrl(hdrOption.g).into(thumbnailImage);
      } else {
        thumbnailImage.setImageDrawable(
            MathUtil.getDrawable(root.getContext(), R.drawable.image_placeholder));
      }
      thumbnailImage.setBackgroundColor(
          atq.a(root.getContext(), R.color.unselected_tile));
      Dimensions labels = hdrOption.e;
      // A missing labels message falls back to Dimensions.DEFAULT_INSTANCE, so the text lookup
      // never reads from null.
      if (labels == null) {
        labels = Dimensions.DEFAULT_INSTANCE;
      }
      radio.setText(labels.c);
      radio.setContentDescription(root.getContext().getString(hdrOption.f));
      OrientationUtils.applyRotation(radio, rotation);
      radio.setButtonTintList(checkedTintList);
      HdrMode radioHdrMode;
      if (hdrOption.b == 5) {
        radioHdrMode = HdrMode.forNumber((Integer) hdrOption.c);
        if (radioHdrMode == null) {
          radioHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
        }
      } else {
        radioHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
      }
      // The radio and the card both post a CameraTypeChangedEvent with this option's mode, decoded
      // the same way as in updateCard.
      uiEvents.setClickListener(radio, new CameraTypeChangedEvent(radioHdrMode));
      HdrMode cardHdrMode;
      if (hdrOption.b == 5) {
        cardHdrMode = HdrMode.forNumber((Integer) hdrOption.c);
        if (cardHdrMode == null) {
          cardHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
        }
      } else {
        cardHdrMode = HdrMode.HDR_MODE_UNSPECIFIED;
      }
      uiEvents.setClickListener(card, new CameraTypeChangedEvent(cardHdrMode));
      // Draws the initial border and check before the card is attached.
      updateCard(optionCard, hdrOption);
      cardList.addView(optionCard);
      // Child i is this card only because cardList began empty. The sizing is applied again, and
      // because the driving side has not changed, it gives the same value as above.
      View thumbnail = cardList.getChildAt(i).findViewById(R.id.option_thumbnail_card);
      if (rotation.equals(DeviceOrientation.CLOCKWISE_0)) {
        int width = thumbnail.getLayoutParams().width;
        double ratio = ASPECT_RATIO.doubleValue();
        thumbnail.getLayoutParams().height = (int) (width * ratio);
      } else {
        int height = thumbnail.getLayoutParams().height;
        double ratio = ASPECT_RATIO.doubleValue();
        thumbnail.getLayoutParams().width = (int) (height * ratio);
      }
      thumbnail.requestLayout();
    }
  }

  /**
   * True only while the root and all its ancestors are visible and attached, as View.isShown
   * reports.
   */
  public final boolean isVisible() {
    return root.isShown();
  }

  /**
   * Records the selected mode and reveals the view. Before the cards exist, it only shows the root
   * and sets pendingVisible. After that, it reloads every thumbnail, restyles the cards and
   * announces the choice, then shows the root.
   */
  public final void setHdrMode(HdrMode hdrMode) {
    this.hdrMode = hdrMode;

    if (!inflated) {
      root.setVisibility(View.VISIBLE);
      pendingVisible = true;
      return;
    }

    LinearLayout cardList = root.findViewById(R.id.card_list);
    kez<ResultOptions> ro;
    // Must pick the list exactly as populateModes did, so that option i lines up with card child
    // i.
    if (rotation.equals(DeviceOrientation.CLOCKWISE_90)) {
      ro = MODES.a();
    } else {
      ro = MODES;
    }
    for (int i = 0; i < ro.size(); i++) {
      ResultOptions option = ro.get(i);
      ImageView image = cardList.getChildAt(i).findViewById(R.id.option_thumbnail_image);
      image.setImageDrawable(
          MathUtil.getDrawable(root.getContext(), R.drawable.thumbnail_image_placeholder));
      // Reloads the asset rotated by the view's rotation in degrees and center-cropped to fill the
      // thumbnail.
      imageLoader
          .loadUrl(option.g)
          .apply(
              new com.bumptech.glide.request.RequestOptions()
                  .transform(
                      new com.bumptech.glide.load.resource.bitmap.Rotate(rotation.getDegrees()),
                      new com.bumptech.glide.load.resource.bitmap.CenterCrop()))
          .into(image);
      cardList.getChildAt(i).requestLayout();
    }
    // Restyling and the announcement happen before the root is made visible.
    announceSelection();

    root.setVisibility(View.VISIBLE);
  }

  /**
   * Redraws every card and announces the selected option's description string (labels.b). Nothing
   * is announced when no option matches hdrMode.
   */
  public final void announceSelection() {
    // Expects card_list to already hold one child per option, in populateModes order.
    LinearLayout cardList = root.findViewById(R.id.card_list);

    kez<ResultOptions> ro;
    if (rotation.equals(DeviceOrientation.CLOCKWISE_90)) {
      ro = MODES.a();
    } else {
      ro = MODES;
    }
    for (int i = 0; i < ro.size(); i++) {
      ResultOptions option = ro.get(i);
      LinearLayout card = (LinearLayout) cardList.getChildAt(i);
      updateCard(card, option);

      HdrMode mode;
      if (option.b == 5) {
        mode = HdrMode.forNumber((Integer) option.c);
        if (mode == null) {
          mode = HdrMode.HDR_MODE_UNSPECIFIED;
        }
      } else {
        mode = HdrMode.HDR_MODE_UNSPECIFIED;
      }
      // The two options have different modes, so at most one announcement is made.
      if (mode.equals(hdrMode)) {
        Dimensions labels = option.e;
        if (labels == null) {
          labels = Dimensions.DEFAULT_INSTANCE;
        }
        root.announceForAccessibility(
            root.getContext().getString(labels.b));
      }
    }
  }

  static {
    // Only these three rotations map to a card layout, and the 90 and 270 rotations share the
    // reversed card.
    ICON_LAYOUTS =
        kfe.p(
            DeviceOrientation.CLOCKWISE_0,
            R.layout.hdr_option_card,
            DeviceOrientation.CLOCKWISE_90,
            R.layout.hdr_option_card_reversed,
            DeviceOrientation.CLOCKWISE_270,
            R.layout.hdr_option_card_reversed);
  }

  private static final kfe<DeviceOrientation, Integer> ICON_LAYOUTS;
}
