/*
 * Provider pair for a rainbow border view. Variant 0 builds the linear gradient shader from the
 * view's colours and end point. The byte[] variant builds a stroke paint whose shader is read from
 * the view's gradient holder.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.belrorix.lenses.camera.cta.RainbowBorderView;

public final class RainbowBorderPaintProvider extends ArityFunction implements ValueProvider {
    public final RainbowBorderView borderView;
    private int variant;

    public RainbowBorderPaintProvider(RainbowBorderView borderView) {
        super(0);
        this.borderView = borderView;
    }

    /**
     * The byte[] argument is ignored; it only selects variant 1.
     */
    public RainbowBorderPaintProvider(RainbowBorderView borderView, byte[] discard) {
        super(0);
        variant = 1;
        this.borderView = borderView;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The gradient runs from the origin to (gradientEndX, gradientEndY), and MIRROR
                // reflects it past that point. For example, an end x of 100 across a 300-wide
                // border goes start-end-start-end.
                return new LinearGradient(0.0F, 0.0F, this.borderView.gradientEndX, this.borderView.gradientEndY, this.borderView.startColor, this.borderView.endColor, Shader.TileMode.MIRROR);
            default:
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(this.borderView.strokeWidth);
                paint.setAntiAlias(true);
                // The holder's value must be a LinearGradient. The paint strokes only,
                // anti-aliased, at the view's strokeWidth.
                paint.setShader((LinearGradient) this.borderView.gradient.getValue());
                return paint;
        }
    }
}
