/*
 * Uploads the media picked for an album and shows progress for each file. onCreate reads the media
 * list, album id and offset from the Intent, numbers each item, splits videos from images and
 * picks a route. When the school allows AWS photo upload, S3UploadFileUtils sends images and
 * videos together; otherwise only videos go to S3 first. In both S3 routes, onCompleteAll stops
 * the transfer service and passes the full list to UploadImageService. With no AWS and no videos,
 * that service starts at once. Progress from the S3 listener callbacks and EventBus events goes to
 * the ImageUploadingAdapter, which shares the medias list.
 */
package vn.renlerio.kidsonline.teacher.uploadImage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.uploadImage.api.UploadsImServiceGenerator;
import vn.renlerio.kidsonline.teacher.uploadImage.services.UploadImageService;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.S3UploadFileUtils;

public class UploadImageActivity extends BaseActivity
        implements FileUploaderContract.View,
        S3UploadFileUtils.UploadListener {

    private static final int PICK_IMAGE = 100;
    private static final String CHANNEL_UPLOAD_VIDEO = "UPLOAD_VIDEO";
    private static final int RC_READ_FILE = 999;
    @Inject
    DataManager dataManager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_description)
    TextView tvAlbumDescription;
    @BindView(R.id.tv_subtitle)
    TextView tvAlbumSubTitle;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    private float lastProgress = 0;
    private Album album;
    /**
     * Counts UploadImageSuccessed events. It feeds the subtitle's file count and hides Cancel once
     * it equals medias.size().
     */
    private int countImageUploaded = 0;
    private FileUploaderPresenter presenter;
    /**
     * medias split by isVideo. Both lists hold the same entry objects as medias, so progress set
     * through them is what the adapter shows.
     */
    private List<ImageEntry> images, videos;
    /**
     * Base number from the Intent; each item gets its 1-based index added to it.
     */
    private int maxOffset = 0;

    private S3UploadFileUtils.S3Upload uploadVideoManager;
    /**
     * The full list from the Intent, shared with the adapter and sent to UploadImageService.
     */
    private ArrayList<ImageEntry> medias;
    /**
     * Set only when their route starts, so Cancel stops only services that were set up.
     */
    Intent uplaodImageServer;
    private Intent uploadVideoServer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any use of dataManager below.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_image_uploading);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.post_image);
        // Binds the @BindView fields after setContentView; setupAlbumView and showAlbumDetail need
        // these views.
        ButterKnife.bind(this);
        initializePresenter();
        // Without extras there is nothing to upload, so the screen closes before reading album
        // data.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }
        medias = getIntent().getExtras().getParcelableArrayList("images");
        int albumId = getIntent().getExtras().getInt("albumId");
        // Defaults to 0. With max_offset 5, three items get offsets 6, 7 and 8.
        maxOffset = getIntent().getIntExtra("max_offset", 0);

        // An album id that the DataManager cannot resolve closes the screen.
        album = dataManager.getAlbum(albumId);
        if (album == null) {
            finish();
            return;
        }

        images = new ArrayList<>();
        videos = new ArrayList<>();

        // The adapter gets medias itself; if it is null, getItemCount treats it as empty.
        setupAlbumView(album, medias);
        FirebaseCrashlytics.getInstance().setUserId(dataManager.getUsername());
        if (medias != null && medias.size() > 0) {
            int index = 0;
            for (int i = 0; i < medias.size(); i++) {
                // Pre-increment makes numbering start one above maxOffset.
                medias.get(i).offset = ++index + maxOffset;
                if (medias.get(i).isVideo)
                    videos.add(medias.get(i));
                else images.add(medias.get(i));
            }
            // Schools with AWS photo upload send both kinds through S3. Others send videos to S3
            // first, or images straight to UploadImageService when there are no videos.
            if (dataManager.getSelectedSchool().canUploadPhotoAws())
                uploadAll();
            else if (videos.size() > 0)
                uploadVideos();
            else uploadImages();
        }
    }

    private void uploadAll() {
        // Kept so Cancel and onCompleteAll can stop the transfer service.
        uploadVideoServer = new Intent(getApplicationContext(), TransferService.class);
        // The prefix is the school id, then today's date formatted by DateTimeUtils.yyyy_MM_dd.
        // Each bucket path puts the school's photo or video bucket name in front of it.
        String filePath = String.format("%s/%s", dataManager.getSelectedSchool().getId(),
                DateTimeUtils.yyyy_MM_dd.format(new Date()));
        String imageBucket = String.format("%s/%s", dataManager.getSelectedSchool().getBucketNamePhoto(), filePath);
        String videoBucket = String.format("%s/%s", dataManager.getSelectedSchool().getBucketNameVideo(), filePath);

        uploadVideoManager = S3UploadFileUtils.S3Upload.builder()
                .setBucketImage(imageBucket)
                .setBucketVideo(videoBucket)
                .setContext(this)
                .setImages(images)
                .setVideos(videos)
                .setAlbumId(album.getId())
                .setFilePath(filePath)
                .setShowNotification(true)
                .setListener(this)
                .build();

        // Progress and completion come back through this activity's UploadListener methods.
        uploadVideoManager.uploadAll();
    }

    private void uploadImages() {
        // Every caller reaches this only after onCreate found a non-empty medias list.
        if (medias.size() > 0) {
            uplaodImageServer = new Intent(getApplicationContext(), UploadImageService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("images", medias);
            uplaodImageServer.putExtra("extra", bundle);
            // On the AWS route this is true, because onCompleteAll calls this method after the S3
            // uploads finish.
            uplaodImageServer.putExtra("useAws", dataManager.getSelectedSchool().canUploadPhotoAws());
            uplaodImageServer.putExtra("albumId", album.getId());
            startService(uplaodImageServer);
        }
    }

    private void uploadVideos() {
        uploadVideoServer = new Intent(getApplicationContext(), TransferService.class);
        String filePath = String.format("%s/%s", dataManager.getSelectedSchool().getId(),
                DateTimeUtils.yyyy_MM_dd.format(new Date()));
        String videoBucket = String.format("%s/%s", dataManager.getSelectedSchool().getBucketNameVideo(), filePath);
        uploadVideoManager = S3UploadFileUtils.S3Upload.builder()
                .setBucketVideo(videoBucket)
                .setContext(this)
                .setVideos(videos)
                .setAlbumId(album.getId())
                .setFilePath(filePath)
                .setShowNotification(true)
                .setListener(this)
                .build();
        uploadVideoManager.uploadVideos(0);
    }

    private void setupAlbumView(Album album, ArrayList<ImageEntry> images) {
        showAlbumDetail(album);
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlbum.setNestedScrollingEnabled(false);
        rvAlbum.setAdapter(new ImageUploadingAdapter(images));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UploadImageSuccessed e) {
        // Each success event counts once. When the count reaches the number of picked items,
        // Cancel is hidden.
        countImageUploaded++;
        if (countImageUploaded == medias.size()) {
            btnCancel.setVisibility(View.GONE);
        }
        // Redraws the subtitle so it shows the new uploaded count.
        showAlbumDetail(album);
        if (Objects.nonNull(rvAlbum)
                && rvAlbum.getAdapter() instanceof ImageUploadingAdapter) {
            ImageUploadingAdapter adapter = (ImageUploadingAdapter) rvAlbum.getAdapter();
            adapter.notifyImageUploaded(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PublishUploadProgress e) {
        if (Objects.nonNull(rvAlbum)
                && rvAlbum.getAdapter() instanceof ImageUploadingAdapter) {
            ImageUploadingAdapter adapter = (ImageUploadingAdapter) rvAlbum.getAdapter();
            adapter.notifyProgress(e);
        }

    }

    private void showAlbumDetail(Album album) {
        if (album == null) return;
        tvAlbumTitle.setText(album.getName());

        String labelLine = String.format("%s | %s %s",
                album.getLabel(),
                getString(R.string.date),
                DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy,
                        album.getTime())
        );
        // Adds the uploaded count and its plural form to the label and date. With 2 uploaded, the
        // line ends with 2 and the plural chosen for 2.
        labelLine = String.format(Locale.getDefault(), "%s | %d %s",
                labelLine,
                countImageUploaded,
                getResources().getQuantityString(R.plurals.file, countImageUploaded));
        tvAlbumSubTitle.setText(labelLine);
        tvAlbumDescription.setText(album.getDescription());
    }

    private void initializePresenter() {
        // Here the presenter is used only by Cancel; its View callbacks below for progress,
        // thumbnail and completion are empty.
        presenter = new FileUploaderPresenter(this, new FileResolver(getContentResolver()),
                new FileUploaderModel(UploadsImServiceGenerator.createService()));
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        // Cancels the presenter and the S3 manager, stops whichever services were set, then closes
        // the screen.
        presenter.cancel();
        if (uploadVideoManager != null)
            uploadVideoManager.cancel();
        if (uploadVideoServer != null)
            stopService(uploadVideoServer);

        if (uplaodImageServer != null)
            stopService(uplaodImageServer);

        finish();
    }

    @Override
    public void setUploadProgress(int progress) {

    }

    @Override
    public void showThumbnail(Uri imagePath) {

    }

    @Override
    public void showErrorMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void uploadCompleted() {
    }


    @Subscribe
    public void onEvent(Events.OnAlbumUploaded uploaded) {
        finish();
    }

    @Override
    public void onComplete(int id, TransferState state, String imagePath, ImageEntry imageEntry) {
    }

    @Override
    public void onCompleteAll() {
        // The S3 part is done, so the transfer service is stopped and the full list goes to
        // UploadImageService.
        if (uploadVideoServer != null)
            stopService(uploadVideoServer);
        uploadImages();
    }

    @Override
    public void onStateChanged(int id, TransferState state, ImageEntry imageEntry) {
        Log.d(TAG, "onStateChanged() called with: id = [" + id + "], state = [" + state + "]");
    }

    @Override
    public void onProgressRendering(float progress, ImageEntry imageEntry) {
        Log.d("progress", "notifyProgress() called with: e = [" + imageEntry.path + "]");
        if (Objects.nonNull(rvAlbum)
                && rvAlbum.getAdapter() instanceof ImageUploadingAdapter) {
            ImageUploadingAdapter adapter = (ImageUploadingAdapter) rvAlbum.getAdapter();
            adapter.notifyProgress(new Events.PublishUploadProgress(progress / 2.0 / 100.0, imageEntry, this));
        }
    }

    @Override
    public void onProgressUpload(int id, long bytesCurrent, long bytesTotal, ImageEntry imageEntry) {
        // Upload fills the second half. 250 of 1000 bytes gives 0.125 + 0.5 = 0.625, shown as 62.
        // No activity is passed, so the adapter updates on the calling thread.
        if (Objects.nonNull(rvAlbum)
                && rvAlbum.getAdapter() instanceof ImageUploadingAdapter) {
            ImageUploadingAdapter adapter = (ImageUploadingAdapter) rvAlbum.getAdapter();
            adapter.notifyProgress(new Events.PublishUploadProgress((double) bytesCurrent / bytesTotal / 2 + 0.5, imageEntry));
        }
    }

    @Override
    public void onError(int id, Exception ex, ImageEntry imageEntry) {
        Log.d(TAG, "onError() called with: id = [" + id + "], ex = [" + ex + "]");
    }
}
