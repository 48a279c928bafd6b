/*
 * Shows the files that could not be uploaded in a two-column grid, and lets the user remove
 * entries. On try again it restarts the upload service with the remaining files and the album id.
 * The file list comes from the "files" entry of the "extra" bundle, and the title shows how many
 * there are. The grid adapter uses that same list, so removing a row changes both what is shown
 * and what is sent.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.BasePhotoContainerModel;
import vn.renlerio.kidsonline.teacher.ui.uploadFile.services.UploadFileService;

public class ActivityViewUploadFailed extends BaseActivity {
    @Inject
    DataManager dataManager;

    RecyclerView recyclerView;
    AppCompatButton button;
    TextView title;

    private BasePhotoContainerModel basePhotoContainerModel;

    int albumId;
    String albumName;

    /**
     * Shared by the grid adapter and the retry button; onCreate replaces it with the list read
     * from the intent.
     */
    ArrayList<FileEntry> filesToUpload = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);

        // A missing "extra" bundle makes this line throw; a missing albumId key gives 0.
        filesToUpload = getIntent().getBundleExtra("extra").getParcelableArrayList("files");
        albumId = getIntent().getExtras().getInt("albumId");
        setContentView(R.layout.activity_upload_image_failed);
        title = findViewById(R.id.tv_title);
        button = findViewById(R.id.btn_try_again);
        recyclerView = findViewById(R.id.rv_images);
        // The string resource is a format that takes the file count; for example, three failed
        // files put 3 into it.
        title.setText(String.format(Locale.getDefault(), getString(R.string.have_file_cant_upload), filesToUpload.size()));
        // Try again hands the files still listed to the upload service, for the same post.
        button.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), UploadFileService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("files", filesToUpload);
            intent.putExtra("extra", bundle);
            // The album id that was read under albumId is sent to the service under itemId.
            intent.putExtra("itemId", albumId);
            startService(intent);
            // The screen closes right after starting the service and does not wait for the retry
            // to finish.
            finish();
        });

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(new FileSamplesAdapter());

    }



    private class FileSamplesAdapter extends RecyclerView.Adapter<FileSampleViewHolder> {

        @Override
        public FileSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(ActivityViewUploadFailed.this).inflate(R.layout.item_img_create_new, parent, false);
            return new FileSampleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(FileSampleViewHolder holder, final int position) {
            holder.description.setTag(position);
            loadFile(filesToUpload.get(position), holder.thumbnail);
            holder.edit.setVisibility(View.VISIBLE);
            holder.description.setText(filesToUpload.get(position).getName());
            holder.edit.setOnClickListener(view -> {
                // Removing the file from the shared list also drops it from the next retry, and
                // every row is rebound afterwards.
                filesToUpload.remove(position);
                notifyDataSetChanged();

            });
        }


        @Override
        public int getItemCount() {
            // A null list shows as empty instead of throwing.
            return filesToUpload == null ? 0 : filesToUpload.size();
        }

        private void loadFile(final FileEntry path, final ImageView fileView) {
        }

    }

    /**
     * Holds one grid cell: the thumbnail with 10 px padding, the remove control and the name
     * field.
     */
    class FileSampleViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View edit;
        final EditText description;

        FileSampleViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_selected_width);
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);
            edit = view.findViewById(R.id.iv_edit);
            description = view.findViewById(R.id.edt_des);
        }
    }
}
