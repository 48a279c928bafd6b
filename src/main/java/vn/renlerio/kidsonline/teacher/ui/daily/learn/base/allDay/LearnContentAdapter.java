/*
 * Shows LearnContent items as rows with a title and editable content, and writes each edit back
 * into the LearnContent held in the list. After each edit it tells the presenter's view through
 * onLearnContentChanged. getContent and getLearnContentString then read the edited objects. One
 * maxLines and ellipsize setting applies to every row, and changing either one rebinds all rows.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.daily.LearnContent;

public class LearnContentAdapter extends RecyclerView.Adapter<LearnContentAdapter.LearnContentViewHolder> {

    private List<LearnContent> learnContents;
    private BasicLearnAllDayPresenter<BasicLearnAllDayView> presenter;
    /**
     * Defaults are two lines truncated at the end, applied to each content field on bind.
     */
    private int maxLines = 2;
    private TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

    public LearnContentAdapter(List<LearnContent> learnContents, BasicLearnAllDayPresenter<BasicLearnAllDayView> presenter) {
        this.learnContents = learnContents;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public LearnContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LearnContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learn_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LearnContentViewHolder holder, int position) {
        LearnContent learnContent = learnContents.get(position);

        holder.title.setText(learnContent.getTitle());

        holder.content.setText(learnContent.getContent());
        // A row whose item returns false from canEditContent still shows its text but cannot be
        // edited.
        holder.content.setEnabled(learnContent.canEditContent());

        holder.content.setMaxLines(maxLines);
        holder.content.setEllipsize(ellipsize);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing here.
        return learnContents == null ? 0 : learnContents.size();
    }

    public List<LearnContent> getContent() {
        return learnContents;
    }

    class LearnContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_content)
        EditText content;

        public LearnContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnTextChanged(R.id.tv_content)
        void onLearnContentChanged() {
            // A negative position means the holder is not tied to an item at the moment, so the
            // edit is dropped.
            final int position = getAbsoluteAdapterPosition();
            if (position < 0)
                return;

            // The text is stored trimmed, for example "  abc " is saved as "abc", while the
            // EditText keeps showing what was typed.
            learnContents.get(position).setContent(content.getText().toString().trim());
            presenter.getMvpView().onLearnContentChanged();
        }
    }

    public String getLearnContentString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (LearnContent learnContent : learnContents) {
            // Contents are joined with no separator, so "ab" and "cd" give "abcd". A null content
            // appends the text "null", as StringBuilder does.
            stringBuilder.append(learnContent.getContent());
        }

        return stringBuilder.toString();
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        // Rebinds every row so each visible one picks up the new line limit. setEllipsize works
        // the same way.
        notifyDataSetChanged();
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        notifyDataSetChanged();
    }

    public TextUtils.TruncateAt getEllipsize() {
        return ellipsize;
    }
}
