/*
 * Draws divider lines over a RecyclerView's attached children, using the android:listDivider
 * drawable from the context's theme. onDrawOver picks horizontal strips under each child, vertical
 * strips to the right of each child, or both, from drawMode. No space is reserved, so each line is
 * painted on top of whatever lies beside the child. The thickness is dividerSize in pixels, or 1dp
 * when dividerSize is 0.
 */
package mn.ai.talkspeckltranslate.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerLine extends RecyclerView.ItemDecoration{
    public static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    public LineDrawMode drawMode = null;
    public Context context;
    /**
     * 若不设置值（值为0），将采用默认分割线的高度
     */
    public int dividerSize;

    public enum LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH;

        /**
         * Returns a fresh array on each call, so a caller can change it without affecting other
         * callers.
         */
        public static LineDrawMode[] all() {
            return new LineDrawMode[]{HORIZONTAL, VERTICAL, BOTH};
        }
    }

    /**
     * @param context  context which contains theme attributes
     * @param drawMode {@link mn.ai.talkspeckltranslate.viewadapter.recyclerview.DividerLine.LineDrawMode}
     */
    public DividerLine(Context context, LineDrawMode drawMode) {
        this(context);
        // Set after the theme lookup; with the one-argument constructor alone drawMode stays null
        // and the first draw throws.
        this.drawMode = drawMode;
    }

    /**
     * 分割线取自当前主题的 android:listDivider
     */
    public DividerLine(Context context) {
        this.context = context;
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        //get the divider_icon resource from current theme
        divider = a.getDrawable(0); //a divider_icon resource
        a.recycle();
    }

    public int getDividerSize() {
        return dividerSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default leaves outRect at zero on every side, so items keep their own layout
        // spacing.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Checked on every draw pass, so the mode must be set before the list is first drawn.
        if (getDrawMode() == null) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }
        //绘制分割线
        switch (getDrawMode()) {
            case VERTICAL:
                drawVertical(c, parent, state);
                break;
            case HORIZONTAL:
                drawHorizontal(c, parent, state);
                break;
            case BOTH:
                drawHorizontal(c, parent, state);
                drawVertical(c, parent, state);
                break;
        }
    }

    public LineDrawMode getDrawMode() {
        return drawMode;
    }

    //绘制水平方向分割线
    public final void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are walked, so lines follow what is on screen in this pass.
        final int childCount = parent.getChildCount();//子view数量
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int top = child.getBottom() + params.topMargin;
            final int right = child.getRight() - params.rightMargin;
            // The thickness is added to top to get bottom: with dividerSize 0 at density 3, a
            // child whose bottom is 300 gets a strip from 300 to 303.
            int bottom = getDividerSize() == 0 ? dpToPx(context, 1) : getDividerSize();
            bottom +=top;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    //绘制垂直方向分割线
    public final void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The strip starts past the child's right margin and extends right by the thickness;
            // with dividerSize 4 and a right edge of 200 it spans 200 to 204, over the child's
            // full height plus margins.
            int left = child.getRight() + params.rightMargin;
            int right = getDividerSize() == 0 ? dpToPx(context, 1) : getDividerSize();
            right +=left;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, which
        // truncates to 3.
        return (int) (dpValue * scale + 0.5f);
    }
}
