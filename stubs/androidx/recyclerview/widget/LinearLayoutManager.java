// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX is not served here): it only
// carries the orientation that the stand-in RecyclerView lays its rows out in.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public void setOrientation(int orientation) {
        // Unlike the library, no check rejects an invalid orientation.
        this.orientation = orientation;
    }
}
