/*
 * Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview), which no registry here
 * serves. Draws one dot per page, the selected one larger and in another colour; with a ViewPager
 * set, it follows the pager's page count and selected page.
 */
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private static final int RADIUS_DP = 4;
    private static final int SPACING_DP = 10;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    private int mSelection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // Only View reads these attributes here; the library's PageIndicatorView also reads its
        // own piv_ attributes, such as the count and colours.
        super(context, attrs);
    }

    public void setViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    setCount(viewPager.getAdapter().getCount());
                    setSelection(viewPager.getCurrentItem());
                }
            });
            setCount(viewPager.getAdapter().getCount());
        }
        setSelection(viewPager.getCurrentItem());
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        invalidate();
    }

    public int getCount() {
        return mCount;
    }

    public void setSelection(int position) {
        mSelection = Math.max(0, Math.min(position, mCount - 1));
        invalidate();
    }

    public int getSelection() {
        return mSelection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (mCount * 2 * SPACING_DP * density);
        int height = (int) (2 * SPACING_DP * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float step = 2 * SPACING_DP * density;
        float start = (getWidth() - mCount * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            boolean selected = i == mSelection;
            // The colours are fixed here, while the library lets them be set through attributes
            // and setters.
            mPaint.setColor(selected ? Color.WHITE : Color.argb(120, 255, 255, 255));
            canvas.drawCircle(start + i * step, cy, (selected ? RADIUS_DP + 1 : RADIUS_DP) * density, mPaint);
        }
    }
}
