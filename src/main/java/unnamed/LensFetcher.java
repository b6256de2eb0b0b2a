/*
 * Fetches one lens over a blocking unary call and emits it through the Sink as a list. The request
 * carries the store's group id and the target's lens id. The reply's lens is parsed by
 * LensRepository2.parseLens and emitted as a one-element list, or as EmptyItems when parsing
 * yields null.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class LensFetcher<T> implements EventCallback {
    public final FallbackMapper owner;
    public final CallDecoder config;

    public LensFetcher(FallbackMapper owner, CallDecoder config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final void onEvent(Sink emitter) {
        FirstMatchMapper owner = this.owner.entry;
        Object[] startArgs = new Object[]{owner.target.id};
        try {
            ElapsedTimeSource elapsedTimeSource = owner.store.retryPolicy;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            elapsedTimeSource.elapsed(timeUnit);
            Object[] requestArgs = new Object[]{this.owner.entry.target.id};
            ExtensionInfo lens;
            {
                CallDecoder lensConfig = this.config;
                MessageBuilder builder = LensGroupInfo.DEFAULT_INSTANCE.createBuilder();
                String groupId = this.owner.entry.store.groupId;
                // Each direct write to builder.instance is preceded by copyOnWrite(); keep that
                // pairing when setting more fields.
                builder.copyOnWrite();
                LensGroupInfo.setGroupId((LensGroupInfo) builder.instance, groupId);
                String lensId = this.owner.entry.target.id;
                builder.copyOnWrite();
                LensGroupInfo.setLensId((LensGroupInfo) builder.instance, lensId);
                LensGroupInfo build = (LensGroupInfo) builder.build();

                lens = CallHelper.blockingUnaryCall(lensConfig.channel, LensesMethods.getGroupLensMethodDescriptor(), lensConfig.callOptions, build).lens_;
                // A reply without a lens is replaced by ExtensionInfo.DEFAULT_INSTANCE, so parsing
                // always receives a non-null message.
                if (lens == null) {
                    lens = ExtensionInfo.DEFAULT_INSTANCE;

                }

            }

            this.owner.entry.store.retryPolicy.elapsed(timeUnit);
            owner = this.owner.entry;
            Object[] resultArgs = new Object[]{owner.target.id};

            LensRequest build = lens != null
                    ? LensRepository2.parseLens(owner.store, lens)
                    : null;

            if (build != null) {
                emitter.onSuccess(Collections.singletonList(build));
            } else {
                emitter.onSuccess(EmptyItems.INSTANCE);
            }
        } catch (FailureException e) {
            Object[] errorArgs = new Object[]{this.owner.entry.target.id};
            // A failed call still emits an empty list first, then hands the failure to
            // tryOnError.
            emitter.onSuccess(EmptyItems.INSTANCE);
            emitter.tryOnError(e);
        }
    }
}
