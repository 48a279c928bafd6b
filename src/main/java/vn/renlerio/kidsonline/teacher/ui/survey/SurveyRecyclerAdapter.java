/*
 * Pages through a survey's questions, one item per ParentQuestion, and each item holds its own
 * nested answer list driven by a QuestionAdapter. Binding sets the question number and title and
 * shows the required marker. It also labels the forward button as done on the last item and hides
 * back on the first. The Next and Back buttons do not move between items themselves. They report
 * the position, question, nested list and item scroll view to the listeners set through the two
 * setters, and with no listener set a click does nothing.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class SurveyRecyclerAdapter extends RecyclerView.Adapter<SurveyRecyclerAdapter.SurveyViewHolder> {
    private SurveyAttemptActivity activity;
    private List<ParentQuestion> questions;
    /**
     * Tint for both navigation buttons, resolved once from the activity in the constructor.
     */
    private ColorStateList vinsColor;
    private OnNextListener onNextListener;
    private OnBackListener onBackListener;
    /**
     * Passed to every QuestionAdapter built in onBindViewHolder.
     */
    private boolean canEdit;

    public SurveyRecyclerAdapter(SurveyAttemptActivity activity, List<ParentQuestion> questions, boolean canEdit) {
        this.activity = activity;
        vinsColor = ContextCompat.getColorStateList(activity, R.color.colorPrimary);
        this.questions = questions;
        this.canEdit = canEdit;
    }

    public void setOnBackClickListener(OnBackListener onBackClickListener) {
        this.onBackListener = onBackClickListener;
    }

    public void setOnNextClickListener(OnNextListener onNextClickListener) {
        this.onNextListener = onNextClickListener;
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SurveyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_survey_attempt, parent, false));
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, final int position) {
        // With 5 questions, position 4 shows done and positions 0 to 3 show next; a single
        // question shows done and no back button.
        if (position == questions.size() - 1) {
            holder.next.setText(R.string.done);
        } else {
            holder.next.setText(R.string.next);
        }
        if (position == 0) {
            holder.back.setVisibility(View.GONE);
        } else {
            holder.back.setVisibility(View.VISIBLE);
        }
        ParentQuestion question = questions.get(position);
        // Numbering is one-based: position 2 with content "Age?" becomes "3. Age?".
        holder.title.setText(String.format(Locale.getDefault(), "%d. %s", (position + 1), question.getContent()));
        if (question.isRequired()) {
            holder.required.setVisibility(View.VISIBLE);
        } else {
            holder.required.setVisibility(View.GONE);
        }
        // A new QuestionAdapter is made on every bind, so a recycled holder never keeps the
        // previous question's answer adapter.
        holder.adapter = new QuestionAdapter(activity, question, canEdit, position);
        holder.rvQuestion.setAdapter(holder.adapter);
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    public void focusQuestion(int position, int questionPosizion) {
    }

    final class SurveyViewHolder extends RecyclerView.ViewHolder {
        AppCompatButton back, next;
        TextView required, title;
        QuestionAdapter adapter;
        RecyclerView rvQuestion;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            back = itemView.findViewById(R.id.btn_back);
            required = itemView.findViewById(R.id.tv_required);
            title = itemView.findViewById(R.id.title);
            next = itemView.findViewById(R.id.btn_next);
            rvQuestion = itemView.findViewById(R.id.rv_question);
            // Each item's nested list gets its layout manager once, here, and nested scrolling is
            // turned off so the list does not scroll on its own inside the item.
            rvQuestion.setLayoutManager(new LinearLayoutManager(activity));
            rvQuestion.setNestedScrollingEnabled(false);

            next.setOnClickListener(v -> {
                // A negative position means the holder is not bound to an item at the moment, for
                // example during removal. The click is then dropped instead of indexing questions
                // with -1.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                if (onNextListener != null) {
                    // The item root is cast to NestedScrollView, so the item_survey_attempt layout
                    // must have one as its root or this click throws ClassCastException.
                    onNextListener.onNext(getAbsoluteAdapterPosition(), questions.get(getAbsoluteAdapterPosition()), rvQuestion, (NestedScrollView) itemView);
                }
            });

            back.setOnClickListener(v -> {
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                if (onBackListener != null) {
                    onBackListener.onBack(getAbsoluteAdapterPosition(), questions.get(getAbsoluteAdapterPosition()), rvQuestion, (NestedScrollView) itemView);
                }
            });


            ViewCompat.setBackgroundTintList(next, vinsColor);
            ViewCompat.setBackgroundTintList(back, vinsColor);
        }
    }

    public interface OnBackListener {
        void onBack(int position, ParentQuestion question, RecyclerView rvQuestion, NestedScrollView scrollView);
    }

    public interface OnNextListener {
        void onNext(int position, ParentQuestion question, RecyclerView rvQuestion, NestedScrollView scrollView);
    }
}
