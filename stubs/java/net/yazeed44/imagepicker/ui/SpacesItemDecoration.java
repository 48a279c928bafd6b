// Stand-in for the yazeed44 ImagePicker's SpacesItemDecoration (not served): an equal gap, in dp,
// around every item of a RecyclerView.
package net.yazeed44.imagepicker.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceDp;

    public SpacesItemDecoration(int spaceDp) { this.spaceDp = spaceDp; }

    @Override
    public void getItemOffsets(@NonNull Rect out, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int s = Math.round(spaceDp * view.getResources().getDisplayMetrics().density / 2);
        out.set(s, s, s, s);
    }
}
