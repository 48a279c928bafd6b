/*
 * Shows the images that failed to upload in a two-column grid, and lets the user remove images,
 * edit their descriptions and retry the upload. onCreate reads the image list and album id from
 * the launching Intent. The adapter and view holders read and change that same imagesToUpload
 * list. The retry button passes the list, the album id and the school's AWS flag back to
 * UploadImageService, then closes the screen. Injection in onCreate must run before the click
 * handler reads dataManager.
 */
package vn.renlerio.kidsonline.teacher.uploadImage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.uploadImage.services.UploadImageService;
import vn.renlerio.kidsonline.teacher.utils.GlideApp;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

public class ActivityViewUploadFailed extends BaseActivity {
    TextView title;
    AppCompatButton button;
    RecyclerView recyclerView;
    @Inject
    DataManager dataManager;
    /**
     * onCreate replaces this with the list from the Intent. The adapter, the description listeners
     * and the retry button all share and change this one list, so removals and edited descriptions
     * are what get sent again.
     */
    ArrayList<ImageEntry> imagesToUpload = new ArrayList<>();
    int albumId;
    String albumName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills dataManager, which the retry click handler reads to find the selected school.
        getActivityComponent().inject(this);
        // The images arrive in a Bundle stored under the "extra" key, the same shape the retry
        // button builds for UploadImageService below.
        imagesToUpload = getIntent().getBundleExtra("extra").getParcelableArrayList("images");
        albumId = getIntent().getExtras().getInt("albumId");
        setContentView(R.layout.activity_upload_image_failed);
        title = findViewById(R.id.tv_title);
        button = findViewById(R.id.btn_try_again);
        recyclerView = findViewById(R.id.rv_images);
        // The count is passed as the format argument once, e.g. three failed images put 3 into the
        // string. The title is not refreshed when images are removed from the list.
        title.setText(String.format(Locale.getDefault(),
                getString(R.string.have_image_cant_upload), imagesToUpload.size()));
        button.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), UploadImageService.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("images", imagesToUpload);
            intent.putExtra("extra", bundle);
            intent.putExtra("albumId", albumId);
            // useAws is taken from the school selected at click time, not from when the screen
            // opened.
            intent.putExtra("useAws", dataManager.getSelectedSchool().canUploadPhotoAws());
            startService(intent);
            // The screen closes as soon as the service is started, so the retry runs without it.
            finish();
        });
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ImageSamplesAdapter());
    }

    private class ImageSamplesAdapter extends RecyclerView.Adapter<ImageSampleViewHolder> {
        @Override
        public ImageSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ActivityViewUploadFailed.this).inflate(R.layout.item_img_create_new, parent, false);
            return new ImageSampleViewHolder(view);
        }

        /**
         * An entry with an empty path is drawn from its in-memory scaled bitmap. Otherwise Glide
         * loads the path with no disk cache. The entry's orientation is applied as rotation in
         * both cases.
         */
        private void loadImage(final ImageEntry path, final ImageView imageView) {
            if (TextUtils.isEmpty(path.path)) {
                imageView.setImageBitmap(path.getScaledBitmap());
            } else
                GlideApp.with(ActivityViewUploadFailed.this)
                        .asBitmap()
                        .load(path.path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);

            imageView.setRotation(path.getOrientation());
        }

        @Override
        public void onBindViewHolder(ImageSampleViewHolder holder, final int position) {

            // The tag holds the adapter position, so the holder's text listener knows which entry
            // to update. It is set before setText, so the listener that setText fires writes to
            // this row's entry.
            holder.description.setTag(position);
            loadImage(imagesToUpload.get(position), holder.thumbnail);
            holder.edit.setVisibility(View.VISIBLE);
            holder.description.setText(imagesToUpload.get(position).getDescription());
            // Drops the entry at the bound position, then refreshes the whole list so every holder
            // is bound again with new tags.
            holder.edit.setOnClickListener(view -> {
                imagesToUpload.remove(position);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return imagesToUpload == null ? 0 : imagesToUpload.size();
        }
    }
    class ImageSampleViewHolder extends RecyclerView.ViewHolder {
        View edit;
        ImageView thumbnail;
        EditText description;

        ImageSampleViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);
            edit = itemView.findViewById(R.id.iv_edit);
            description = itemView.findViewById(R.id.edt_des);
            // Writes the trimmed text into the entry whose index is in the tag. Nothing is written
            // until a bind has set the tag.
            description.addTextChangedListener((OnTextSetListener) editable -> {
                if (description.getTag() != null)
                    imagesToUpload.get((Integer) description.getTag()).setDescription(description.getText().toString().trim());
            });
        }
    }

}
