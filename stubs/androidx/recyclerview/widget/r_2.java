// Stand-in for R8's androidx.recyclerview.widget.r_2: DividerItemDecoration (vertical) whose field a is the divider drawable.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class r_2 extends DividerItemDecoration {
    public Drawable a;

    public r_2(Context context) {
        super(context, VERTICAL);
    }

    private void useDivider() {
        if (a != null && getDrawable() != a) {
            setDrawable(a);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        useDivider();
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        useDivider();
        super.onDraw(c, parent, state);
    }
}
