/*
 * Builds a GestureHandler for each MultiComponentScope it is applied to, sharing this factory's
 * context, camera source, lens session, output and recording flag. For each scope it also
 * subscribes to the frame listener with a fresh counter box, and it gives the same counter to the
 * rotation calculator. The two therefore share one count per scope.
 */
package unnamed;

import android.content.Context;

public final class LensProcessorFactory extends ArityFunction implements Transformer2
{
	public final Function0 lensSession;

	public final Context context;
	public final ComponentRegistry cameraSource;
	public final Observable3 frameListener;
	public final GestureCallback lensOutput;
	public final boolean recordingEnabled;

	public LensProcessorFactory(Function0 lensSession, Context context, ComponentRegistry cameraSource,
								Observable3 frameListener,
											  GestureCallback lensOutput, boolean recordingEnabled)
	{
		super(1);
		this.lensSession = lensSession;
		this.context = context;
		this.cameraSource = cameraSource;
		this.frameListener = frameListener;
		this.lensOutput = lensOutput;
		this.recordingEnabled = recordingEnabled;
	}

	@Override
	public final Object transform(Object value)
	{
		MultiComponentScope winScope = (MultiComponentScope) value;
		Box2 counter = new Box2<>();
		counter.value = 0;
		Observable3 frameListener = this.frameListener;
		CounterTransformer counterTransformer = new CounterTransformer(counter);

		Disposable leakListenerObserver = frameListener.subscribe(new ArrayAwareConsumer((Transformer2) counterTransformer, (char[]) null),
				Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
		// Adding the subscription to the scope's disposables ends it along with the scope, so it
		// does not keep running after that scope is disposed.
		winScope.disposables.add(leakListenerObserver);

		DisplayRotationCalculator rotationCalculator = new DisplayRotationCalculator(this, counter);

		return new GestureHandler(this.context
			, winScope, lensOutput, cameraSource, lensSession, rotationCalculator, recordingEnabled);
	}
}
