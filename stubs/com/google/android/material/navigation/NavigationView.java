// Stand-in for com.google.android.material.navigation.NavigationView (Material is not served here):
// a FrameLayout that inflates the layout named by app:headerLayout into its header container.
// No menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    private final LinearLayout headerContainer;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        addView(headerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // app:headerLayout, declared in stubs/res/values/attrs.xml
        int headerAttr = context.getResources().getIdentifier("headerLayout", "attr", context.getPackageName());
        if (attrs != null && headerAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {headerAttr}, defStyleAttr, 0);
            int headerLayout = a.getResourceId(0, 0);
            a.recycle();
            if (headerLayout != 0) {
                LayoutInflater.from(context).inflate(headerLayout, headerContainer, true);
            }
        }
    }

    public View getHeaderView(int index) {
        return headerContainer.getChildAt(index);
    }
}
