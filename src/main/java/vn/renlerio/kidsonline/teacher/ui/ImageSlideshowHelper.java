/*
 * Opens a full-screen media gallery over one combined list in which the locally picked gallery
 * images come first and the photos follow. The user can rotate, delete or re-describe the current
 * item, and can like or comment on photos. A gallery position below imagesFromGallery.size()
 * refers to a local entry, and any higher position maps to photos at that position minus the size.
 * The gallery callbacks keep selectedPosition and contextToShowDialog current, and every other
 * action reads them. Server calls run on the io scheduler and deliver on the main thread, where
 * they change the shared lists, post EventBus events and tell the gallery activity to refresh.
 * Callers build an instance, optionally call setShowComment, setEditable or showDownload, and then
 * call show().
 */
package vn.renlerio.kidsonline.teacher.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.Likes;
import com.pr.swalert.toast.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.alhazmy13.mediagallery.library.BottomViewContainer;
import net.alhazmy13.mediagallery.library.MenuHandler;
import net.alhazmy13.mediagallery.library.activity.MediaGallery;
import net.alhazmy13.mediagallery.library.activity.MediaGalleryActivity;
import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.post.PostDeletePhoto;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPhotoIdDescription;
import vn.renlerio.kidsonline.teacher.data.model.post.PostRotatePhoto;
import vn.renlerio.kidsonline.teacher.data.network.ApiObject;
import vn.renlerio.kidsonline.teacher.data.prefs.preference.SharedPreferenceUtils;
import vn.renlerio.kidsonline.teacher.utils.CommentUtils;
import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

/**
 * Holds the state of one gallery session, so one instance should be used per show() call.
 */
public class ImageSlideshowHelper {

    /**
     * Caches the comment builder for the page now on screen. It is set back to null when the page
     * or the activity changes, so the next comment tap builds one for the right photo.
     */
    private CommentOptions.Builder commentModule;
    private boolean isLikePending;
    /**
     * Supplies the data manager for every server call. The rotate, delete, description-edit and
     * comment paths stop quietly when it is null.
     */
    private ImageSlideShowPresenter presenter;
    /**
     * Stays 0 when no school is selected, or when the Context constructor gets a null presenter.
     */
    private int schoolId;
    private boolean showComment;
    /**
     * The true defaults here are overwritten by both constructors, which copy canEdit into
     * editable.
     */
    private boolean editable = true, showDownload = true;

    /**
     * This overload is picked when the argument's static type is AppCompatActivity. It also fills
     * contextToShowDialog, so prompts work before the gallery reports its own activity.
     */
    public static ImageSlideshowHelper Builder(@NonNull AppCompatActivity context, @NonNull ImageSlideShowPresenter presenter,
                                               List<Photo> photos,
                                               ArrayList<ImageEntry> imagesFromGallery, int adapterPosition, boolean canEdit) {
        return new ImageSlideshowHelper(context, presenter, photos, imagesFromGallery, adapterPosition, canEdit);
    }

    /**
     * With a plain Context, contextToShowDialog stays null until onActivityContextChanged fires.
     * Until then, dialogs, toasts and the notify calls do nothing.
     */
    public static ImageSlideshowHelper Builder(@NonNull Context context, @NonNull ImageSlideShowPresenter presenter,
                                               List<Photo> photos,
                                               ArrayList<ImageEntry> imagesFromGallery, int adapterPosition, boolean canEdit) {
        return new ImageSlideshowHelper(context, presenter, photos, imagesFromGallery, adapterPosition, canEdit);
    }

    /**
     * Used for inflating views, reading resources and showing some error toasts. It does not have
     * to be an Activity.
     */
    Context context;
    /**
     * The activity that dialogs and toasts attach to. The gallery replaces it with its own
     * activity, and the notify methods use it only when it is a MediaGalleryActivity.
     */
    Activity contextToShowDialog;

    /**
     * These list references are stored as given, so the removals and replacements below also
     * change the caller's lists.
     */
    List<Photo> photos;
    ArrayList<ImageEntry> imagesFromGallery;
    /**
     * Index into the combined list. Example: with 2 gallery images and 3 photos, positions 0 and 1
     * are local and positions 2 to 4 are photos 0 to 2.
     */
    int selectedPosition;

    public ImageSlideshowHelper(Context context, ImageSlideShowPresenter presenter, List<Photo> photos,
                                ArrayList<ImageEntry> imagesFromGallery, int adapterPosition, boolean canEdit) {
        this.context = context;
        this.presenter = presenter;
        this.photos = photos;
        this.imagesFromGallery = imagesFromGallery;
        this.selectedPosition = adapterPosition;
        this.showComment = true;
        this.editable = canEdit;

        // A null presenter is allowed here, unlike in the AppCompatActivity constructor, which
        // dereferences it directly.
        if (presenter != null) {
            School selectedSchool = presenter.getDataManager().getSelectedSchool();
            this.schoolId = selectedSchool == null ? 0 : selectedSchool.getId();
        } else {
            schoolId = 0;
        }
    }

    public ImageSlideshowHelper(AppCompatActivity context, ImageSlideShowPresenter presenter, List<Photo> photos,
                                ArrayList<ImageEntry> imagesFromGallery, int adapterPosition, boolean canEdit) {
        this.context = context;
        this.presenter = presenter;
        this.contextToShowDialog = context;
        this.photos = photos;
        this.imagesFromGallery = imagesFromGallery;
        this.selectedPosition = adapterPosition;
        this.showComment = true;

        // The presenter must be non-null on this path, or construction throws.
        School selectedSchool = presenter.getDataManager().getSelectedSchool();
        this.schoolId = selectedSchool == null ? 0 : selectedSchool.getId();
        this.editable = canEdit;
    }

    /**
     * Fluent setter that must be called before show(), since show() reads the flag only once.
     */
    public ImageSlideshowHelper setShowComment(boolean showComment) {
        this.showComment = showComment;
        return this;
    }

    @SuppressLint("CheckResult")
    public void show() {
        // Gallery images come first, followed by the uploaded photos
        ArrayList paths = new ArrayList<>(StreamSupport.stream(imagesFromGallery)
                .map(imageEntry -> imageEntry.path)
                .collect(Collectors.toList()));

        paths.addAll(
                StreamSupport.stream(photos).map(photo -> {
                    if (photo.getId() != null) {
                        return GlideHelper.validateImageUrl(photo.getPath());
                    }
                    return photo.getLocalPath();
                }).collect(Collectors.toList()));


        // The auth token is read from the default shared preferences under "auth" and falls back
        // to an empty string.
        MediaGallery mediaGallery = MediaGallery
                .Builder(context, paths)
                .backgroundColor(R.color.black)
                .buttonColor(R.color.white)
                .saveImageTitle(R.string.wanna_save_image)
                .placeHolder(R.drawable.media_gallery_placeholder)
                .setBaseUrl(Constants.BASE_URL)
                .setAuth(SharedPreferenceUtils.getDefaultPref(context).getString("auth", ""))
                .selectedImagePosition(selectedPosition);

        // The overlay with description, likes and comments is attached only when showComment is
        // set.
        if (showComment) {
            mediaGallery.attachBottomView(new BottomViewContainer() {
                @Override
                public int getViewId() {
                    return R.layout.image_overlay;
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onValidateView(MediaGalleryActivity mediaGalleryActivity, View viewOverlay, int newPosition) {
                    // A different page means the cached comment builder belongs to another photo,
                    // so it is dropped before the position is updated.
                    if (newPosition != selectedPosition) {
                        commentModule = null;
                    }
                    selectedPosition = newPosition;
                    validateBottomView(viewOverlay);
                    // For a local page the computed index is negative, so get throws and the catch
                    // hides the menu. Example: position 1 with 2 gallery images gives index -1.
                    try {
                        if (!photos.get(selectedPosition - imagesFromGallery.size()).canEdit()) {
                            mediaGalleryActivity.handleMenuVisibility(false);
                        } else {
                            mediaGalleryActivity.handleMenuVisibility(true);
                        }
                    } catch (Exception e) {
                        mediaGalleryActivity.handleMenuVisibility(false);
                    }
                }

                @Override
                public void onActivityContextChanged(Activity currentActivity) {
                    // The gallery now lives in a new activity. The old builder may hold the old
                    // context, so it is cleared, and later dialogs attach to the new activity.
                    commentModule = null;
                    contextToShowDialog = currentActivity;
                }

                // Only local entries carry an orientation here. Photos report 0, because their
                // rotation is applied on the server and shows in the new image.
                @Override
                public int getImageRotation(int imagePosition) {
                    if (imagePosition < imagesFromGallery.size()) {
                        return imagesFromGallery.get(imagePosition).getOrientation();
                    }
                    return 0;
                }
            });
        }

        if (editable) {
            mediaGallery.setMenuHandler(new MenuHandler() {

                @Override
                public int getMenuId() {
                    return R.menu.edit_photo;
                }

                @Override
                public void onMenuItemClick(MenuItem menuItem, int selectedImagePosition) {
                    // Left sends +90 and right sends -90. For a local entry that means left lowers
                    // the stored orientation by 90.
                    switch (menuItem.getItemId()) {
                        case R.id.rotate_left:
                            rotateImage(90);
                            break;
                        case R.id.rotate_right:
                            rotateImage(-90);
                            break;
                        case R.id.delete:
                            showPromptDeletePhoto();
                            break;
                        case R.id.edit_description:
                            // This item is reachable only for photos, because onMenuCreated
                            // removes it for local positions, so the index is never negative here.
                            showDialogEditImage(photos.get(selectedPosition - imagesFromGallery.size()));
                            break;
                    }
                }

                @Override
                public void onMenuCreated(Menu menu) {
                    // This uses the page selected when the menu is built. Local entries keep only
                    // delete, while photos that cannot be edited lose every editing item.
                    if (selectedPosition < imagesFromGallery.size()) {
                        menu.removeItem(1);
                        menu.removeItem(R.id.edit_description);
                        menu.removeItem(R.id.rotate_left);
                        menu.removeItem(R.id.rotate_right);
                    } else {
                        if (!photos.get(selectedPosition - imagesFromGallery.size()).canEdit()) {
                            menu.removeItem(R.id.rotate_left);
                            menu.removeItem(R.id.rotate_right);
                            menu.removeItem(R.id.delete);
                            menu.removeItem(R.id.edit_description);
                        }
                    }
                    // Saving is never offered while editing is enabled.
                    menu.removeItem(R.id.save_photo);
                }
            });
        } else {
            // Read-only mode has no menu and shows the download action unless it was turned off.
            mediaGallery.setMenuHandler(null);
            mediaGallery.setShowDownload(showDownload);
        }

        mediaGallery.show();
    }

    /**
     * Every notify method silently skips the gallery refresh unless the current activity is the
     * gallery.
     */
    private void notifyRotate(int position, String imageUrl, int degree) {
        if (contextToShowDialog == null)
            return;
        if (!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity) contextToShowDialog).rotate(position, imageUrl);
    }

    /**
     * Refreshes a page through the same gallery call that follows a rotation, handing it the URL
     * the server returned.
     */
    final void notifyUpdate(int position, String imageUrl) {
        if (contextToShowDialog == null)
            return;
        if (!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity) contextToShowDialog).rotate(position, imageUrl);
    }

    /**
     * Removes the page at the given combined position from the open gallery.
     */
    final void notifyDelete(int position) {
        if (contextToShowDialog == null)
            return;
        if (!(contextToShowDialog instanceof MediaGalleryActivity))
            return;
        ((MediaGalleryActivity) contextToShowDialog).delete(position);
    }

    private void rotateImage(int degree) {

        if (selectedPosition < imagesFromGallery.size()) {
            // Local images are rotated in place, uploaded photos are rotated on the server
            ImageEntry imageEntry = imagesFromGallery.get(selectedPosition);
            // Example: an orientation of 0 with degree 90 (rotate left) becomes -90, and the
            // gallery is told to redraw that path.
            imageEntry.setOrientation(imageEntry.getOrientation() - degree);
            notifyRotate(selectedPosition, imageEntry.path, degree);
            EventBus.getDefault().post(new Events.OnPhotoUpdated(imageEntry));
        } else {
            // The request is built from the photo at this index before the presenter check, so an
            // out-of-range index throws even when no call would be made.
            final int position = selectedPosition;
            PostRotatePhoto postRotatePhoto = new PostRotatePhoto(photos.get(position - imagesFromGallery.size()).getId(), degree);
            if (presenter == null)
                return;

            presenter.getDataManager()
                    .rotateImage(postRotatePhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<Photo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiObject<Photo> photoApiObject) {
                            // Only status 1 counts as success. Any other status leaves the list
                            // and the gallery unchanged, and no message is shown.
                            if (photoApiObject.getStatus() == 1) {
                                // The position captured when the rotation was requested is used,
                                // so it refers to the page that was rotated.
                                notifyRotate(position, GlideHelper.validateImageUrl(photoApiObject.getData().getPath()), degree);
                                // The server's new Photo replaces the old one at the same index,
                                // so list order and size stay the same.
                                photos.remove(position - imagesFromGallery.size());
                                photos.add(position - imagesFromGallery.size(), photoApiObject.getData());
                                EventBus.getDefault().post(new Events.OnPhotoUpdated(photoApiObject.getData()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures show a toast only if an activity is known. Otherwise they
                            // pass silently.
                            if (contextToShowDialog != null)
                                ToastUtils.showToastError(contextToShowDialog, R.string.connect_error);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Local entries are removed from the list with no server call. Photos are deleted on the
     * server first and leave the list only on success.
     */
    private void showPromptDeletePhoto() {
        if (selectedPosition < imagesFromGallery.size()) {
            final int position = selectedPosition;
            if (contextToShowDialog != null)
                ToastUtils.alertYesNo(contextToShowDialog, R.string.wanna_delete_photo, yesButtonConfirmed -> {
                    if (!yesButtonConfirmed)
                        return;
                    // The entry removed is the one at the position captured when the prompt
                    // opened, and the event carries the removed entry.
                    EventBus.getDefault().post(new Events.OnPhotoDeleted(imagesFromGallery.remove(position), selectedPosition));
                    notifyDelete(selectedPosition);
                });
        } else {
            if (contextToShowDialog != null)
                ToastUtils.alertYesNo(contextToShowDialog, R.string.wanna_delete_photo, yesButtonConfirmed -> {
                    if (!yesButtonConfirmed)
                        return;

                    // For photos, the position is read when the user confirms, not when the prompt
                    // opened.
                    final int position = selectedPosition;
                    // The request is built before the presenter check, so the photo index must be
                    // valid at confirmation time.
                    PostDeletePhoto postDeletePhoto = new PostDeletePhoto(photos.get(position - imagesFromGallery.size()).getId());
                    if (presenter == null)
                        return;

                    presenter.getDataManager()
                            .deletePhotos(postDeletePhoto)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ApiObject<JsonElement>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ApiObject<JsonElement> objectData) {
                                    if (objectData.getStatus() == 1) {
                                        if (contextToShowDialog != null)
                                            ToastUtils.showToastSuccess(contextToShowDialog, R.string.toast_delete_photo_success);

                                        // If the list changed and the index is out of range, the
                                        // exception is only logged, and notifyDelete still runs.
                                        try {
                                            EventBus.getDefault().post(new Events.OnPhotoDeleted(photos.remove(position - imagesFromGallery.size()),
                                                    position));
                                        } catch (Exception e) {
                                            ToastUtils.logException(e);
                                        }
                                        notifyDelete(position);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (contextToShowDialog != null)
                                        ToastUtils.showToastError(contextToShowDialog, R.string.connect_error);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                });
        }
    }

    /**
     * Shows a title-less dialog prefilled with the photo's description. The soft keyboard is
     * forced open here and closed again on dismiss.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogEditImage(final Photo photo) {
        if (contextToShowDialog == null)
            return;

        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_edit_photo_description, null);

        final Dialog dialog = new Dialog(contextToShowDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final EditText edt_comment = view.findViewById(R.id.edt_comment);
        edt_comment.setTextColor(ContextCompat.getColor(contextToShowDialog, R.color.black));
        edt_comment.setText(photo.getDescription());
        edt_comment.requestFocus();

        Button btn_update_comment = view.findViewById(R.id.btn_update_comment);

        InputMethodManager imm = (InputMethodManager) contextToShowDialog.getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        btn_update_comment.setOnClickListener(v -> {

            // The text is trimmed, and an empty description is sent as is.
            PostPhotoIdDescription postPhotoIdDescription = new PostPhotoIdDescription(photo.getId(),
                    edt_comment.getText().toString().trim());

            if (presenter == null)
                return;

            presenter.getDataManager().editImageDescription(postPhotoIdDescription)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ApiObject<Photo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ApiObject<Photo> apiObject) {
                            // The server's values are copied into the same Photo object the list
                            // holds, so the overlay and any listeners see the change without the
                            // object being replaced.
                            if (apiObject.getStatus() == 1) {
                                photo.setDescription(apiObject.getData().getDescription());
                                photo.setCountComments(apiObject.getData().getCountComments());
                                photo.setCountLikes(apiObject.getData().getCountLikes());
                                photo.setLiked(apiObject.getData().isLiked() ? 1 : 0);
                                // This reads selectedPosition when the response arrives, which is
                                // the page shown at that moment.
                                notifyUpdate(selectedPosition, GlideHelper.validateImageUrl(apiObject.getData().getPath()));
                                edt_comment.clearFocus();
                                edt_comment.setText("");
                                if (contextToShowDialog != null)
                                    UIUtil.hideKeyboard(contextToShowDialog);
                                dialog.dismiss();
                                EventBus.getDefault().post(new Events.OnPhotoUpdated(apiObject.getData()));

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error toast uses the base context, so it appears even when no
                            // activity is known.
                            ToastUtils.showToastError(context, R.string.connect_error);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        // Runs on every dismissal, whether after a successful save or by back or outside touch,
        // and hides the keyboard.
        dialog.setOnDismissListener(dialog1 -> {
            if (contextToShowDialog == null)
                return;
            InputMethodManager iim = (InputMethodManager) contextToShowDialog.getSystemService(Service.INPUT_METHOD_SERVICE);
            iim.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        dialog.setContentView(view);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void validateBottomView(View view) {
        TextView tv_image_description = view.findViewById(R.id.tv_image_description);
        // Local entries have no description or social data, so the whole overlay block is hidden.
        if (selectedPosition < imagesFromGallery.size()) {
            view.findViewById(R.id.ov).setVisibility(View.GONE);
            return;
        }

        Photo photo = photos.get(selectedPosition - imagesFromGallery.size());
        // The block shows only when the photo allows comments. The description text is set either
        // way.
        view.findViewById(R.id.ov).setVisibility(photo.canComment() ? View.VISIBLE : View.GONE);
        tv_image_description.setText(photo.getDescription());

        // The click listeners are rebound on every validation, so each tap acts on the photo of
        // the page now shown.
        view.findViewById(R.id.like).setOnClickListener(v -> like(view, photo));
        view.findViewById(R.id.iv_comment).setOnClickListener(v -> showDialogComment(view, photo));

        displayCommentInfo(view, photo);
    }

    /**
     * Builds the comment builder only on first use for a page. It stays null when there is no
     * presenter, and then nothing opens.
     */
    private void showDialogComment(View view, Photo album) {
        if (commentModule == null) {
            createCommentModule(view, album);
            if (commentModule != null)
                commentModule.start();
        } else {
            commentModule.start();
        }
    }

    /**
     * The listener writes the returned like state and comment count back into the Photo and
     * redraws the counters, keeping the overlay in step after commenting.
     */
    private void createCommentModule(View view, Photo photo) {
        if (presenter == null)
            return;

        commentModule = CommentUtils.getBaseCommentBuilder(context, presenter.getDataManager())
                .setObjectType(CommentOptions.Type.PHOTO)
                .setObjectId(photo.getId())
                .setSchoolId(schoolId)
                .addListener(commentResponse -> {
                    if (isLikePending && commentModule != null) {
                        isLikePending = false;
                    }
                    photo.setLiked(commentResponse.getLikes().isLiked() ? 1 : 0);
                    photo.setCountComments(commentResponse.getCountComment());
                    displayCommentInfo(view, photo);
                });
    }

    /**
     * Sends the opposite of the current like state. The auth is empty when no presenter exists,
     * and the Photo changes only after the server confirms.
     */
    private void like(View view, Photo photo) {
        CommentUtils.getLikeObservable(CommentUtils.Type.ALBUM.getType(), photo.getId(), !photo.isLiked(),
                presenter == null ? "" : presenter.getDataManager().getAuth())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.pr.commentmodule.data.model.ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.pr.commentmodule.data.model.ApiObject<Likes> likesApiObject) {
                        if (likesApiObject.getStatus() == 1) {
                            // The flip happens first, and the count then follows the new state.
                            // Example: unliked with 4 likes becomes liked with 5, and liked with 5
                            // becomes unliked with 4.
                            photo.setLiked(!photo.isLiked() ? 1 : 0);
                            photo.setCountLikes(photo.getCountLikes() + (!photo.isLiked() ? -1 : 1));
                            displayCommentInfo(view, photo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToastError(context, R.string.connect_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Redraws the like and comment counters and the like icon from the Photo fields, and also
     * clears the pending-like flag.
     */
    private void displayCommentInfo(View view, Photo photo) {
        isLikePending = false;

        TextView tv_count_like = view.findViewById(R.id.tv_count_like);
        TextView tv_count_comment = view.findViewById(R.id.tv_count_comment);
        // Prints the count followed by the plural word that the count selects. Example: 1 likes
        // uses the singular form and 3 likes uses the plural form.
        tv_count_like.setText(String.format(Locale.getDefault(),
                "%d %s", photo.getCountLikes(),
                context.getResources().getQuantityString(R.plurals.like, photo.getCountLikes())));
        tv_count_comment.setText(String.format(Locale.getDefault(),
                "%d %s", photo.getCountComments(),
                context.getResources().getQuantityString(R.plurals.comment, photo.getCountComments())));
        ImageView iv_flower = view.findViewById(R.id.iv_flower);
        // A liked photo shows the icon fully opaque, and an unliked one dims it to 30 percent.
        if (photo.isLiked()) {
            iv_flower.setAlpha(1f);
        } else
            iv_flower.setAlpha(0.3f);
    }

    /**
     * Replaces the value the constructor took from canEdit. It has effect only if called before
     * show().
     */
    public ImageSlideshowHelper setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * Read only when editing is disabled, where it decides whether the gallery offers the download
     * action.
     */
    public ImageSlideshowHelper showDownload(boolean showDownload) {
        this.showDownload = showDownload;
        return this;
    }

}
