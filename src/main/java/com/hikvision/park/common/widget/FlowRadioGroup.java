/*
 * Lays out RadioButton children from left to right and wraps them onto a new row when the next one
 * would pass the available width. onMeasure measures each child at its natural size, groups the
 * children into Row objects and sums the row heights. onLayout then places the children from those
 * rows, so it relies on the rows built by the latest measure pass. Row also gives each button a
 * click listener that forwards the click to the OnItemClickListener set through setListener.
 */
package com.hikvision.park.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局，可换行
 */

public class FlowRadioGroup extends RadioGroup {

    /**
     * Both spacings are stored in pixels; the setters take dp.
     */
    private int                 horizontalSpacing;
    private int                 verticalSpacing;
    private Context             context;
    /**
     * Rebuilt on every measure pass and read by onLayout.
     */
    private List<Row>           rows;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }


    public FlowRadioGroup(Context context) {
        this(context, null);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        rows = new ArrayList<>();
        horizontalSpacing = dpToPx(this.context, 9);
        verticalSpacing = dpToPx(this.context, 12);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int curL, curT, curR, curB;
        curL = getPaddingLeft();
        curT = getPaddingTop();

        // Each row starts below the previous row's tallest child plus verticalSpacing. Rows of
        // height 40 and 50 with spacing 12 put the third row at top padding + 40 + 12 + 50 + 12 =
        // 114.
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (i > 0) {
                Row preRow = rows.get(i - 1);
                curT += preRow.getHeight() + verticalSpacing;
            }
            List<View> views = row.getViews();
            for (int j = 0; j < views.size(); j++) {
                View childView = views.get(j);
                if (j == 0) {
                    curL = getPaddingLeft();
                    curR = curL + childView.getMeasuredWidth();
                    curB = curT + childView.getMeasuredHeight();
                    childView.layout(curL, curT, curR, curB);
                } else {
                    // Each later child starts at the previous child's right edge plus
                    // horizontalSpacing.
                    View preView = views.get(j - 1);
                    curL = preView.getRight() + horizontalSpacing;
                    curR = curL + childView.getMeasuredWidth();
                    // Later children share the previous child's top and keep their own height.
                    childView.layout(curL, preView.getTop(), curR, preView.getTop() + childView.getMeasuredHeight());
                }
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rows are cleared first so that each measure pass regroups all children from scratch.
        rows.clear();
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int LayoutWidth = sizeWidth - getPaddingLeft() - getPaddingRight();
        Row row = null;

        // 计算多少行、每一行有多少列
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // A spec of 0 is UNSPECIFIED, so each child reports its natural size regardless of the
            // group's width.
            childView.measure(0, 0);
            if (row == null) {
                row = new Row();
            }

            if (row.getViews().size() == 0) {
                row.addView(childView);
            } else {
                // A child starts a new row when the current width plus spacing plus its own width
                // exceeds the padded width. At 300 px with 9 px spacing, widths 100, 100, 100 give
                // rows [100, 100] at 209 px and [100]. A first child wider than the row is still
                // placed alone in it.
                if (row.getWidth() + horizontalSpacing + childView.getMeasuredWidth() > LayoutWidth) {
                    rows.add(row);
                    row = new Row();
                    row.addView(childView);
                } else {
                    row.addView(childView);
                }
            }
            // The last open row is added once the final child has been placed.
            if (i == getChildCount() - 1) {
                rows.add(row);
            }
        }


        int sizeHeight = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < rows.size(); i++) {
            Row r = rows.get(i);
            sizeHeight += r.getHeight();
        }
        // Spacing counts only between rows, so n rows add n - 1 gaps.
        sizeHeight += (rows.size() - 1) * verticalSpacing;
        setMeasuredDimension(sizeWidth, sizeHeight);
        // With no children, the measured size is forced to 0 by 0.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        }

    }

    /**
     * Width and height accumulate as views are added: width is the sum of the child widths plus
     * the spacing between them, and height is the tallest child.
     */
    class Row {
        private List<View> views = new ArrayList<>();
        private int        height;
        private int        width;

        /**
         * Every child must be a RadioButton because of the cast below. The click listener is set
         * again on each measure pass and replaces any other click listener on the button. A view
         * already in the row is ignored.
         */
        public void addView(View view) {
            if (!views.contains(view)) {
                ((RadioButton) view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v);
                        }
                    }
                });
                if (views.size() == 0) {
                    width = view.getMeasuredWidth();
                } else {
                    width += horizontalSpacing + view.getMeasuredWidth();
                }
                height = Math.max(view.getMeasuredHeight(), height);
                views.add(view);
            }
        }

        public int getHeight() {
            return height;
        }

        public List<View> getViews() {
            return views;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * 设置左右间距
     * @param horizontalSpacing 单位dp
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = dpToPx(context, horizontalSpacing);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 设置垂直间距
     * @param verticalSpacing 单位dp
     */
    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dpToPx(context, verticalSpacing);
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 9 dp at density 2.75 gives 24.75 + 0.5 = 25.25, which is truncated to 25
        // px.
        return (int) (dp * density + 0.5f); //0.5f为了四舍五入
    }


}
