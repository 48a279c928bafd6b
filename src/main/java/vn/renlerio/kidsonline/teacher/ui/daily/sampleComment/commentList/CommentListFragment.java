/*
 * Shows the comments of a SampleComment as a RecyclerView list through CommentAdapter, with the
 * current note handed to the adapter as well. The host supplies sampleComment and currentNote
 * through the setters, and onSaveInstanceState/onCreate carry both across recreation under the
 * keys "data" and "note". init builds the list, so sampleComment must already be set when it runs.
 * Clicks reach onCommentClicked and go on to a listener, which comes from SampleCommentActivity on
 * attach or from the setter. Note changes can arrive later through setCurrentNote or an
 * OnCurrentNoteUpdated event, and both refresh the existing adapter in place.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.commentList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.daily.SampleComment;
import vn.renlerio.kidsonline.teacher.ui.daily.sampleComment.SampleCommentActivity;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.view.DividerItemDecoration;

public class CommentListFragment extends BaseFragment implements CommentListView {

    @Inject
    CommentListPresenter<CommentListView> presenter;


    @BindView(R.id.recyclerView) RecyclerView recyclerView;


    /**
     * Source of the list rows; init reads getCommments() from it without a null check.
     */
    private SampleComment sampleComment;

    /**
     * Note given to the adapter; kept here so an adapter built after a change still gets it.
     */
    private String currentNote;

    /**
     * Receives clicked comment text; may stay null, in which case clicks are dropped.
     */
    private OnCommentClickListener onCommentClickedListener;


    /**
     * The keys here must match the ones read back in onCreate.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("data", sampleComment);
        outState.putString("note", currentNote);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.e(getClass().getSimpleName(), "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        // The bundle is null on first creation, so values set through the setters are kept.
        if (savedInstanceState != null) {
            sampleComment = savedInstanceState.getParcelable("data");
            currentNote = savedInstanceState.getString("note");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(View view) {
        // Injection comes before presenter.onAttach below, which needs the injected presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        presenter.onAttach(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(view.getContext()));
        // Built once per view, so later note changes go through setCurrentNote rather than a new
        // adapter.
        recyclerView.setAdapter(new CommentAdapter(sampleComment.getCommments(), currentNote, presenter));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sample_comment, container, false);
    }

    @Override
    public void onCommentClicked(String comment) {
        // Forwards only when a listener is set; otherwise the click has no effect.
        if(onCommentClickedListener != null) onCommentClickedListener.onCommentClicked(comment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any listener set earlier with the activity's; other hosts keep the one from
        // setOnCommentClickedListener.
        if(context instanceof SampleCommentActivity){
            onCommentClickedListener = ((SampleCommentActivity)context).onRequestListener();
        }
    }

    public void setSampleComment(SampleComment sampleComment) {
        this.sampleComment = sampleComment;
    }

    public void setOnCommentClickedListener(OnCommentClickListener onCommentClickedListener) {
        this.onCommentClickedListener = onCommentClickedListener;
    }

    public OnCommentClickListener getOnCommentClickedListener() {
        return onCommentClickedListener;
    }

    public void setCurrentNote(String currentNote) {
        this.currentNote = currentNote;
        // Before init there is no view or adapter yet, so only the field changes and init passes
        // it on later.
        if(recyclerView!=null && recyclerView.getAdapter() instanceof CommentAdapter) {
            ((CommentAdapter) recyclerView.getAdapter()).setCurrentNote(currentNote);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEvent(Events.OnCurrentNoteUpdated e){
        // Event-bus path into setCurrentNote, so the list updates in the same way as a direct
        // call.
        setCurrentNote(e.note);
    }

    public String getCurrentNote() {
        return currentNote;
    }
}
