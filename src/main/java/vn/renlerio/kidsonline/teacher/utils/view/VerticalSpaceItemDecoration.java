/*
 * Gives each row a bottom offset: the row whose adapter position equals the item count minus one
 * gets the last-item space, and every other row gets the ordinary gap.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts verticalSpaceHeight pixels below every row, and lastItemSpace pixels below the last one.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpaceHeight;
    private final int lastItemSpace;

    public VerticalSpaceItemDecoration(int verticalSpaceHeight, int lastItemSpace) {
        this.verticalSpaceHeight = verticalSpaceHeight;
        this.lastItemSpace = lastItemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets the ordinary gap. With 5 items, position 4 gets
        // lastItemSpace, and positions 0 to 3 get verticalSpaceHeight.
        outRect.bottom = position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1
                ? lastItemSpace : verticalSpaceHeight;
    }
}
