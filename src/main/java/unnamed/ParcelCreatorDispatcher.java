/*
 * One Parcelable.Creator class serves many parcelable types. The constructor overload is picked
 * only by the static types of its unused array arguments, and it fixes creatorType once. Both
 * createFromParcel and newArray switch on that value, so each pair of matching cases must name the
 * same type, or arrays would not hold what the creator builds. Values 0 to 19 each have a case.
 * Value 20, set by the char[] and byte[] overload, has none, so like any unmatched value it falls
 * to the default branch and builds FallbackParcelable.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

public final class ParcelCreatorDispatcher implements Parcelable.Creator {
  // Selected by the constructor's parameter types; picks the type this creator builds.
  private int creatorType;

  /**
   * Leaves creatorType at 0, which builds DefaultParcelable.
   */
  public ParcelCreatorDispatcher() {}

  /**
   * The argument is never read or stored; a null cast to byte[] is enough to select this overload
   * and creatorType 1.
   */
  public ParcelCreatorDispatcher(byte[] tag) {
    creatorType = 1;
  }

  /**
   * Two byte[] arguments select 19, which builds VolumeParcelable.
   */
  public ParcelCreatorDispatcher(byte[] tag, byte[] secondTag) {
    creatorType = 19;
  }

  public ParcelCreatorDispatcher(char[] tag) {
    creatorType = 2;
  }

  /**
   * 20 has no case in either switch, so this creator produces FallbackParcelable objects and
   * FallbackParcelable arrays.
   */
  public ParcelCreatorDispatcher(char[] tag, byte[] secondTag) {
    creatorType = 20;
  }

  public ParcelCreatorDispatcher(float[] tag) {
    creatorType = 6;
  }

  public ParcelCreatorDispatcher(int[] tag) {
    creatorType = 4;
  }

  public ParcelCreatorDispatcher(short[] tag) {
    creatorType = 3;
  }

  public ParcelCreatorDispatcher(boolean[] tag) {
    creatorType = 5;
  }

  /**
   * Within each array depth the element types keep one order: byte, char, short, int, boolean,
   * float. Depth one starts at 1, depth two at 7 and depth three at 13.
   */
  public ParcelCreatorDispatcher(byte[][] tag) {
    creatorType = 7;
  }

  public ParcelCreatorDispatcher(char[][] tag) {
    creatorType = 8;
  }

  public ParcelCreatorDispatcher(float[][] tag) {
    creatorType = 12;
  }

  public ParcelCreatorDispatcher(int[][] tag) {
    creatorType = 10;
  }

  public ParcelCreatorDispatcher(short[][] tag) {
    creatorType = 9;
  }

  public ParcelCreatorDispatcher(boolean[][] tag) {
    creatorType = 11;
  }

  public ParcelCreatorDispatcher(byte[][][] tag) {
    creatorType = 13;
  }

  public ParcelCreatorDispatcher(char[][][] tag) {
    creatorType = 14;
  }

  public ParcelCreatorDispatcher(float[][][] tag) {
    creatorType = 18;
  }

  public ParcelCreatorDispatcher(int[][][] tag) {
    creatorType = 16;
  }

  public ParcelCreatorDispatcher(short[][][] tag) {
    creatorType = 15;
  }

  public ParcelCreatorDispatcher(boolean[][][] tag) {
    creatorType = 17;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    switch (creatorType) {
      case 0:
        return new DefaultParcelable(parcel);
      case 1:
        return new BackStackState(parcel);
      case 2:
        return new ItemParcelable(parcel);
      case 3:
        return new StateParcelable(parcel);
      case 4:
        return new InfoParcelable(parcel);
      case 5:
        return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
      case 6:
        {
          // Stays null, and is returned as null, when the framework creator yields no description.
          MediaDescriptionCompat mediaDescriptionCompat = null;
          // The parcel holds a framework MediaDescription. Its fields are copied into
          // MediaDescriptionData and from there into a compat builder.
          Object p = MediaDescription.CREATOR.createFromParcel(parcel);
          if (p != null) {
            MediaDescriptionData mediaDescriptionData = new MediaDescriptionData();
            MediaDescription mediaDescription = (MediaDescription) p;
            mediaDescriptionData.mediaId = mediaDescription.getMediaId();
            mediaDescriptionData.title = mediaDescription.getTitle();
            mediaDescriptionData.subtitle = mediaDescription.getSubtitle();
            mediaDescriptionData.description = mediaDescription.getDescription();
            mediaDescriptionData.iconBitmap = mediaDescription.getIconBitmap();
            mediaDescriptionData.iconUri = mediaDescription.getIconUri();
            Bundle extras = mediaDescription.getExtras();
            if (extras != null) {
              // Sets the bundle's class loader before getParcelable reads the stored Uri out of
              // it.
              MediaSessionCompat.ensureClassLoader(extras);
            }
            Uri uri = null;
            if (extras != null) {
              uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
            }
            // A bundle holding only the media URI and the null-bundle flag stands for no extras.
            Bundle descriptionExtras = null;
            if (uri != null) {
              // Example: extras holding MEDIA_URI and NULL_BUNDLE_FLAG have size 2, so
              // descriptionExtras stays null. Extras holding those two keys plus one app key lose
              // both marker keys and keep the one-key bundle. The removal edits the bundle that
              // the framework description returned.
              if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                  || extras.size() != 2) {
                extras.remove("android.support.v4.media.description.MEDIA_URI");
                extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                descriptionExtras = extras;
              }
            } else {
              // With no URI in the extras, the bundle, or null, is passed on untouched.
              descriptionExtras = extras;
            }
            mediaDescriptionData.extras = descriptionExtras;
            // A URI carried in the extras wins over the description's own media URI.
            if (uri != null) {
              mediaDescriptionData.mediaUri = uri;
            } else {
              mediaDescriptionData.mediaUri = mediaDescription.getMediaUri();
            }
            // The library's constructor and its field for the framework object are not public: its
            // builder takes the same eight values.
            MediaDescriptionCompat mediaDescriptionCompat2 = new MediaDescriptionCompat.Builder()
                .setMediaId(mediaDescriptionData.mediaId)
                .setTitle(mediaDescriptionData.title)
                .setSubtitle(mediaDescriptionData.subtitle)
                .setDescription(mediaDescriptionData.description)
                .setIconBitmap(mediaDescriptionData.iconBitmap)
                .setIconUri(mediaDescriptionData.iconUri)
                .setExtras(mediaDescriptionData.extras)
                .setMediaUri(mediaDescriptionData.mediaUri)
                .build();
            mediaDescriptionCompat = mediaDescriptionCompat2;
          }
          return mediaDescriptionCompat;
        }
      case 7:
        return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
      case 8:
        return RatingCompat.CREATOR.createFromParcel(parcel);
      case 9:
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
      case 10:
        return MediaSessionCompat.ResultReceiverWrapper.CREATOR.createFromParcel(parcel);
      case 11:
        {
          // A null class loader makes readParcelable use the default loader; fromToken then wraps
          // the framework token it read.
          Parcelable inner = parcel.readParcelable(null);
          return MediaSessionCompat.Token.fromToken(inner);
        }
      case 12:
        return new ParcelableVolumeInfo(parcel);
      case 13:
        return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
      case 14:
        return PlaybackStateCompat.CustomAction.CREATOR.createFromParcel(parcel);
      case 15:
        return new ArrayParcelable(parcel);
      case 16:
        return new ListParcelable(parcel);
      case 17:
        return new RatingParcelable(parcel);
      case 18:
        return new IndexPosition(parcel);
      case 19:
        return new VolumeParcelable(parcel);
      // Covers creatorType 20 and any other value without a case.
      default:
        return new FallbackParcelable(parcel);
    }
  }

  @Override
  public final Object[] newArray(int i) {
    switch (creatorType) {
      case 0:
        return new DefaultParcelable[i];
      case 1:
        return new BackStackState[i];
      case 2:
        return new ItemParcelable[i];
      case 3:
        return new StateParcelable[i];
      case 4:
        return new InfoParcelable[i];
      case 5:
        return new MediaBrowserCompat.MediaItem[i];
      case 6:
        return new MediaDescriptionCompat[i];
      case 7:
        return new MediaMetadataCompat[i];
      case 8:
        return new RatingCompat[i];
      case 9:
        return new MediaSessionCompat.QueueItem[i];
      case 10:
        return new MediaSessionCompat.ResultReceiverWrapper[i];
      case 11:
        return new MediaSessionCompat.Token[i];
      case 12:
        return new ParcelableVolumeInfo[i];
      case 13:
        return new PlaybackStateCompat[i];
      case 14:
        return new PlaybackStateCompat.CustomAction[i];
      case 15:
        return new ArrayParcelable[i];
      case 16:
        return new ListParcelable[i];
      case 17:
        return new RatingParcelable[i];
      case 18:
        return new IndexPosition[i];
      case 19:
        return new VolumeParcelable[i];
      // Same fallback as createFromParcel, so creatorType 20 arrays hold FallbackParcelable.
      default:
        return new FallbackParcelable[i];
    }
  }
}
