/*
 * Item decoration that reserves a fixed gap beneath every row, read once from a dimension
 * resource.
 */
package app.ui.fragments.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the given dimension of space below each row of a list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(Context context, @DimenRes int spaceRes) {
        // Converted to whole pixels once, here; for example, 8dp at density 2 gives 16 px.
        space = context.getResources().getDimensionPixelSize(spaceRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom is set and the other sides are left as passed in, so the last row also
        // gets the gap.
        outRect.bottom = space;
    }
}
