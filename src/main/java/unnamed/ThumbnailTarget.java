package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class ThumbnailTarget extends cfj
{

	final aqk completer;
	public ThumbnailTarget(int n, int n2, aqk completer)
	{
		super(n, n2);
		this.completer = completer;
	}
	
	@Override
    public final void a(Drawable drawable) {
        completer.d();
    }
    @Override
    public final void b(Object object, cfw cfw) {
        Bitmap bitmap = (Bitmap)object;
        // The loaded resource must be a Bitmap; anything else throws ClassCastException.
        completer.b(bitmap);
    }
    
    @Override
    public final void e(Drawable drawable) {
        // Every load failure is reported as a VideoThumbnailException, whatever the cause.
        completer.c(new VideoThumbnailException());
    }
	
}
