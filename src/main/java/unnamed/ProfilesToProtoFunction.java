/*
 * Update function passed to dataStore.updateData by RecordingProfilesSupplier. It copies the
 * current RecordingSettings into a builder, replaces backStatus and frontStatus with toProto of
 * the two stored profiles, and returns the built message.
 */
package unnamed;

import java.util.Optional;

public final class ProfilesToProtoFunction implements kah {
    public final Optional backProfile;
    public final Optional frontProfile;

    public ProfilesToProtoFunction(Optional backProfile, Optional frontProfile) {
      this.backProfile = backProfile;
      this.frontProfile = frontProfile;
    }

    @Override
    public final Object a(Object s) {
        Optional optional = this.backProfile;
        Optional optional2 = this.frontProfile;
        lhq message = (RecordingSettings) s;
        FrameStoreHandle<EncoderSettingsFactory> qualities = CamcorderRecordingProfileFetcher.qualities;
        // The builder comes from I(5) and is loaded with the current message through t; only the
        // two status fields are overwritten below.
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) message.I(5);
        messageBuilder2.t(message);
        // get() throws NoSuchElementException if the Optional is empty; RecordingProfilesSupplier
        // checks presence before creating this function.
        CamcorderStatus2 backStatus = CamcorderRecordingProfileFetcher.toProto((CamcorderRecordingProfile) optional.get());
        if (messageBuilder2.c) {
            messageBuilder2.p();
            messageBuilder2.c = false;
        }
        RecordingSettings recordingSettings = (RecordingSettings) messageBuilder2.b;
        RecordingSettings defaultInstance = RecordingSettings.DEFAULT_INSTANCE;
        backStatus.getClass();
        recordingSettings.backStatus = backStatus;
        // toProto throws IllegalArgumentException for a capture rate it has no code for, which
        // aborts the whole update.
        CamcorderStatus2 frontStatus = CamcorderRecordingProfileFetcher.toProto((CamcorderRecordingProfile) optional2.get());
        if (messageBuilder2.c) {
            messageBuilder2.p();
            messageBuilder2.c = false;
        }
        RecordingSettings recordingSettings2 = (RecordingSettings) messageBuilder2.b;
        frontStatus.getClass();
        recordingSettings2.frontStatus = frontStatus;
        return (RecordingSettings) messageBuilder2.k();
    }
}
