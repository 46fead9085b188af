/*
 * Reuses `LineScaleIndicator`'s bar drawing and its shared `scaleYFloats` array, and changes only
 * the start delays of the eight scale animators. Each animator still loops 1.0 → 0.4 → 1.0 every
 * 1000 ms and redraws on each update.
 */
package mn.ai.libcoremodel.view.loadingIndicator;

import android.animation.ValueAnimator;

import java.util.ArrayList;

public class LineScalePulseOutRapidIndicator extends LineScaleIndicator {

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> valueAnimators = new ArrayList<>();

        // Bars 2 and 5 start at once, their neighbours 200 ms later and the outer bars 400 ms
        // later, so each pulse spreads outward from those two points.
        long[] delays = new long[]{400, 200, 0, 200, 400, 0, 200, 400};

        for (int i = 0; i < 8; i++) {

            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(SCALE, 0.4f, SCALE);

            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);

            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scaleYFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            valueAnimators.add(scaleAnim);
        }

        return valueAnimators;
    }
}
