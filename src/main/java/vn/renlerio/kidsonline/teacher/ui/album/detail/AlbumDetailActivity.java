/*
 * Shows one album: a cover that cycles through its photos every five seconds, a header with
 * counts, like and comment controls, and a drag-and-drop photo grid. onCreate reads the album id
 * from the intent and has the injected presenter fetch it. The presenter answers through the
 * AlbumDetailView callbacks, which set the album field and rebuild the grid. Picked media gather
 * in imageEntries and removed photo ids in imagesRemoved until presenter.updateAlbum sends both
 * with the album. Event bus events reload or close the screen, and like or comment results go back
 * out as OnAlbumUpdated.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.MultiplePicker;
import net.yazeed44.imagepicker.util.Picker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.network.api.AppApi;
import vn.renlerio.kidsonline.teacher.ui.ImageSlideshowHelper;
import vn.renlerio.kidsonline.teacher.ui.album.video.PlayerVideoActivity;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

/**
 * Acts both as the presenter's view and as the picker's listener, so picked media and
 * cancellations arrive here through onPickedSuccessfully and onCancel.
 */
public class AlbumDetailActivity extends BaseActivity implements AlbumDetailView, Picker.PickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvAlbumSubTitle;
    @BindView(R.id.tv_description)
    TextView tvAlbumDescription;

    /**
     * Hidden until something is pending to save: picked media, removed photos or a changed order;
     * onSuccess hides it again.
     */
    @BindView(R.id.btn_update)
    Button btnUpdate;


    @BindView(R.id.view_like)
    View vLike;

    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.view_comment)
    View vComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Bound to the tv_date_picker view but used as the trigger and anchor of the album action
     * menu; showAlbumDetail hides it when the album cannot be edited.
     */
    @BindView(R.id.tv_date_picker)
    TextView tvMenu;


    @BindView(R.id.scroll)
    NestedScrollView scrollView;

    @BindView(R.id.tv_un_accepted)
    TextView tvUnAccepted;

    /**
     * Set by the injection call at the start of onCreate, before any other code uses it.
     */
    @Inject
    AlbumDetailPresenter<AlbumDetailView> presenter;


    /*--------------DRAG DROP---------------*/
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * The same object as mAdapter, kept typed as PhotoAdapter so onPickedSuccessfully can call
     * addMedias on it.
     */
    private PhotoAdapter myItemAdapter;
    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    /**
     * The drag manager's wrapper around the PhotoAdapter; the RecyclerView holds this wrapper, and
     * it is released with WrapperAdapterUtils before being replaced and on destroy.
     */
    private RecyclerView.Adapter mWrappedAdapter;

    /*--------------END------------*/
    private PhotoAdapter mAdapter;

    /**
     * Read from the intent extra "id"; stays 0 when the activity starts without extras, and then
     * nothing is fetched.
     */
    private int albumId;


    /*--------------CHANGE COVER---------------*/
    Handler handler = new Handler();
    int delay = 5000; //milliseconds
    Runnable runnable;

    @Override
    protected void onResume() {
        // The lambda is stored in runnable before postDelayed runs, so each run can repost the
        // same runnable and onPause can remove it; the cover first changes one delay after
        // resuming, then every delay after that.
        handler.postDelayed(runnable = () -> {
            changeCover();
            handler.postDelayed(runnable, delay);
        }, delay);
        super.onResume();
    }

    /**
     * Index of the photo on the cover; starting at -1 makes the first changeCover show index 0.
     */
    private int currentImage = -1;


    /**
     * Advances the cover to the next photo and wraps around: with three photos the index runs 0,
     * 1, 2, 0. Returns early while no album with photos is loaded or once the views are unbound.
     */
    private void changeCover() {
        if (album == null || ivCover == null || album.getPhotos() == null || album.getPhotos().size() == 0) {
            return;
        }
        ++currentImage;
        if (currentImage > album.getPhotos().size() - 1) {
            currentImage = 0;
        }
        if (currentImage < 0) {
            currentImage = 0;
        }
        Photo photo = album.getPhotos().get(currentImage);
        // A null entry is skipped, but the index has already advanced, so the next tick moves past
        // it.
        if (photo == null) return;
        GlideHelper.load(this, photo.getPath(), ivCover);
    }

    @Override
    protected void onPause() {
        // Stops any drag in progress and the cover cycle so neither keeps running while the screen
        // is paused.
        if (mRecyclerViewDragDropManager != null)
            mRecyclerViewDragDropManager.cancelDrag();
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    /*---------------ADD PHOTO---------------*/
    private ArrayList<ImageEntry> imageEntries = new ArrayList<>();
    /**
     * Ids of existing photos the user removed from the grid, sent with the next updateAlbum call.
     */
    private List<Integer> imagesRemoved = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter is used below, and binding before any bound view is
        // touched.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_album_detail);
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        tvTitle.setText(R.string.albums_title);
        // Sizes the cover to 16:9 of the screen width; for example, 1080 px wide gives 1080 * 9 /
        // 16 = 607 px after integer division.
        ivCover.getLayoutParams().height = UIUtil.getScreenWidthInPx(this) * 9 / 16;
        com.pr.commentmodule.utils.UIUtil.setDrawableEnd(tvMenu, R.drawable.ic_menu,R.color.colorWhite);
        tvMenu.setVisibility(View.VISIBLE);

        btnUpdate.setVisibility(View.GONE);
        // The view is attached before fetchData so the presenter has a view to call back with the
        // result.
        presenter.onAttach(this);
        if (getIntent().getExtras() != null) {
            albumId = getIntent().getExtras().getInt("id");
            presenter.fetchData(albumId);
        }
    }

    @Override
    public void onSuccess(int message) {
        // Hides the update button after a successful action, then lets the base class report the
        // message.
        btnUpdate.setVisibility(View.GONE);
        super.onSuccess(message);
    }

    @OnClick(R.id.tv_date_picker)
    void onMenuClicked(){
        // The menu acts on the loaded album, so clicks before showAlbumDetail has run are ignored.
        if(album==null) return;
        PopupMenu popupMenu = new PopupMenu(this,tvMenu);
        popupMenu.getMenuInflater().inflate(R.menu.album_action,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.edit_album:
                    showDialogEditAlbum();
                    break;
                case R.id.delete_album:
                    // Deletion goes through a yes/no alert, and only a confirmed answer reaches
                    // the presenter.
                    ToastUtils.alertYesNo(this, R.string.wanna_delete_album, yesButtonConfirmed -> {
                        if (yesButtonConfirmed) {
                            presenter.deleteAlbum(albumId);
                        }
                    });
                    break;
            }
            return true;
        });
        popupMenu.show();
    }

    private Album album;



    /**
     * Edits name and description in a dialog prefilled from the album. Confirming writes the
     * trimmed text into the album, marks it changed, and saves it together with the pending
     * removals and picks. Callers must ensure album is non-null, as onMenuClicked does.
     */
    private void showDialogEditAlbum() {
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(R.layout.dialog_edit_album);
        EditText edtTitle = dialog.findViewById(R.id.edt_title);
        EditText edtContent = dialog.findViewById(R.id.edt_content);
        AppCompatButton btnAddImage = dialog.findViewById(R.id.btn_add_image);
        AppCompatButton btnCreate = dialog.findViewById(R.id.btn_create);

        // If the layout lacks any of these views, the dialog is never shown.
        if (edtTitle == null || edtContent == null || btnAddImage == null || btnCreate == null) return;
        edtTitle.setText(album.getName());
        edtContent.setText(album.getDescription());

        // This button only closes the dialog.
        btnAddImage.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnCreate.setOnClickListener(v -> {
            album.setName(edtTitle.getText().toString().trim());
            album.setDescription(edtContent.getText().toString().trim());
            album.setChanged(true);
            presenter.updateAlbum(album, imagesRemoved, imageEntries);
            dialog.dismiss();
        });

        // The keyboard is hidden on every dismiss, whichever button closed the dialog.
        dialog.setOnDismissListener(dialog1 -> UIUtil.hideKeyboard(this));
        dialog.show();
    }

    @Subscribe
    public void onEvent(Events.OnAlbumDeleted event) {
        ToastUtils.showToastSuccess(this, R.string.album_deleted);
        // After the success toast, closing waits for the SweetAlertDialog exit timeout instead of
        // happening right away.
        new Handler().postDelayed(this::finish, SweetAlertDialog.getExitTimeout());
    }


    /**
     * Fills the header, then rebuilds the grid; initAdapter replaces the two-column layout manager
     * set here with a three-column one. The scroll to the top is posted, so it runs after the new
     * content is laid out.
     */
    @Override
    public void showPhotos(Album album) {
        showAlbumDetail(album);
        LogUtils.d("showPhotos() called with: album = [" + AppApi.gson.toJson(album) + "]");
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_END);
        layoutManager.setAlignItems(AlignItems.FLEX_END);
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 2));
        rvAlbum.setNestedScrollingEnabled(false);
        initAdapter(album);
        scrollView.post(() -> {
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Tears down any previous drag manager and wrapped adapter, then builds a fresh grid from the
     * album's photos plus the pending picks. It runs on every showPhotos and notifyPhotos, so
     * releasing first keeps a single manager attached to rvAlbum.
     */
    private void initAdapter(Album album1) {
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager.release();
        }
        rvAlbum.setAdapter(null);
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
        }
        mLayoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();

        // drag drop manager (enable draggable item)
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(
                (NinePatchDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.material_shadow_z3));
        // Dragging starts only after a 500 ms long press, not on a plain move, so ordinary
        // scrolling and taps still reach the grid.
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setLongPressTimeout(500);

        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(200);
        mRecyclerViewDragDropManager.setDraggingItemAlpha(0.8f);
        mRecyclerViewDragDropManager.setDraggingItemScale(1.3f);
        mRecyclerViewDragDropManager.setDraggingItemRotation(10.0f);

        // setup dragging item effects (NOTE: DraggableItemAnimator is required)
        // Create wrapped adapter and set it as adapter
        myItemAdapter = new PhotoAdapter(imageEntries, album1.getPhotos(), album1.canEdit(), presenter);

        // Wrap for dragging
        mAdapter = myItemAdapter;
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mAdapter);
        final DraggableItemAnimator animator = new DraggableItemAnimator();

        rvAlbum.setLayoutManager(mLayoutManager);
        rvAlbum.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        rvAlbum.setItemAnimator(animator);
        // Attaching comes last, after the wrapped adapter and the animator are set on the
        // RecyclerView.
        mRecyclerViewDragDropManager.attachRecyclerView(rvAlbum);


    }

    /**
     * Releases in this order: the drag manager, then the RecyclerView's animator and adapter, then
     * the wrapper chain, and finally lets the base class tear down.
     */
    @Override
    protected void onDestroy() {
        if (mRecyclerViewDragDropManager != null) {
            mRecyclerViewDragDropManager.release();
            mRecyclerViewDragDropManager = null;
        }

        if (rvAlbum != null) {
            rvAlbum.setItemAnimator(null);
            rvAlbum.setAdapter(null);
            rvAlbum = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        mLayoutManager = null;
        super.onDestroy();
    }

    /**
     * Swaps the album's photos for the presenter's list and rebuilds the grid; album must already
     * be set.
     */
    @Override
    public void notifyPhotos(RealmList<Photo> items) {
        album.setPhotos(items);
        initAdapter(this.album);
    }


    /**
     * Works out how many more items the picker may return. With limitPhoto 30, an album of 10
     * photos and 5 images already picked, the photo limit is 30 - 5 - 10 = 15. With a video limit
     * of 3 and 1 video picked, videos stay enabled with a limit of 2; a null video limit disables
     * videos.
     */
    @Override
    public void toPickImage() {
        UIUtil.hideKeyboard(this);
        // The school's maximum video length is passed to the picker as milliseconds after a
        // narrowing cast to int.
        int videoLengthLimit = (int) presenter.getDataManager().getSelectedSchool().getMaxUploadVideoLength();
        int imagesPicked = 0, videoPicked = 0;
        for (ImageEntry imageEntry : imageEntries) {
            if (imageEntry.isVideo) {
                ++videoPicked;
            } else {
                ++imagesPicked;
            }
        }
        // Copied to final locals so the permission callback can read them.
        final int finalImagesPicked = imagesPicked;
        final int finalVideoPicked = videoPicked;
        askPermission()
                .onAccepted(result -> {
                    // The picker opens only after permission is granted, and only if the album has
                    // loaded by then.
                    if (album == null) return;
                    new MultiplePicker.MultipleBuilder(this, this)
                            .setInputDescription(true)
                            .setLimitPhoto(limitPhoto - finalImagesPicked - album.getNumPhotos())
                            .setVideosEnabled(album.getLimitUploadVideos() != null && album.getLimitUploadVideos() - finalVideoPicked > 0)
                            .setLimitVideo(album.getLimitUploadVideos() != null ? album.getLimitUploadVideos() - finalVideoPicked : 0)
                            .setVideoLengthLimitInMilliSeconds(videoLengthLimit)
                            .build()
                            .startActivity();
                })
                .ask();
    }

    @Override
    public void onCancel() {
        ToastUtils.showToastText(this, R.string.no_image_choosed);
    }

    /**
     * Hands the pending picks to UploadImageActivity with the current album's max offset and the
     * saved album's id, then closes this screen.
     */
    @Override
    public void uploadNewImage(Album result) {
        Intent i = new Intent(this, UploadImageActivity.class);
        i.putParcelableArrayListExtra("images", imageEntries);
        i.putExtra("max_offset", album.getMaxOffset());
        i.putExtra("albumId", result.getId());
        startActivity(i);
        finish();
    }

    @OnClick(R.id.btn_update)
    void onUpdateClicked() {
        presenter.updateAlbum(album, imagesRemoved, imageEntries);
    }

    /**
     * Called when the grid order changes: shows the button only if the order differs, and records
     * the current id order in the presenter for the next save.
     */
    @Override
    public void showUpdateButton(boolean isDifferent, List<Integer> currentIds) {
        btnUpdate.setVisibility(isDifferent ? View.VISIBLE : View.GONE);
        presenter.setIdsAfterSort(currentIds);
    }

    /**
     * Queues an existing photo's id for removal; the removal happens only on the next updateAlbum.
     */
    @Override
    public void onRemove(Photo value) {
        imagesRemoved.add(value.getId());
        btnUpdate.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the update button only when no picks and no removals remain pending.
     */
    @Override
    public void onRemove(ImageEntry imageEntry) {
        if (imageEntries.size() == 0 && imagesRemoved.size() == 0) {
            btnUpdate.setVisibility(View.GONE);
        }
    }

    /**
     * Default cap on photos per album, replaced by the selected school's limit in showAlbumDetail.
     */
    private int limitPhoto = 30;

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if (imageEntries == null) imageEntries = new ArrayList<>();
        imageEntries.addAll(images);
        myItemAdapter.addMedias(images);
        if (imageEntries.size() > 0) {
            btnUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the album and fills the header. The subtitle is built by appending parts: label and
     * date first, then the photo and video counts only when each is above zero, then a new line
     * with the creation time when present. For example, an album with 5 photos and no videos reads
     * label | date | 5 followed by the plural photo word.
     */
    @Override
    public void showAlbumDetail(Album album) {
        tvMenu.setVisibility(album.canEdit() ? View.VISIBLE : View.GONE);
        this.album = album;
        // The school limit replaces limitPhoto only when a school is selected.
        School school = presenter.getDataManager().getSelectedSchool();
        if (school != null)
            limitPhoto = school.getLimitUploadAlbum();

        // Shows the first photo at once instead of waiting for the timer.
        changeCover();
        tvAlbumTitle.setText(album.getName());
        String subtitle = String.format("%s | %s %s", album.getLabel(), getString(R.string.date), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, album.getTime()));
        if (album.getNumPhotos() > 0) {
            subtitle = String.format("%s | %s %s", subtitle, album.getNumPhotos(), getResources().getQuantityString(R.plurals.photo, album.getNumPhotos()));
        }
        if (album.getNumVideos() > 0) {
            subtitle = String.format("%s | %s %s", subtitle, album.getNumVideos(), getResources().getQuantityString(R.plurals.video, album.getNumVideos()));
        }
        String date = "";
        if (album.getCreatedAt() != null) {
            date = DateTimeUtils.getFormatedDateTime(DateTimeUtils.HH_mm_dd_MM_yyyy, album.getCreatedAt());
            subtitle = String.format("%s\n%s %s", subtitle, getString(R.string.created_at), date);
        }
        tvAlbumSubTitle.setText(subtitle);
        tvAlbumDescription.setText(album.getDescription());
        tvUnAccepted.setVisibility(album.isAccepted() ? View.GONE : View.VISIBLE);
        if (album.canLike()) {
            vLike.setVisibility(View.VISIBLE);
            vLike.setOnClickListener(view -> like());
            // updateLikeStatus sets the liked color, icon and a liked/like label, but the count
            // text set below overwrites that label, so only its color and icon remain.
            updateLikeStatus(album.isAlreadyLike());
        } else {
            vLike.setVisibility(View.GONE);
        }
        vComment.setVisibility(album.canComment() ? View.VISIBLE : View.GONE);
        tvLike.setText(String.format(Locale.getDefault(), "%d %s", album.getCountLikes(), getQuantityString(R.plurals.like, album.getCountLikes())));
        tvComment.setText(String.format(Locale.getDefault(), "%d %s", album.getCountComments(), getQuantityString(R.plurals.comment, album.getCountComments())));
    }

    @OnClick(R.id.view_like)
    void onLikeClicked(){
        like();
    }

    @OnClick(R.id.view_comment)
    void onCommentClicked(){
        // Opens the comment screen for this album; its result comes back through
        // updateCommentState.
        CommentUtils.getBaseCommentBuilder(this, presenter.getDataManager()).setObjectId(albumId).setObjectType(album.getTypeComment())
                .addListener(this::updateCommentState)
                .start();
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    /**
     * Copies like state and counts from the comment screen's response into the album, posts
     * OnAlbumUpdated so subscribers see the new counts, and rewrites both labels. Returns early if
     * the views are unbound or no album is loaded.
     */
    private void updateCommentState(CommentResponse commentResponse) {
        if (tvLike == null || tvComment == null || album == null) {
            return;
        }

        updateLikeStatus(commentResponse.getLikes().isLiked());
        album.setCountLikes(commentResponse.getLikes().getCountLike());
        album.setCountComments(commentResponse.getCountComment());
        album.setWasLike(commentResponse.getLikes().getIsLike());
        EventBus.getDefault().post(new Events.OnAlbumUpdated(album));

        // These lines must follow updateLikeStatus; otherwise the liked/like word would stay in
        // place of the count.
        tvLike.setText(String.format(Locale.getDefault(), "%d %s", album.getCountLikes(), getQuantityString(R.plurals.like, album.getCountLikes())));
        tvComment.setText(String.format(Locale.getDefault(), "%d %s", album.getCountComments(), getQuantityString(R.plurals.comment, album.getCountComments())));
    }

    /**
     * Opens the slideshow on images only. The clicked item's index in the full list is mapped to
     * its index among the images: for [video, A, B] at position 2, imgsOnly is [A, B] and
     * clickIndex becomes 1. If no match is found, the original position is kept.
     */
    @Override
    public void showPhotos(List<Photo> photos, int position) {
        // TYPE_IMAGE marks a photo; videos are left out of the slideshow
        List<Photo> imgsOnly = StreamSupport.stream(photos).filter(photo -> photo.getMimeType() == Photo.TYPE_IMAGE).collect(Collectors.toList());
        Photo clickPhoto = photos.get(position);
        int clickIndex = position;
        for (int i = 0; i < imgsOnly.size(); ++i) {
            if (imgsOnly.get(i).equals(clickPhoto)) {
                clickIndex = i;
                break;
            }
        }
        ImageSlideshowHelper
                .Builder(this, presenter, imgsOnly, new ArrayList<>(), clickIndex, album.canEdit())
                .showDownload(false)
                .show();
    }

    @Override
    public void showVideo(Photo video, boolean canEdit) {
        Intent i = new Intent(this, PlayerVideoActivity.class);
        i.putExtra("extra.VIDEO", video);
        startActivity(i);
    }

    /**
     * Deleting or editing a photo elsewhere reloads the album so the grid and counts follow.
     */
    @Subscribe
    public void onEvent(Events.OnPhotoDeleted event) {
        presenter.getAlbum(albumId, true);
    }

    @Subscribe
    public void onEvent(Events.OnPhotoUpdated event) {
        presenter.getAlbum(albumId, true);
    }

    /**
     * Toggles the like. The tag set by updateLikeStatus holds the current state; a missing or
     * non-Boolean tag counts as not liked, so the request then asks for a like.
     */
    private void like() {
        boolean wasLiked = vLike.getTag() instanceof Boolean && (boolean) vLike.getTag();
        CommentUtils.getLikeObservable(album.getTypeComment(), albumId, !wasLiked,  presenter.getDataManager().getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        AlbumDetailActivity.this.showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<Likes> response) {
                        // Status 1 is treated as success. The heart is updated even if album is
                        // null, but counts are stored only when an album is loaded.
                        if (response.getStatus() == 1) {
                            updateLikeStatus(response.getData().isLiked());
                            if (album == null) return;

                            album.setWasLike(response.getData().getIsLike());
                            album.setCountLikes(response.getData().getCountLike());
                            EventBus.getDefault().post(new Events.OnAlbumUpdated(album));
                        } else {
                            // Other statuses are copied into the app's own ApiObject type so the
                            // shared handlerResponseStatus can react to them.
                            vn.renlerio.kidsonline.teacher.data.network.ApiObject<Object> apiObject = new vn.renlerio.kidsonline.teacher.data.network.ApiObject<>();
                            apiObject.setStatus(response.getStatus());
                            handlerResponseStatus(apiObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error and hides the loading shown in onSubscribe.
                        AlbumDetailActivity.this.handleApiError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Clears the loading indicator shown in onSubscribe once the request
                        // finishes.
                        AlbumDetailActivity.this.hideLoading();
                    }
                });

    }

    /**
     * Stores the state in vLike's tag, which like() reads to choose the next request, and sets the
     * color, text and heart icon to match.
     */
    public void updateLikeStatus(boolean like) {
        if (vLike == null || tvLike == null) return;
        vLike.setTag(like);
        if (like) {
            int color = ContextCompat.getColor(this, R.color.colorPrimary);
            tvLike.setTextColor(color);
            tvLike.setText(R.string.liked);
        } else {
            int color = Color.parseColor("#858585");
            tvLike.setTextColor(color);
            tvLike.setText(R.string.like);
        }
        tvLike.setCompoundDrawablesWithIntrinsicBounds(like ? R.drawable.ic_heart_check : R.drawable.ic_heart_uncheck, 0, 0, 0);
    }
}
