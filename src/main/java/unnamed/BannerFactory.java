/*
 * Turns an error type into a SystemFeedbackData holding one banner payload: a BannerNotice
 * (payloadCase 1), a BannerAlert (2) or BannerDismiss.defaultInstance (3). createBanner chooses by
 * the error's ordinal and then, per branch, by errorsCount, allErrorsFixable, dismissTag or the
 * settings check. Every label comes from Android string resources through context. Each branch
 * writes fields into a builder's b and sets the matching bitField bit. It then calls k() on the
 * inner builder, stores that as the outer payload and returns the outer builder's k().
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

/** Factory to create banners. */
public final class BannerFactory {
  private final Context context;
  /**
   * Only isFilesAppInstalled() is read, to choose between the two missing-files alerts for ordinal
   * 4.
   */
  private final FilesAppIntents settings;

  public BannerFactory(Context context, FilesAppIntents settings) {
    this.context = context;
    this.settings = settings;
  }

  /**
   * Unknown ids surface as the Resources.NotFoundException thrown by getString.
   */
  private String getString(int resId) {
    return context.getResources().getString(resId);
  }

  /**
   * Builds a notice with the resolved text, durationMillis 3000 and the category's number, wrapped
   * as payloadCase 1. Example: error_document_not_found with ERROR writes bits 1|2|8 = 11 and
   * category 1. Bit 4 is not written, so visible keeps its default.
   */
  private SystemFeedbackData buildNoticeMessage(int textId, BannerCategory category) {
    lhk builder = SystemFeedbackData.DEFAULT_INSTANCE.m();
    lhk noticeBuilder = BannerNotice.defaultInstance.m();
    String string = getString(textId);

    // The same check precedes every write to a builder's b in this class: p runs whenever c is
    // true, then c is cleared so the next write on that builder skips it.
    if (noticeBuilder.c) {
      noticeBuilder.p();
      noticeBuilder.c = false;
    }
    BannerNotice bannerNotice = (BannerNotice) noticeBuilder.b;
    // getClass() throws NullPointerException for a null string, so a null resource value fails
    // before the field or its bit is written.
    string.getClass();
    bannerNotice.bitField |= 1; // set the bit for the "text" field
    bannerNotice.text = string;
    bannerNotice.bitField |= 2; // set the bit for the "durationMillis" field
    bannerNotice.durationMillis = 3000;
    BannerCategory category2 = category;
    // Only the number is stored; BannerCategory.forNumber maps it back.
    bannerNotice.category = category2.number;
    bannerNotice.bitField |= 8; // set the bit for the "category" field

    if (builder.c) {
      builder.p();
      builder.c = false;
    }
    SystemFeedbackData systemFeedbackData = (SystemFeedbackData) builder.b;
    BannerNotice bannerNotice2 = (BannerNotice) noticeBuilder.k();
    bannerNotice2.getClass();
    systemFeedbackData.payload = bannerNotice2;
    // 1 tags the payload as a BannerNotice; alerts use 2 and BannerDismiss uses 3.
    systemFeedbackData.payloadCase = 1;
    return (SystemFeedbackData) builder.k();
  }

  /** Creates a banner with the given error type. */
  public SystemFeedbackData createBanner(
      FeedbackErrorType error,
      int errorsCount,
      boolean allErrorsFixable,
      Optional<String> dismissTag) {
    // Branches on declaration position, not name, so reordering FeedbackErrorType constants
    // changes which banner each gets. Handled ordinals are 1, 3, 4, 5, 7, 8, 9, 10, 12 and 15; any
    // other falls to default. errorsCount is read only for ordinal 1, allErrorsFixable only for 3,
    // and dismissTag only for 9.
    switch (error.ordinal()) {
      case 1: {
        // Zero throws instead of building a banner. Without this check errorsCount - 1 would be -1
        // and would reach the alert branch below.
        if (errorsCount == 0) {
          throw new NullPointerException();
        }
        // Exactly one error gives a short ERROR notice; any other count, including negatives,
        // takes default and builds the decrypt alert. Example: errorsCount 3 gives 2, which
        // matches no case. Both branches return, so ordinal 1 never falls into ordinal 3.
        switch (errorsCount - 1) {
          case 0:
            return buildNoticeMessage(R.string.error_cannot_create_document, BannerCategory.ERROR);
          default: {
            // Writes primaryLabel, secondaryLabel, title, body and iconType, bits 4, 8, 1, 2 and
            // 0x10, totalling 0x1F (31); dismissible is left at its default.
            lhk builder = SystemFeedbackData.DEFAULT_INSTANCE.m();
            lhk alertBuilder = BannerAlert.defaultInstance.m();
            String string = getString(R.string.grid_items_selected_cancel);

            if (alertBuilder.c) {
              alertBuilder.p();
              alertBuilder.c = false;
            }
            BannerAlert bannerAlert = (BannerAlert) alertBuilder.b;
            string.getClass();
            bannerAlert.bitField |= 4; // set the bit for the "primaryLabel" field
            bannerAlert.primaryLabel = string;
            String secondaryLabel = getString(R.string.alert_decrypt_dismiss_message);

            if (alertBuilder.c) {
              alertBuilder.p();
              alertBuilder.c = false;
            }
            BannerAlert bannerAlert2 = (BannerAlert) alertBuilder.b;
            secondaryLabel.getClass();
            bannerAlert2.bitField |= 8; // set the bit for the "secondaryLabel" field
            bannerAlert2.secondaryLabel = secondaryLabel;
            String title = getString(R.string.alert_decrypt_title);

            if (alertBuilder.c) {
              alertBuilder.p();
              alertBuilder.c = false;
            }
            BannerAlert bannerAlert3 = (BannerAlert) alertBuilder.b;
            title.getClass();
            bannerAlert3.bitField |= 1; // set the bit for the "title" field
            bannerAlert3.title = title;
            String body = getString(R.string.alert_decrypt_message);

            if (alertBuilder.c) {
              alertBuilder.p();
              alertBuilder.c = false;
            }
            BannerAlert bannerAlert4 = (BannerAlert) alertBuilder.b;
            body.getClass();
            bannerAlert4.bitField |= 2; // set the bit for the "body" field
            bannerAlert4.body = body;
            // Icon value 7 is converted by MediaUtils.fromProtoValue; ordinal 12 uses the same
            // value with the same title and body.
            bannerAlert4.iconType = MediaUtils.fromProtoValue(7);
            bannerAlert4.bitField |= 0x10; // set the bit for the "iconType" field

            if (builder.c) {
              builder.p();
              builder.c = false;
            }
            SystemFeedbackData systemFeedbackData = (SystemFeedbackData) builder.b;
            BannerAlert bannerAlert6 = (BannerAlert) alertBuilder.k();
            bannerAlert6.getClass();
            systemFeedbackData.payload = bannerAlert6;
            // 2 tags the payload as a BannerAlert, matching every other alert branch here.
            systemFeedbackData.payloadCase = 2;
            return (SystemFeedbackData) builder.k();
          }
        }
      }

      case 3: {
        // allErrorsFixable picks between the two texts; the category is ERROR either way.
        int errorRes =
            allErrorsFixable
                ? R.string.error_loading_documents_cloud_some_errors_fixable
                : R.string.error_loading_documents_some_failed;
        return buildNoticeMessage(errorRes, BannerCategory.ERROR);
      }

      case 4:
        // isFilesAppInstalled() true builds showGoToPlayStore's alert, false builds
        // showFilesMissing's. Both use the same title and primary label but differ in body,
        // secondary label and icon value.
        return settings.isFilesAppInstalled()
            ? showGoToPlayStore()
            : showFilesMissing();

      case 5:
        // Plain ERROR notice through buildNoticeMessage, so it also gets durationMillis 3000.
        return buildNoticeMessage(R.string.error_document_not_found, BannerCategory.ERROR);

      case 7: {
        // Writes title, body, secondaryLabel, primaryLabel and iconType, bits 1, 2, 8, 4 and 0x10,
        // totalling 31, with icon value 2.
        lhk builder5 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        lhk alertBuilder2 = BannerAlert.defaultInstance.m();
        String title2 = getString(R.string.alert_file_integrity_title);

        if (alertBuilder2.c) {
          alertBuilder2.p();
          alertBuilder2.c = false;
        }
        BannerAlert bannerAlert5 = (BannerAlert) alertBuilder2.b;
        title2.getClass();
        bannerAlert5.bitField |= 1;
        bannerAlert5.title = title2;
        String body2 = getString(R.string.alert_file_integrity_message);

        if (alertBuilder2.c) {
          alertBuilder2.p();
          alertBuilder2.c = false;
        }
        BannerAlert bannerAlert6 = (BannerAlert) alertBuilder2.b;
        body2.getClass();
        bannerAlert6.bitField |= 2;
        bannerAlert6.body = body2;
        String dismissButton = getString(R.string.alert_file_integrity_dismiss_button);

        if (alertBuilder2.c) {
          alertBuilder2.p();
          alertBuilder2.c = false;
        }
        BannerAlert bannerAlert7 = (BannerAlert) alertBuilder2.b;
        dismissButton.getClass();
        bannerAlert7.bitField |= 8;
        bannerAlert7.secondaryLabel = dismissButton;
        String primaryLabel = getString(R.string.grid_items_selected_cancel);

        if (alertBuilder2.c) {
          alertBuilder2.p();
          alertBuilder2.c = false;
        }
        BannerAlert bannerAlert8 = (BannerAlert) alertBuilder2.b;
        primaryLabel.getClass();
        bannerAlert8.bitField |= 4;
        bannerAlert8.primaryLabel = primaryLabel;
        bannerAlert8.iconType = MediaUtils.fromProtoValue(2);
        bannerAlert8.bitField |= 0x10;

        if (builder5.c) {
          builder5.p();
          builder5.c = false;
        }
        SystemFeedbackData systemFeedbackData4 = (SystemFeedbackData) builder5.b;
        BannerAlert bannerAlert10 = (BannerAlert) alertBuilder2.k();
        bannerAlert10.getClass();
        systemFeedbackData4.payload = bannerAlert10;
        systemFeedbackData4.payloadCase = 2;
        return (SystemFeedbackData) builder5.k();
      }

      case 8: {
        // Same field set and bit total 31 as ordinal 7, with icon value 4. It reads resources
        // through context.getResources() directly, which is the same lookup the getString helper
        // does.
        lhk builder6 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        lhk alertBuilder3 = BannerAlert.defaultInstance.m();
        String primaryLabel2 = context.getResources().getString(R.string.grid_items_selected_cancel);

        if (alertBuilder3.c) {
          alertBuilder3.p();
          alertBuilder3.c = false;
        }
        BannerAlert bannerAlert11 = (BannerAlert) alertBuilder3.b;
        primaryLabel2.getClass();
        bannerAlert11.bitField |= 4;
        bannerAlert11.primaryLabel = primaryLabel2;
        String secondaryLabel2 = context.getResources().getString(R.string.alert_file_update_later);

        if (alertBuilder3.c) {
          alertBuilder3.p();
          alertBuilder3.c = false;
        }
        BannerAlert bannerAlert12 = (BannerAlert) alertBuilder3.b;
        secondaryLabel2.getClass();
        bannerAlert12.bitField |= 8;
        bannerAlert12.secondaryLabel = secondaryLabel2;
        String title3 = context.getResources().getString(R.string.alert_file_update_title);

        if (alertBuilder3.c) {
          alertBuilder3.p();
          alertBuilder3.c = false;
        }
        BannerAlert bannerAlert13 = (BannerAlert) alertBuilder3.b;
        title3.getClass();
        bannerAlert13.bitField |= 1;
        bannerAlert13.title = title3;
        String body3 = context.getResources().getString(R.string.alert_file_update_message);
        if (alertBuilder3.c) {
          alertBuilder3.p();
          alertBuilder3.c = false;
        }
        BannerAlert bannerAlert14 = (BannerAlert) alertBuilder3.b;
        body3.getClass();
        bannerAlert14.bitField |= 2;
        bannerAlert14.body = body3;
        bannerAlert14.iconType = MediaUtils.fromProtoValue(4);
        bannerAlert14.bitField |= 0x10;

        if (builder6.c) {
          builder6.p();
          builder6.c = false;
        }
        SystemFeedbackData systemFeedbackData5 = (SystemFeedbackData) builder6.b;
        BannerAlert bannerAlert16 = (BannerAlert) alertBuilder3.k();
        bannerAlert16.getClass();
        systemFeedbackData5.payload = bannerAlert16;
        systemFeedbackData5.payloadCase = 2;
        return (SystemFeedbackData) builder6.k();
      }

      case 9: {
        // dismissTag is checked only for presence; its value is never read, and the notice built
        // below carries no tag.
        boolean isPresent = dismissTag.isPresent();
        kbg.f(isPresent, "Dismiss tag is needed for PROCESSING_PIPELINE_MAXED_OUT banner.");
        lhk builder4 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        lhk noticeBuilder2 = BannerNotice.defaultInstance.m();
        String string2 = context.getString(R.string.error_loading_pipeline_maxed_out);
        if (noticeBuilder2.c) {
          noticeBuilder2.p();
          noticeBuilder2.c = false;
        }
        BannerNotice bannerNotice3 = (BannerNotice) noticeBuilder2.b;
        string2.getClass();
        bannerNotice3.bitField |= 1;
        bannerNotice3.text = string2;
        // Unlike buildNoticeMessage, this branch writes no durationMillis. Its bits are 1|8 = 9
        // and its category number is PROCESSING_STATE's 4.
        BannerCategory category3 = BannerCategory.PROCESSING_STATE;
        BannerCategory category2 = category3;
        if (noticeBuilder2.c) {
          noticeBuilder2.p();
          noticeBuilder2.c = false;
        }
        BannerNotice bannerNotice4 = (BannerNotice) noticeBuilder2.b;
        bannerNotice4.category = category2.number;
        bannerNotice4.bitField |= 8;

        if (builder4.c) {
          builder4.p();
          builder4.c = false;
        }
        SystemFeedbackData systemFeedbackData3 = (SystemFeedbackData) builder4.b;
        BannerNotice bannerNotice5 = (BannerNotice) noticeBuilder2.k();
        bannerNotice5.getClass();
        systemFeedbackData3.payload = bannerNotice5;
        systemFeedbackData3.payloadCase = 1;
        return (SystemFeedbackData) builder4.k();
      }

      case 10: {
        // Writes only title, body and secondaryLabel, bits 1|2|8 = 11. primaryLabel, iconType and
        // dismissible keep their defaults.
        lhk builder8 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        lhk alertBuilder4 = BannerAlert.defaultInstance.m();
        String title4 = getString(R.string.alert_rclone_bridge_title);

        if (alertBuilder4.c) {
          alertBuilder4.p();
          alertBuilder4.c = false;
        }
        BannerAlert bannerAlert17 = (BannerAlert) alertBuilder4.b;
        title4.getClass();
        bannerAlert17.bitField |= 1;
        bannerAlert17.title = title4;
        String body4 = getString(R.string.alert_rclone_bridge_message);

        if (alertBuilder4.c) {
          alertBuilder4.p();
          alertBuilder4.c = false;
        }
        BannerAlert bannerAlert18 = (BannerAlert) alertBuilder4.b;
        body4.getClass();
        bannerAlert18.bitField |= 2;
        bannerAlert18.body = body4;
        String primaryLabel3 = getString(R.string.alert_rclone_bridge_primary_label);

        if (alertBuilder4.c) {
          alertBuilder4.p();
          alertBuilder4.c = false;
        }
        BannerAlert bannerAlert19 = (BannerAlert) alertBuilder4.b;
        primaryLabel3.getClass();
        bannerAlert19.bitField |= 8;
        bannerAlert19.secondaryLabel = primaryLabel3;
        if (builder8.c) {
          builder8.p();
          builder8.c = false;
        }
        SystemFeedbackData systemFeedbackData6 = (SystemFeedbackData) builder8.b;
        BannerAlert bannerAlert20 = (BannerAlert) alertBuilder4.k();
        bannerAlert20.getClass();
        systemFeedbackData6.payload = bannerAlert20;
        systemFeedbackData6.payloadCase = 2;
        return (SystemFeedbackData) builder8.k();
      }

      case 12: {
        // Same secondary label, title, body and icon value 7 as ordinal 1's multi-error alert, but
        // with no primaryLabel and with dismissible set false. Bits are 8|1|2|0x10|0x20 = 59.
        lhk builder2 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        lhk alertBuilder = BannerAlert.defaultInstance.m();
        String secondaryLabel3 = getString(R.string.alert_decrypt_dismiss_message);

        if (alertBuilder.c) {
          alertBuilder.p();
          alertBuilder.c = false;
        }
        BannerAlert bannerAlert = (BannerAlert) alertBuilder.b;
        secondaryLabel3.getClass();
        bannerAlert.bitField |= 8;
        bannerAlert.secondaryLabel = secondaryLabel3;
        String title5 = getString(R.string.alert_decrypt_title);

        if (alertBuilder.c) {
          alertBuilder.p();
          alertBuilder.c = false;
        }
        BannerAlert bannerAlert2 = (BannerAlert) alertBuilder.b;
        title5.getClass();
        bannerAlert2.bitField |= 1;
        bannerAlert2.title = title5;
        String body5 = getString(R.string.alert_decrypt_message);

        if (alertBuilder.c) {
          alertBuilder.p();
          alertBuilder.c = false;
        }
        BannerAlert bannerAlert3 = (BannerAlert) alertBuilder.b;
        body5.getClass();
        bannerAlert3.bitField |= 2;
        bannerAlert3.body = body5;
        bannerAlert3.iconType = MediaUtils.fromProtoValue(7);
        bannerAlert3.bitField |= 0x10; // set the bit for the "iconType" field
        if (alertBuilder.c) {
          alertBuilder.p();
          alertBuilder.c = false;
        }
        BannerAlert bannerAlert5 = (BannerAlert) alertBuilder.b;
        bannerAlert5.bitField |= 0x20; // set the bit for the "dismissible" field
        bannerAlert5.dismissible = false;

        if (builder2.c) {
          builder2.p();
          builder2.c = false;
        }
        SystemFeedbackData systemFeedbackData2 = (SystemFeedbackData) builder2.b;
        BannerAlert bannerAlert6 = (BannerAlert) alertBuilder.k();
        bannerAlert6.getClass();
        systemFeedbackData2.payload = bannerAlert6;
        systemFeedbackData2.payloadCase = 2;
        return (SystemFeedbackData) builder2.k();
      }

      case 15: {
        // Reuses BannerDismiss.defaultInstance as the payload, tagged 3; no strings are resolved
        // and no inner builder is used.
        lhk builder3 = SystemFeedbackData.DEFAULT_INSTANCE.m();
        BannerDismiss bannerDismiss = BannerDismiss.defaultInstance;

        if (builder3.c) {
          builder3.p();
          builder3.c = false;
        }
        SystemFeedbackData systemFeedbackData7 = (SystemFeedbackData) builder3.b;
        bannerDismiss.getClass();
        systemFeedbackData7.payload = bannerDismiss;
        systemFeedbackData7.payloadCase = 3;
        return (SystemFeedbackData) builder3.k();
      }

      default:
        // Covers every unlisted ordinal, such as 0, 2, 6, 11, 13, 14 and anything above 15. It
        // gives the same notice as ordinal 1 with one error.
        return buildNoticeMessage(R.string.error_cannot_create_document, BannerCategory.ERROR);
    }
  }

  /**
   * Alert for ordinal 4 when isFilesAppInstalled() is true: later-button secondary label, download
   * title, standard missing-files message, cancel primary label and icon value 3. Bits are
   * 8|1|2|4|0x10 = 31.
   */
  private SystemFeedbackData showGoToPlayStore() {
    lhk builder7 = SystemFeedbackData.DEFAULT_INSTANCE.m();
    lhk alertBuilder5 = BannerAlert.defaultInstance.m();
    String string = context.getResources().getString(R.string.alert_missing_files_button_later);

    if (alertBuilder5.c) {
      alertBuilder5.p();
      alertBuilder5.c = false;
    }
    BannerAlert bannerAlert5 = (BannerAlert) alertBuilder5.b;
    string.getClass();
    bannerAlert5.bitField |= 8;
    bannerAlert5.secondaryLabel = string;
    String string2 = context.getResources().getString(R.string.alert_missing_files_title_download);

    if (alertBuilder5.c) {
      alertBuilder5.p();
      alertBuilder5.c = false;
    }
    BannerAlert bannerAlert6 = (BannerAlert) alertBuilder5.b;
    string2.getClass();
    bannerAlert6.bitField |= 1;
    bannerAlert6.title = string2;
    String string3 = context.getResources().getString(R.string.alert_missing_files_message);

    if (alertBuilder5.c) {
      alertBuilder5.p();
      alertBuilder5.c = false;
    }
    BannerAlert bannerAlert7 = (BannerAlert) alertBuilder5.b;
    string3.getClass();
    bannerAlert7.bitField |= 2;
    bannerAlert7.body = string3;
    String string4 = context.getResources().getString(R.string.grid_items_selected_cancel);

    if (alertBuilder5.c) {
      alertBuilder5.p();
      alertBuilder5.c = false;
    }
    BannerAlert bannerAlert8 = (BannerAlert) alertBuilder5.b;
    string4.getClass();
    bannerAlert8.bitField |= 4;
    bannerAlert8.primaryLabel = string4;
    bannerAlert8.iconType = MediaUtils.fromProtoValue(3);
    bannerAlert8.bitField |= 0x10; // set the bit for the "iconType" field

    if (builder7.c) {
      builder7.p();
      builder7.c = false;
    }
    SystemFeedbackData systemFeedbackData8 = (SystemFeedbackData) builder7.b;
    BannerAlert bannerAlert10 = (BannerAlert) alertBuilder5.k();
    bannerAlert10.getClass();
    systemFeedbackData8.payload = bannerAlert10;
    systemFeedbackData8.payloadCase = 2;
    return (SystemFeedbackData) builder7.k();
  }

  /**
   * Alert for ordinal 4 when isFilesAppInstalled() is false. It has the same title and primary
   * label as showGoToPlayStore, but a dismiss-button secondary label, the update message body and
   * icon value 8. Bits also total 31.
   */
  private SystemFeedbackData showFilesMissing() {
    lhk builder9 = SystemFeedbackData.DEFAULT_INSTANCE.m();
    lhk alertBuilder6 = BannerAlert.defaultInstance.m();
    String string5 = context.getResources().getString(R.string.alert_missing_files_button_dismiss);

    if (alertBuilder6.c) {
      alertBuilder6.p();
      alertBuilder6.c = false;
    }
    BannerAlert bannerAlert11 = (BannerAlert) alertBuilder6.b;
    string5.getClass();
    bannerAlert11.bitField |= 8;
    bannerAlert11.secondaryLabel = string5;
    String string6 = context.getResources().getString(R.string.alert_missing_files_title_download);

    if (alertBuilder6.c) {
      alertBuilder6.p();
      alertBuilder6.c = false;
    }
    BannerAlert bannerAlert12 = (BannerAlert) alertBuilder6.b;
    string6.getClass();
    bannerAlert12.bitField |= 1;
    bannerAlert12.title = string6;
    String string7 = context.getResources().getString(R.string.alert_missing_files_message_update);

    if (alertBuilder6.c) {
      alertBuilder6.p();
      alertBuilder6.c = false;
    }
    BannerAlert bannerAlert13 = (BannerAlert) alertBuilder6.b;
    string7.getClass();
    bannerAlert13.bitField |= 2;
    bannerAlert13.body = string7;
    String string8 = context.getResources().getString(R.string.grid_items_selected_cancel);

    if (alertBuilder6.c) {
      alertBuilder6.p();
      alertBuilder6.c = false;
    }
    BannerAlert bannerAlert14 = (BannerAlert) alertBuilder6.b;
    string8.getClass();
    bannerAlert14.bitField |= 4;
    bannerAlert14.primaryLabel = string8;
    bannerAlert14.iconType = MediaUtils.fromProtoValue(8);
    bannerAlert14.bitField |= 0x10; // set the bit for the "iconType" field

    if (builder9.c) {
      builder9.p();
      builder9.c = false;
    }
    SystemFeedbackData systemFeedbackData10 = (SystemFeedbackData) builder9.b;
    BannerAlert bannerAlert16 = (BannerAlert) alertBuilder6.k();
    bannerAlert16.getClass();
    systemFeedbackData10.payload = bannerAlert16;
    systemFeedbackData10.payloadCase = 2;
    return (SystemFeedbackData) builder9.k();
  }
}
