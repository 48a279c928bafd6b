// Stand-in for the MediaGallery fork's MediaGalleryActivity (net.alhazmy13, not served): swipeable
// full-screen images (ViewPager, loaded with Glide), a toolbar with the page count and the
// MenuHandler's menu, the BottomViewContainer overlay, and the fork's rotate/delete/menu calls.
// Must be declared in the manifest.
package net.alhazmy13.mediagallery.library.activity;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.signature.ObjectKey;

public class MediaGalleryActivity extends AppCompatActivity {
    private static final int DOWNLOAD = 0x6d67;
    private final SparseIntArray versions = new SparseIntArray();
    private MediaGallery g;
    private ViewPager pager;
    private Toolbar toolbar;
    private View overlay;
    private boolean menuVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g = MediaGallery.current;
        if (g == null || g.paths.isEmpty()) {
            finish();
            return;
        }
        int button = ContextCompat.getColor(this, g.buttonColor);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(ContextCompat.getColor(this, g.backgroundColor));
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager);
        toolbar = new Toolbar(this);
        toolbar.setTitleTextColor(button);
        Drawable back = AppCompatResources.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material).mutate();
        back.setTint(button);
        toolbar.setNavigationIcon(back);
        toolbar.setNavigationOnClickListener(v -> finish());
        root.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (g.bottomView != null) {
            overlay = getLayoutInflater().inflate(g.bottomView.getViewId(), root, false);
            root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            g.bottomView.onActivityContextChanged(this);
        }
        setContentView(root);
        if (getSupportActionBar() == null) setSupportActionBar(toolbar);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return g.paths.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(MediaGalleryActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(MediaGalleryActivity.this).load(source(position)).placeholder(g.placeHolder)
                        .signature(new ObjectKey(g.paths.get(position) + "#" + versions.get(position))).into(iv);
                iv.setRotation(g.bottomView != null ? g.bottomView.getImageRotation(position) : 0);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object o) { container.removeView((View) o); }

            @Override
            public int getItemPosition(@NonNull Object o) { return POSITION_NONE; }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { pageChanged(position); }
        });
        pager.setCurrentItem(Math.max(0, Math.min(g.selected, g.paths.size() - 1)), false);
        pageChanged(pager.getCurrentItem());
    }

    private void pageChanged(int position) {
        setTitle((position + 1) + "/" + g.paths.size());
        if (g.bottomView != null) g.bottomView.onValidateView(this, overlay, position);
        invalidateOptionsMenu();
    }

    private String path(int position) {
        String p = g.paths.get(position);
        boolean remote = p.startsWith("http:") || p.startsWith("https:"), local = p.startsWith("/") || p.contains("://");
        return remote || local || g.baseUrl == null ? p : g.baseUrl + p;
    }

    /** What Glide loads: http(s) URLs carry the auth header when one is set. */
    private Object source(int position) {
        String p = path(position);
        return p.startsWith("http") && g.auth != null && !g.auth.isEmpty()
                ? new GlideUrl(p, new LazyHeaders.Builder().addHeader("Authorization", g.auth).build()) : p;
    }

    /** Reloads the page at position from imageUrl (e.g. after the image was rotated or edited), overlay included. */
    public void rotate(int position, String imageUrl) {
        g.paths.set(position, imageUrl);
        versions.put(position, versions.get(position) + 1);
        pager.getAdapter().notifyDataSetChanged();
        pageChanged(pager.getCurrentItem());
    }

    /** Drops the page at position; the gallery closes when none are left. */
    public void delete(int position) {
        g.paths.remove(position);
        versions.clear();
        if (g.paths.isEmpty()) {
            finish();
            return;
        }
        pager.getAdapter().notifyDataSetChanged();
        pageChanged(pager.getCurrentItem());
    }

    public void handleMenuVisibility(boolean visible) {
        menuVisible = visible;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (g.menuHandler != null) {
            getMenuInflater().inflate(g.menuHandler.getMenuId(), menu);
            g.menuHandler.onMenuCreated(menu);
        }
        if (g.showDownload) {
            Drawable d = ContextCompat.getDrawable(this, android.R.drawable.stat_sys_download).mutate();
            d.setTint(ContextCompat.getColor(this, g.buttonColor));
            menu.add(0, DOWNLOAD, 100, "Download").setIcon(d).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem m = menu.getItem(i);
            m.setVisible(m.getItemId() == DOWNLOAD ? path(pager.getCurrentItem()).startsWith("http") : menuVisible);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int position = pager.getCurrentItem();
        if (item.getItemId() == DOWNLOAD) {
            if (g.saveImageTitle == 0) download(position);
            else new AlertDialog.Builder(this).setMessage(g.saveImageTitle)
                    .setPositiveButton(android.R.string.ok, (d, w) -> download(position))
                    .setNegativeButton(android.R.string.cancel, null).show();
        } else if (g.menuHandler != null) {
            g.menuHandler.onMenuItemClick(item, position);
        }
        return true;
    }

    /** Saves the image into the public Pictures folder through the DownloadManager. */
    private void download(int position) {
        Uri uri = Uri.parse(path(position));
        DownloadManager.Request r = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.getLastPathSegment());
        if (g.auth != null && !g.auth.isEmpty()) r.addRequestHeader("Authorization", g.auth);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(r);
    }
}
