/*
 * On subscribe, attaches a preview for the owner's lifecycle to the TextureView and sets that
 * attachment as the emitter's disposable. Only after that does it emit the view.
 */
package unnamed;

import android.view.TextureView;

public final class TextureViewSource<T> implements Consumer5<TextureView> {
    public final TextureViewMapper owner;
    public final TextureView view;

    public TextureViewSource(TextureViewMapper owner, TextureView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void subscribe(Emitter e) {
        DisposableHelper.set(e, Closeables.wrap(PreviewBinder.attachPreview(owner.owner.getLifecycle(), view)));
        e.onNext(view);
    }
}
