/*
 * Sets per-item offsets for grid lists, choosing one of five spacing schemes by layoutType; any
 * other value leaves all offsets at zero. spanCount, spacing and edgeSpacing are public fields set
 * by the caller, and spanCount must be above 0 because the column comes from pos % spanCount.
 */
package mn.ai.talkspeckltranslate.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView GridSpacingItemDecoration,itemview间距处理
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int edgeSpacing;
    public int layoutType;


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int pos = parent.getChildAdapterPosition(view);
        int column = pos % spanCount;     //当前view所在列
        if(layoutType == 3){
            // Outer edges get full spacing and each inner gap adds up to spacing: spanCount 3 with
            // spacing 30 gives left/right of 30/10, 20/20 and 10/30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (pos < spanCount) {
                outRect.top = edgeSpacing;
            }
            outRect.bottom = edgeSpacing;
        }else if(layoutType == 4){
            outRect.right = spacing; //留出与view的空隙

            if (pos >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }else if(layoutType == 5){
            // Both branches give the same result per column: the last column gets no right offset,
            // the one before it half spacing, and the rest full spacing. With spanCount 4 and
            // spacing 20 that is 20, 20, 10 and 0.
            if(pos+1 < spanCount){
                if(pos+1 == spanCount - 1){
                    outRect.right = spacing /2; //留出与view的空隙
                }else{
                    outRect.right = spacing; //留出与view的空隙
                }

            }else{
                if(( pos  + 1) % spanCount == 0){

                }else if(( pos + 2)% spanCount == 0){
                    outRect.right = spacing /2; //留出与view的空隙
                }else{
                    outRect.right = spacing; //留出与view的空隙
                }
            }
            if(pos >= spanCount){
                outRect.top = edgeSpacing;
            }

        }else if (layoutType == 1){
            // Outer edges get nothing and each inner gap adds up to spacing: spanCount 3 with
            // spacing 30 gives left/right of 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (pos < spanCount) {
                outRect.top = edgeSpacing;
            }
            outRect.bottom = edgeSpacing;       //留出与view的空隙
        }else if (layoutType == 2){
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (pos >= spanCount) {
                outRect.top = edgeSpacing;
            }
        }


    }
}
