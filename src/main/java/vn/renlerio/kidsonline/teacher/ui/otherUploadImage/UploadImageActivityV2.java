/*
 * Screen that shows picked images while they upload. onCreate reads the images, item ids, name,
 * type and shouldExit flag from intent extras. It shows the images in a four-column grid and
 * starts UploadImageServiceV2 with them plus the selected class id. The two subscribed handlers
 * run on the main thread, counting finished uploads and passing success and progress to the
 * adapter. Cancel cancels the presenter, stops the service and closes the screen.
 */
package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.BasePhotoContainerModel;
import vn.renlerio.kidsonline.teacher.ui.otherUploadImage.services.UploadImageServiceV2;
import vn.renlerio.kidsonline.teacher.uploadImage.api.UploadsImServiceGenerator;

public class UploadImageActivityV2 extends BaseActivity implements FileUploaderContract.View {

    public static final int UPLOAD_IMAGE_CODE = 113;

    @Inject
    DataManager dataManager;

    @BindView(R.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R.id.tv_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvAlbumSubTitle;
    @BindView(R.id.tv_description)
    TextView tvAlbumDescription;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private FileUploaderPresenter presenter;

    /**
     * When true, the first success event finishes the screen with RESULT_OK, even if other images
     * are still pending.
     */
    private boolean shouldExit = false;

    /**
     * Counts success events; when it equals the image count the cancel button is hidden.
     */
    private int countUploaded = 0;

    private ArrayList<ImageEntry> images;

    /**
     * Kept so cancel can stop the same service this screen started.
     */
    Intent uploadIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_image_uploading);
        setFullScreenToolbar(R.id.toolbar);

        StatusBarUtil.setLightMode(this);

        setTitle(R.string.post_image);

        ButterKnife.bind(this);

        // Created before the extras check, so the presenter exists even on the early finish path.
        initializePresenter();

        // Without extras there is nothing to upload; the return stops the code below from reading
        // null extras.
        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        shouldExit = getIntent().getExtras().getBoolean("shouldExit");


        images = getIntent().getExtras().getParcelableArrayList("images");

        ArrayList<Integer> itemIds = getIntent().getExtras().getIntegerArrayList("itemIds");

        setupAlbumView(images);

        uploadIntent = new Intent(getApplicationContext(), UploadImageServiceV2.class);

        Bundle bundle = new Bundle();

        // The images go in a nested bundle under "extra", while ids, class, name and type are
        // top-level extras on the same intent.
        bundle.putSerializable("images", images);

        uploadIntent.putExtra("extra", bundle);
        uploadIntent.putIntegerArrayListExtra("itemIds", itemIds);
        // Requires a selected class; a null selection would throw here before the service starts.
        uploadIntent.putExtra("classId", dataManager.getSelectedClass().getId());
        uploadIntent.putExtra("itemName", getIntent().getExtras().getString("itemName"));
        uploadIntent.putExtra("type", getIntent().getExtras().getInt("type"));
        startService(uploadIntent);
    }

    private void setupAlbumView(ArrayList<ImageEntry> images) {
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlbum.setNestedScrollingEnabled(false);
        rvAlbum.setAdapter(new ImageUploadingAdapterV2(images));
    }

    @Override
    public void showThumbnail(Uri imageUri) {

    }

    @Override
    public void uploadCompleted() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UploadImageSuccessedV2 e) {
        countUploaded++;
        // With three images, the third success event makes the count 3 and hides cancel. Repeated
        // events for one image also count.
        if (countUploaded == images.size()) {
            btnCancel.setVisibility(android.view.View.GONE);
        }
        // The check guards against a missing or replaced adapter before forwarding the event.
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof ImageUploadingAdapterV2) {
            ((ImageUploadingAdapterV2) rvAlbum.getAdapter()).notifyImageUploaded(e);
        }
        if (shouldExit) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PublishUploadProgressV2 e) {
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof ImageUploadingAdapterV2) {
            ((ImageUploadingAdapterV2) rvAlbum.getAdapter()).notifyProgress(e);
        }
    }


    @Override
    public void setUploadProgress(int progress) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    private void showAlbumDetail(BasePhotoContainerModel model) {
        tvAlbumTitle.setText(model.getName());
        String subTitle = model.getName();
        tvAlbumSubTitle.setText(subTitle);
        tvAlbumSubTitle.setText(subTitle);
    }


    private void initializePresenter() {
        presenter = new FileUploaderPresenter(this, new FileResolver(getContentResolver()),
                new FileUploaderModel(UploadsImServiceGenerator.createService()));
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClicked() {
        presenter.cancel();
        // uploadIntent is null if onCreate finished early, so stopService is skipped then.
        if (uploadIntent != null) {
            stopService(uploadIntent);
        }
        finish();
    }
}
