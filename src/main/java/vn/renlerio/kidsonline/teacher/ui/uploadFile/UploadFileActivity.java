/*
 * Shows a grid of files while a background service uploads them, and closes once the uploads end
 * or the user cancels. onCreate reads the file list and item details from the launching intent,
 * shows the list in the grid and starts UploadFileService with those details. Events delivered on
 * the main thread report per-file progress and completions, which are passed on to the grid's
 * adapter. The completion count is kept against the size of the file list.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.api.UploadFileServiceGenerator;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.services.UploadFileService;

public class UploadFileActivity extends BaseActivity implements
        FileUploaderContract.View {
    @Inject
    DataManager dataManager;
    private FileUploaderPresenter presenter;
    /**
     * Lays the files out four per row, with the grid's own nested scrolling turned off. Needs
     * rvAlbum, so it can only run after the views are bound.
     */
    private void setupAlbumView(ArrayList<FileEntry> files) {
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlbum.setNestedScrollingEnabled(false);
        rvAlbum.setAdapter(new FileUploadingAdapter(files));
    }
    /**
     * Cancels the presenter and stops the upload service before closing. uploadIntent stays null
     * when onCreate ended early for lack of extras.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClicked(){
        presenter.cancel();
        if (uploadIntent != null) {
            stopService(uploadIntent);
        }
        finish();
    }

    /**
     * Each completion adds one to countUploaded. With 3 files, the third event brings the count to
     * 3, which hides the cancel button. If shouldExit is set, that event also closes the screen
     * with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.UploadFileSuccessed event) {
        countUploaded ++;

        if(countUploaded == files.size()) {
            btnCancel.setVisibility(View.GONE);
        }

        // The check leaves the grid alone when the view is gone or holds a different adapter.
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof FileUploadingAdapter) {
            ((FileUploadingAdapter) rvAlbum.getAdapter()).notifyFileUploaded(event);
        }

        if(shouldExit) {
            if (countUploaded == files.size()) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Passes each progress update to the grid's adapter, with the same guard on the view and
     * adapter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.PublishFileUploadProgress event) {
        if (rvAlbum != null && rvAlbum.getAdapter() instanceof FileUploadingAdapter) {
            ((FileUploadingAdapter) rvAlbum.getAdapter()).notifyProgress(event);
        }
    }


    @Override
    public void setUploadProgress(int i) {

    }

    @Override
    public void showErrorMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showThumbnail(Uri uri) {

    }

    @Override
    public void uploadCompleted() {

    }
    /**
     * Builds the presenter from this view, a resolver over the content resolver and a model
     * holding a new upload service.
     */
    private void initializePresenter() {
        presenter = new FileUploaderPresenter(this,
                new FileResolver(getContentResolver()),
                new FileUploaderModel(UploadFileServiceGenerator.createService()));
    }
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

    /**
     * Counts completion events. It is compared with files.size() to detect the end of the batch.
     */
    private int countUploaded = 0;
    private boolean shouldExit = false;
    Intent uploadIntent;

    private ArrayList<FileEntry> files;

    public static final int UPLOAD_FILE_CODE = 113;

    /**
     * The component injects members first. Views are bound after setContentView, because binding
     * looks them up in the window's view tree. The presenter is created before the extras are
     * checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_image_uploading);
        setFullScreenToolbar(R.id.toolbar);
        StatusBarUtil.setLightMode(this);
        setTitle(R.string.upload_file);
        ButterKnife.bind(this);
        initializePresenter();

       // Without extras there is nothing to upload, so the screen closes before any service is
       // started.
       if (getIntent().getExtras() == null) {
           finish();
           return;
       }
        shouldExit = getIntent().getExtras().getBoolean("shouldExit");

        files = getIntent().getExtras().getParcelableArrayList("files");

        int itemID = getIntent().getExtras().getInt("itemId");

        setupAlbumView(files);

        uploadIntent = new Intent(getApplicationContext(), UploadFileService.class);

        Bundle bundleData = new Bundle();
        // The file list goes into a nested bundle under "extra" as a Serializable, next to the
        // item id, name and type.
        bundleData.putSerializable("files", files);

        uploadIntent.putExtra("extra",bundleData);
        uploadIntent.putExtra("itemId",itemID);
        uploadIntent.putExtra("itemName", getIntent().getExtras().getString("itemName"));
        uploadIntent.putExtra("type", getIntent().getExtras().getInt("type"));
        startService(uploadIntent);
    }



}
