/*
 * Builds a new album from a title, content text and a list of picked photos or videos shown in a
 * two-column grid. onCreate injects and attaches the presenter, reads the school's photo and video
 * limits and video permission from the data manager, and seeds the list with a "captured" entry
 * from the intent extras when one is present. The add button opens the picker with only the
 * remaining quota, and picked entries are appended and the grid rebuilt. The create button passes
 * the trimmed fields and the list to the presenter, whose uploadImage callback forwards the same
 * list and the new album id to UploadImageActivity and closes this screen.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.uploadImage.UploadImageActivity;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class CreateAlbumActivity extends BaseActivity implements CreateAlbumView {
    @Inject
    CreateAlbumPresenter<CreateAlbumView> presenter;
    @BindView(R.id.rv_image_picked)
    RecyclerView rvImages;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    /**
     * One list shared by the grid adapter, the picker callback, the presenter and the upload
     * screen; the adapter keeps this same reference, so removals and description edits made in the
     * grid are what createAlbum and uploadImage receive.
     */
    private ArrayList<ImageEntry> mSelectedImages = new ArrayList<>();
    /**
     * Defaults of 30 photos and no videos apply only until onCreate replaces them with the
     * selected school's limits.
     */
    private int maxPhoto = 30;
    private int maxVideo = 0;
    /**
     * Recounted from mSelectedImages on every add click, so entries removed in the grid free up
     * quota again.
     */
    private long totalPhoto = 0;
    private long totalVideo = 0;
    private boolean canUploadVideo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before onAttach and the presenter calls below, because presenter
        // stays null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_create_album);
        setFullScreenToolbar(R.id.toolbar);
        // Views must be bound before tvTitle and rvImages are touched.
        setUnBinder(ButterKnife.bind(this));
        tvTitle.setText(getString(R.string.create_album));
        presenter.onAttach(this);
        maxPhoto = presenter.getDataManager().getSelectedSchool().getLimitUploadAlbum();
        maxVideo = presenter.getDataManager().getSelectedSchool().getLimitUploadVideo();
        // Videos are offered only when the school allows them and the selected class is not
        // extracurricular.
        canUploadVideo = presenter.getDataManager().getSelectedSchool().canUploadVideo() && !presenter.getDataManager().getSelectedClass().isClassExtracurricular();


        if (getIntent().getExtras() != null) {
            ImageEntry imageEntry = getIntent().getExtras().getParcelable("captured");
            if (imageEntry != null) {
                mSelectedImages.add(imageEntry);
                setupImageSamples();
            }
        }
    }

    @OnClick(R.id.iv_add_image)
    void onAddImageClicked() {
        // Example: 5 entries of which 2 are videos give totalVideo 2 and totalPhoto 3; with
        // maxPhoto 30 and maxVideo 4 the picker then allows 27 more photos and 2 more videos.
        totalVideo = StreamSupport.stream(mSelectedImages).filter(entry -> entry.isVideo).count();
        totalPhoto = mSelectedImages.size() - totalVideo;
        UIUtil.hideKeyboard(this);
        int maxDurationVideo = (int) presenter.getDataManager().getSelectedSchool().getMaxUploadVideoLength();
        // The picker is built and started only inside the accepted callback, so nothing opens
        // unless the permission request is accepted.
        askPermission()
                .onAccepted(permissionResult -> {
                    new Picker.Builder(CreateAlbumActivity.this, new ImagePickedListener())
                            .setLimitVideo((int) (maxVideo - totalVideo))
                            .setLimitPhoto((int) (maxPhoto - totalPhoto))
                            .setVideosEnabled(canUploadVideo)
                            .setVideoLengthLimitInMilliSeconds(maxDurationVideo)
                            .build()
                            .startActivity();
                })
                .ask();

    }

    @OnClick(R.id.iv_create)
    void onCreateClicked() {
        // Validation of title and images is done in the presenter; the shared list itself is
        // passed, not a copy.
        presenter.createAlbum(edtTitle.getText().toString().trim(), edtContent.getText().toString().trim(), mSelectedImages);
    }

    /**
     * Installs a fresh layout manager and adapter on each call instead of notifying the existing
     * adapter.
     */
    void setupImageSamples() {
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        rvImages.setAdapter(new ImageSamplesAdapter(mSelectedImages));
    }

    /**
     * Called by the presenter after a successful create; finish() drops this form so back
     * navigation does not return to it.
     */
    @Override
    public void uploadImage(Album data) {
        Intent uploadImageIntent = new Intent(this, UploadImageActivity.class);
        uploadImageIntent.putParcelableArrayListExtra("images", mSelectedImages);
        uploadImageIntent.putExtra("albumId", data.getId());
        startActivity(uploadImageIntent);
        finish();
    }

    /**
     * Receives the picker's result and appends it to the shared list.
     */
    class ImagePickedListener implements Picker.PickListener {

        @Override
        public void onPickedSuccessfully(final ArrayList<ImageEntry> images) {
            // An empty pick leaves the list and the grid unchanged.
            if (images.size() > 0) {
                mSelectedImages.addAll(images);
                setupImageSamples();
            }
        }

        @Override
        public void onCancel() {
            // Cancelling the picker only shows a toast; the current selection is kept.
            ToastUtils.showToastText(CreateAlbumActivity.this, R.string.no_image_choosed);
        }
    }
}
