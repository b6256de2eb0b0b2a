/*
 * Runnable that calls overlay.i(), then animates overlay.c's translationY with listener overlay.j
 * and stores the animator in overlay.i. Mode 0 moves c up by its own height; mode 1 returns it to
 * 0.
 */
package unnamed;


public final class OverlayAnimationTask implements Runnable {
    private int mode=0;
    final ActionBarOverlayLayout overlay;

    public OverlayAnimationTask(ActionBarOverlayLayout overlay){
        this.overlay=overlay;
    }

    /**
     * The marker array is never read; passing it only selects mode 1.
     */
    public OverlayAnimationTask(ActionBarOverlayLayout overlay, byte[] marker){
        this.mode=1;
        this.overlay=overlay;
    }

    @Override
    public final void run(){
        switch(this.mode){
            case(0):
                this.overlay.i();
                overlay.i = overlay.c.animate().translationY((float)(-this.overlay.c.getHeight())).setListener(this.overlay.j);
                break;
            default:{
                ActionBarOverlayLayout layout = this.overlay;
                layout.i();
                overlay.i = overlay.c.animate().translationY(0.0f).setListener(this.overlay.j);
                break;
            }
        }
    }
}
