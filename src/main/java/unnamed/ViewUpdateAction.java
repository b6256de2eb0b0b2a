/*
 * One-argument transformer that takes a View, applies the inflater settings from config, and emits
 * the view to the subscriber. It returns UnitValue2.INSTANCE.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewUpdateAction extends ArityFunction implements Transformer2 {

	public final ViewStubInflater config;

	public final Emitter subscriber;


	public ViewUpdateAction(ViewStubInflater config, Emitter subscriber) {
		super(1);
		this.config = config;
		this.subscriber = subscriber;
	}

	@Override
	public final Object transform(Object value) {
		this.updateView((View)value);
		return UnitValue2.INSTANCE;
	}

	public final void updateView(View view) {
		Provider5<Method> start = Reflection.method;
		SystemClock.uptimeMillis();
		if (this.config.getConfig().inflater.makeVisible) {
			// 0 is View.VISIBLE.
			view.setVisibility(0);
		}
		// Nothing is attached once the subscriber is disposed; otherwise the runnable for this
		// view is bound to the subscriber's disposal through DisposableHelper.set.
		if (this.config.getConfig().inflater.releaseOnDispose && !this.subscriber.isDisposed()) {
			Disposable runDisposable = ActionFactory.fromRunnable(new ViewDispatchRunnable(view));
			DisposableHelper.set(this.subscriber, runDisposable);
		}
		if (!this.subscriber.isDisposed()) {
			// viewClass.cast throws ClassCastException if the view is not of the configured class.
			subscriber.onNext(this.config.getConfig().inflater.viewClass.cast(view));
		}
	}
}
