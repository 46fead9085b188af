/*
 * Draws eight vertical rounded bars across the indicator's width and animates the height of each
 * bar with its own endlessly looping animator. `onCreateAnimators` writes each animator's current
 * value into `scaleYFloats[i]` and requests a redraw, and `draw` reads those scales on the next
 * frame. The start delays grow in 100 ms steps, so the bars shrink and grow one after another from
 * left to right.
 */
package mn.ai.libcoremodel.view.loadingIndicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

public class LineScaleIndicator extends Indicator {
    public static final float SCALE = 1.0f;
    // Y方向上的缩放比例
    float[] scaleYFloats = new float[]{SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Line宽度
        float lineWidth = getWidth() / 17;

        for (int i = 0; i < 8; i++) {
            canvas.save();

            // Bar i is centred at `lineWidth * (2i + 1.5)`; for a width of 170, `lineWidth` is 10,
            // bar 0 is centred at 15 and bar 7 at 155.
            float translateX = lineWidth * 2 * (i + 1) - lineWidth / 2;
            float translateY = getHeight() / 2;

            canvas.translate(translateX, translateY);
            // The origin was moved to the bar's centre first, so the vertical scale shrinks the
            // bar toward the middle rather than toward the top edge.
            canvas.scale(SCALE, scaleYFloats[i]);

            // At full scale a bar is 0.8 of the view height, running from -height/2.5 to
            // +height/2.5 around its centre.
            RectF rectF = new RectF(-lineWidth / 2, -getHeight() / 2.5f, lineWidth / 2, getHeight() / 2.5f);
            canvas.drawRoundRect(rectF, 5, 5, paint);

            // Restoring here keeps the translate and scale from adding up across the eight bars.
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> valueAnimators = new ArrayList<>();

        long[] delays = new long[]{100, 200, 300, 400, 500, 600, 700, 800};
        for (int i = 0; i < 8; i++) {

            final int index = i;

            // Each cycle goes 1.0 → 0.4 → 1.0 over 1000 ms, and a repeat count of -1 loops it
            // without end.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(SCALE, 0.4f, SCALE);

            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // `index` is a final copy of the loop variable, so each listener updates only
                    // its own bar.
                    scaleYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            valueAnimators.add(scaleAnim);
        }

        return valueAnimators;
    }


}
