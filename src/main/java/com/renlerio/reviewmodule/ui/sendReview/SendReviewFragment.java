/*
 * Builds a form for writing a feedback or editing one: text, a category chosen in a TagView, and a
 * grid of attached photos. The presenter is injected and attached in init, and prepareData is
 * called once the view exists; the presenter answers through showFeedbackSetting, which sets the
 * note, the categories and the photo limit. Photos live in the images list that the ImageAdapter
 * shares. Removed photos that have ids go into deletedImages, and both lists are kept across state
 * saves. On send, the form is copied into feedback and passed to createOrUpdateFeedback. The
 * result comes back through onCreateOrUpdateSuccess or handleApiError.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.base.BaseActivity;
import com.renlerio.reviewmodule.base.BaseFragment;
import com.renlerio.reviewmodule.base.Events;
import com.renlerio.reviewmodule.data.model.Category;
import com.renlerio.reviewmodule.data.model.Feedback;
import com.renlerio.reviewmodule.data.model.FeedbackSetting;
import com.renlerio.reviewmodule.data.model.Photo;
import com.renlerio.reviewmodule.ui.faq.FaqFragment;
import com.renlerio.reviewmodule.ui.history.HistoryFragment;
import com.renlerio.reviewmodule.ui.widget.TagView;
import com.pr.swalert.toast.ToastUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import net.yazeed44.imagepicker.data.model.ImageEntry;
import net.yazeed44.imagepicker.ui.SpacesItemDecoration;
import net.yazeed44.imagepicker.util.MultiplePicker;
import net.yazeed44.imagepicker.util.Picker;

import org.greenrobot.eventbus.EventBus;

public class SendReviewFragment extends BaseFragment implements SendReviewView, Picker.PickListener,
        ImageAdapter.OnImageAction {

    /**
     * Argument keys read by parseArgument: the feedback to edit and whether the screen runs in
     * edit mode.
     */
    public static final String KEY_FEEDBACK = "feedbacks";
    public static final String KEY_EDIT = "edit";
    @Inject
    SendReviewPresenter<SendReviewView> presenter;
    TextView sendTv;
    View pickImageView;
    EditText contentEdt;
    RecyclerView imageRv;
    /**
     * Kept in a field because the span lookup made in setupLayoutManager reads it every time it
     * lays out a row.
     */
    int spanCount;
    ImageAdapter adapter;
    Feedback feedback;
    ArrayList<Photo> images = new ArrayList<>();
    /**
     * Holds only photos that had ids when removed, so an update can name them; local picks are
     * dropped without a trace.
     */
    ArrayList<Photo> deletedImages = new ArrayList<>();
    /**
     * Set from the setting's photo limit in showFeedbackSetting.
     */
    int limitedImage = 0;
    TagView tagView;
    TextView descTv, faqTv, titleTv;
    ImageView historyIv, backIv;
    GridLayoutManager layoutManager;
    private boolean isEdit;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The photo lists are saved so that picks and removals survive recreation; the text and
        // the category are not saved here.
        outState.putParcelableArrayList("images", images);
        outState.putParcelableArrayList("deleted_images", deletedImages);
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_review_fragment, container, false);
        // Stays null when no argument supplied a feedback; a blank one lets the send handler call
        // its setters.
        if (feedback == null) {
            feedback = new Feedback();
        }
        // init must run before the restore below, because it creates the adapter and imageRv that
        // the restore uses.
        init(view);
        if (savedInstanceState != null) {
            ArrayList<Photo> savedImages = savedInstanceState.getParcelableArrayList("images");
            if (savedImages != null) {
                // Clearing first matters: init has already added the feedback's own photos, so
                // without it those photos would appear twice.
                images.clear();
                images.addAll(savedImages);
            }
            ArrayList<Photo> savedDeleted = savedInstanceState.getParcelableArrayList("deleted_images");
            if (savedDeleted != null) {
                deletedImages.clear();
                deletedImages.addAll(savedDeleted);
            }
            // The span count depends on the restored photo count, so the grid is rebuilt before
            // the refresh.
            setupLayoutManager();
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.prepareData();
    }

    @Override
    protected void init(View view) {
        // Injection has to come first; presenter stays null until it runs, and the next line uses
        // it.
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        sendTv = view.findViewById(R.id.send_review_frag_send_tv);
        pickImageView = view.findViewById(R.id.send_review_frag_pick_image_view);
        contentEdt = view.findViewById(R.id.send_review_frag_content_edt);
        imageRv = view.findViewById(R.id.send_review_frag_images_rv);
        historyIv = view.findViewById(R.id.iv_history);
        titleTv = view.findViewById(R.id.tv_title);
        backIv = view.findViewById(R.id.iv_back);
        tagView = view.findViewById(R.id.send_review_frag_tag_view);
        descTv = view.findViewById(R.id.review_desc_tv);
        faqTv = view.findViewById(R.id.send_review_frag_faq_tv);
        imageRv.setNestedScrollingEnabled(false);
        titleTv.setText(R.string.feedback_title);
        historyIv.setVisibility(isEdit ? View.GONE : View.VISIBLE);

        // A feedback with an id is an existing one, so its text and photos prefill the form and
        // send starts enabled.
        if (feedback != null && feedback.getId() != null) {
            sendTv.setEnabled(true);
            contentEdt.setText(feedback.getContent());
            images.addAll(feedback.getPhoto());
        }

        if (isEdit) {
            sendTv.setText(getString(R.string.update));
        }
        historyIv.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            ((BaseActivity) getBaseActivity()).pushView(new HistoryFragment());
        });

        contentEdt.addTextChangedListener(textWatcher);

        pickImageView.setOnClickListener(v -> {
            // limitedImage is 0 until the setting arrives, so picking is refused until then.
            if (images.size() >= limitedImage) {
                Toasty.warning(getContext(), getString(R.string.maximum_image)).show();
                return;
            }

            new MultiplePicker.MultipleBuilder(getContext(), this)
                    .multipleImage()
                    .setLimit(limitedImage - images.size())
                    .build()
                    .startActivity();

        });

        backIv.setOnClickListener(v -> getActivity().onBackPressed());

        setupLayoutManager();

        imageRv.setLayoutManager(layoutManager);
        imageRv.addItemDecoration(new SpacesItemDecoration(8));
        adapter = new ImageAdapter(images, this);
        imageRv.setAdapter(adapter);

        sendTv.setOnClickListener(v -> {
            // Disabled at once so repeat taps cannot send twice; handleApiError turns it back on.
            sendTv.setEnabled(false);
            feedback.setContent(contentEdt.getText().toString());

            // Passes the live images list, not a copy.
            feedback.setPhoto(images);
            feedback.setDeletedImages(deletedImages);
            int selectedCategoryId = tagView.getSelectedCategoryId();

            presenter.createOrUpdateFeedback(feedback, selectedCategoryId);
        });

        faqTv.setOnClickListener(v -> {
            List<Category> categories = new ArrayList<>();
            // The setting is null until it has loaded; the FAQ then opens without categories.
            if (presenter.getFeedBackSetting() != null && presenter.getFeedBackSetting().getCategories() != null) {
                // A selected id of 0 means no category is picked, so every category is sent to the
                // FAQ; otherwise only the matching one is sent.
                if (tagView.getSelectedCategoryId() != 0) {
                    categories.add(
                            StreamSupport.stream(presenter.getFeedBackSetting().getCategories())
                                    .filter(category -> category.getId() == tagView.getSelectedCategoryId())
                                    .findFirst()
                                    .get()
                    );
                } else {
                    categories.addAll(presenter.getFeedBackSetting().getCategories());
                }

            }
            FaqFragment faqFragment = new FaqFragment();
            Bundle bundle = new Bundle();
            // The cast holds because categories was created as an ArrayList above.
            bundle.putParcelableArrayList("categories", (ArrayList<? extends Parcelable>) categories);

            faqFragment.setArguments(bundle);

            ((BaseActivity) getActivity()).pushView(faqFragment);
        });
    }


    private void setupLayoutManager() {
        // Picks the grid by photo count: 1 gives span 1, an even count or 3 gives span 2, any
        // other count gives span 6 (an empty list is even, so span 2).
        if (images.size() == 1) {
            spanCount = 1;
        } else if (images.size() % 2 == 0 || images.size() == 3) {
            spanCount = 2;
        } else {
            spanCount = 6;
        }

        layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // A single photo fills the whole single-column row.
                if (images.size() == 1) {
                    return 1;
                }

                if (spanCount == 2) {
                    if (images.size() % 2 != 0) {
                        // With 3 photos and span 2, photo 0 takes the full row and photos 1 and 2
                        // share the next row.
                        return position == 0 ? 2 : 1;
                    } else {
                        return 1;
                    }
                } else {
                    // With span 6, e.g. 5 photos: the first two take 3 each (two per row) and the
                    // rest take 2 each (three per row), giving rows of 3+3 and then 2+2+2.
                    return (position == 0 || position == 1) ? 3 : 2;
                }


            }
        });
        // Setting the layout manager here means each call takes effect at once, which is needed
        // after picks and deletes.
        imageRv.setLayoutManager(layoutManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher so it no longer writes to sendTv.
        contentEdt.removeTextChangedListener(textWatcher);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Send is enabled only while the text is non-empty, so a feedback with only photos
            // cannot be sent.
            if (!TextUtils.isEmpty(s)) {
                sendTv.setEnabled(true);
            } else {
                if (sendTv.isEnabled()) {
                    sendTv.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCancel() {
    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        // The parameter shadows the field, hence this.images below; each picked entry becomes a
        // Photo through Photo::fromEntry.
        List<Photo> photos = StreamSupport.stream(images)
                .map(Photo::fromEntry)
                .collect(Collectors.toList());
        this.images.addAll(photos);
        // The count changed, so the span layout is rebuilt before the whole grid is refreshed.
        setupLayoutManager();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(Photo selectedImage, int index) {
        // Looks the photo up by index; the selectedImage argument is not used.
        Photo photo = images.get(index);

        if (photo.getId() != null) {
            deletedImages.add(photo);
        }

        images.remove(photo);
        // Relayout runs before the removal notice so the remaining cells get spans for the new
        // count.
        setupLayoutManager();
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void onClick(Photo selectedImage, int index) {

    }

    @Override
    protected void parseArgument(Bundle argument) {
        // Leaves feedback null when the key is absent; onCreateView fills that in.
        feedback = argument.getParcelable(KEY_FEEDBACK);
        isEdit = argument.getBoolean(KEY_EDIT, false);
    }

    @Override
    public void showFeedbackSetting(FeedbackSetting setting) {
        descTv.setText(setting.getNote());
        // Tags are cleared first so a second setting does not add the categories twice.
        tagView.removeAllViews();
        tagView.addTags(setting.getCategories());
        if (feedback.getCategories() != null && !feedback.getCategories().isEmpty()) {
            // Preselects only the first category of the feedback being edited.
            tagView.setSelectedItem(feedback.getCategories().get(0).getId());
        }

        // Set last; until this runs the pick handler refuses every pick.
        limitedImage = setting.getPhotoLimit();
    }

    @Override
    public void onCreateOrUpdateSuccess(boolean isCreate) {
        hideLoading();
        // After a create, the form is reset for a new entry; clearing the text also disables send
        // through the watcher.
        if (isCreate) {
            images.clear();
            adapter.notifyDataSetChanged();
            tagView.removeSelect();
            contentEdt.setText("");
            ToastUtils.showToastSuccessConfirm(getContext(), getString(R.string.thanks_message_feedback));
        } else {
            ToastUtils.showToastSuccessConfirm(getContext(), R.string.update_success);
            // After an update, an event is posted on the default EventBus and the screen closes.
            EventBus.getDefault().post(new Events.OnUpdatedFeedback());
            getActivity().onBackPressed();
        }
    }

    @Override
    public void handleApiError(Throwable e) {
        super.handleApiError(e);
        // Re-enables the button that the send handler disabled, so the user can retry.
        sendTv.setEnabled(true);
    }
}
