// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView with
// pull-to-refresh (drag down at the top, release past 64dp) and load-more (scrolling down to the end).
// Spinners are drawn over the list (top while refreshing, bottom while loading). As in the library, the
// adapter is wrapped with the refresh header as row 0: the caller's item i is row i + 1 (what
// getAbsoluteAdapterPosition() gives), its notify calls pass through unshifted, and getAdapter() returns it.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The refresh indicator; can also show the time of the last refresh. */
    public class RefreshHeader {
        boolean timeVisible;
        long lastRefresh;

        public void setRefreshTimeVisible(boolean visible) {
            timeVisible = visible;
            invalidate();
        }
    }

    private final RefreshHeader header = new RefreshHeader();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true, loadingMoreEnabled = true, refreshing, loading, noMore;
    private int refreshStyle, loadingStyle;
    private final int slop;
    private boolean pulling;
    private float pull, lastY, downY;

    public XRecyclerView(Context context) { this(context, null); }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(3 * dp);
        paint.setTextSize(12 * dp);
        paint.setColor(0xFF888888);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) { if (dy > 0) checkLoadMore(); }
        });
    }

    public void setLoadingListener(LoadingListener l) { listener = l; }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper adds only the header row and never a footer row, unlike the library, which
        // also appends a load-more footer row, so the item count and last positions differ here
        // and the load-more state is painted over the list instead.
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    /** The caller's adapter, not the wrapper. */
    @Override
    public Adapter getAdapter() {
        Adapter<?> a = super.getAdapter();
        return a instanceof WrapAdapter ? ((WrapAdapter) a).inner : a;
    }

    /** Row 0 is the (empty) refresh header row; the caller's rows follow. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WrapAdapter extends Adapter<ViewHolder> {
        private static final int HEADER = 10000;
        final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
                @Override public void onItemRangeChanged(int start, int count, Object payload) { notifyItemRangeChanged(start, count, payload); }
                @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
                @Override public void onItemRangeMoved(int from, int to, int count) { notifyItemMoved(from, to); }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            if (type != HEADER) return inner.onCreateViewHolder(parent, type);
            // The header row is an empty zero-height view, unlike the library's refresh header, a
            // real row with an arrow, status text and last-refresh time that grows as it is
            // pulled; here a pull only moves the spinner drawn in draw().
            View v = new View(parent.getContext());
            v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
            return new ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (position > 0) inner.onBindViewHolder(holder, position - 1);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position > 0) inner.onBindViewHolder(holder, position - 1, payloads);
        }

        @Override public int getItemCount() { return inner.getItemCount() + 1; }

        @Override public int getItemViewType(int position) { return position == 0 ? HEADER : inner.getItemViewType(position - 1); }

        @Override public long getItemId(int position) { return position == 0 ? NO_ID : inner.getItemId(position - 1); }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
            if (rv.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) rv.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override public int getSpanSize(int position) { return position == 0 ? grid.getSpanCount() : 1; }
                });
            }
            inner.onAttachedToRecyclerView(rv);
        }

        @Override public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) { inner.onDetachedFromRecyclerView(rv); }

        @Override public void onViewAttachedToWindow(@NonNull ViewHolder h) { if (h.getItemViewType() != HEADER) inner.onViewAttachedToWindow(h); }

        @Override public void onViewDetachedFromWindow(@NonNull ViewHolder h) { if (h.getItemViewType() != HEADER) inner.onViewDetachedFromWindow(h); }

        @Override public void onViewRecycled(@NonNull ViewHolder h) { if (h.getItemViewType() != HEADER) inner.onViewRecycled(h); }
    }

    public void setPullRefreshEnabled(boolean enabled) { pullRefreshEnabled = enabled; }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loading = false;
        invalidate();
    }

    /** Spinner look: negative = arc, otherwise three pulsing dots. */
    public void setRefreshProgressStyle(int style) { refreshStyle = style; }

    public void setLoadingMoreProgressStyle(int style) { loadingStyle = style; }

    /**
     * Returns a plain holder that is not a View, unlike the library, whose default refresh header
     * is itself a view.
     */
    public RefreshHeader getDefaultRefreshHeaderView() { return header; }

    public void refreshComplete() {
        refreshing = false;
        noMore = false;
        header.lastRefresh = System.currentTimeMillis();
        invalidate();
    }

    public void loadMoreComplete() {
        loading = false;
        invalidate();
    }

    /** True: the end was reached, load-more stops and a short rule marks the end. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        invalidate();
    }

    private void checkLoadMore() {
        Adapter<?> a = getAdapter();
        if (listener == null || !loadingMoreEnabled || loading || refreshing || noMore || a == null
                || a.getItemCount() == 0 || canScrollVertically(1)) return;
        loading = true;
        invalidate();
        listener.onLoadMore();
    }

    /** The first row (the refresh header) is in view at the top. */
    private boolean atTop() {
        return getChildCount() == 0 || getChildAdapterPosition(getChildAt(0)) == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || refreshing || listener == null) return super.dispatchTouchEvent(e);
        float y = e.getRawY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                pulling = false;
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && y - downY > slop && atTop()) {
                    pulling = true;
                    lastY = y;
                }
                if (pulling) {
                    pull = Math.max(0, pull + (y - lastY) / 2);
                    lastY = y;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    boolean start = pull >= 64 * dp;
                    pulling = false;
                    pull = 0;
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(e);
                    if (start) {
                        refreshing = true;
                        listener.onRefresh();
                    }
                    invalidate();
                    return true;
                }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        float cx = getWidth() / 2f, r = 10 * dp;
        if (refreshing || pull > 0) {
            float cy = Math.min(refreshing ? 64 * dp : pull, 64 * dp) / 2;
            spinner(c, cx, cy, r, refreshStyle, refreshing ? 1 : Math.min(1, pull / (64 * dp)));
            if (header.timeVisible && header.lastRefresh > 0)
                c.drawText(DateFormat.getTimeFormat(getContext()).format(header.lastRefresh), cx + 2 * r, cy + r / 2, paint);
        }
        if (loading) spinner(c, cx, getHeight() - 3 * r, r, loadingStyle, 1);
        else if (noMore && !canScrollVertically(1)) c.drawLine(cx - 2 * r, getHeight() - 2 * r, cx + 2 * r, getHeight() - 2 * r, paint);
        if (refreshing || loading) postInvalidateOnAnimation();
    }

    private void spinner(Canvas c, float cx, float cy, float r, int style, float progress) {
        long t = SystemClock.uptimeMillis();
        paint.setStyle(Paint.Style.STROKE);
        // Every non-negative style draws the same three pulsing dots, whereas the library draws a
        // different indicator animation for each progress style; only negative values get the arc.
        if (style < 0) c.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), (t / 3) % 360, 300 * progress, false, paint);
        else {
            paint.setStyle(Paint.Style.FILL);
            for (int i = -1; i <= 1; i++)
                c.drawCircle(cx + i * r, cy, r / 3 * (0.4f + 0.6f * progress * (float) Math.abs(Math.sin(t / 300.0 + i))), paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
