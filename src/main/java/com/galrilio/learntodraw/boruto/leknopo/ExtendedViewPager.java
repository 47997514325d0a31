/*
 * Stops the pager from turning pages while the page under the finger is zoomed. It does this by
 * answering ViewPager's question of whether a child can take a horizontal drag.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager that leaves horizontal drags to a zoomed page, so they move the image instead of
 * turning the page.
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewPager's own canScroll passes each child under the touch back through this method, so a
     * page arrives here as v. Any scale above 1 claims the drag whatever its direction; at exactly
     * 1 the check returns false and the page turns.
     */
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImage_Activity) {
            return ((TouchImage_Activity) v).scale > 1f;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
