/*
 * Builds one ViewPager page per ParentQuestion by inflating the page layout, numbering the title
 * from 1, showing the required marker, and giving the question to a new QuestionAdapter in a
 * vertical RecyclerView. Next and Back clicks go to listeners registered through the setters, with
 * the zero-based page index and that page's question. The constructor keeps the caller's list
 * reference, and getItemPosition makes the pager rebuild every page on a data-set change, so pages
 * show the list's current contents. The primary colour is resolved once and tints the buttons on
 * every page.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.adapter;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.ui.survey.QuestionAdapter;
import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class SurveyPagerAdapter extends PagerAdapter {

    /**
     * The click lambdas read this field when the click happens, so a listener set after pages
     * exist still receives clicks.
     */
    public void setOnBackClickListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    /**
     * Like the back listener, this is read at click time, and a null listener turns Next clicks
     * into no-ops.
     */
    public void setOnNextClickListener(OnNextListener onNextListener) {
        this.onNextListener = onNextListener;
    }

    private LayoutInflater layoutInflater;
    private List<ParentQuestion> parentQuestions;
    private SurveyAttemptActivity context;
    private boolean canEdit;
    /**
     * Colour state list for colorPrimary, resolved once in the constructor and shared by every
     * page's Back and Next buttons.
     */
    private ColorStateList vinsColor;
    private OnBackListener onBackListener;

    public SurveyPagerAdapter(SurveyAttemptActivity context, List<ParentQuestion> parentQuestions, boolean canEdit) {
        this.context = context;
        this.canEdit = canEdit;
        this.vinsColor = ContextCompat.getColorStateList(context, R.color.colorPrimary);
        this.parentQuestions = parentQuestions;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return parentQuestions == null ? 0 : parentQuestions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@Nullable ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // further down.
        View view = layoutInflater.inflate(R.layout.item_survey_attempt, container, false);
        SurveyViewHolder viewHolder;
        // The holder is never stored as the view's tag here, so a freshly inflated view takes the
        // else branch and gets a new holder.
        if (view.getTag() != null && view.getTag() instanceof SurveyViewHolder) {
            viewHolder = (SurveyViewHolder) view.getTag();
        } else {
            viewHolder = new SurveyViewHolder(view);
        }
        // Set before the view is returned, so the click guards in the holder pass and index the
        // right question.
        viewHolder.pagePosition = position;

        // With 3 questions, position 2 shows the done label and positions 0 and 1 show next. With
        // a single question, position 0 shows done and also hides Back.
        if (position == parentQuestions.size() - 1) {
            viewHolder.next.setText(R.string.done);
        } else {
            viewHolder.next.setText(R.string.next);
        }
        if (position == 0) {
            viewHolder.back.setVisibility(View.GONE);
        } else {
            viewHolder.back.setVisibility(View.VISIBLE);
        }
        ParentQuestion question = parentQuestions.get(position);
        // Position 0 with content "Sleep?" gives "1. Sleep?", with the number formatted for the
        // default locale.
        viewHolder.title.setText(String.format(Locale.getDefault(), "%d. %s", position + 1, question.getContent()));

        if (question.isRequired()) {
            viewHolder.required.setVisibility(View.VISIBLE);
        } else {
            viewHolder.required.setVisibility(View.GONE);
        }

        // Each page gets its own adapter, which receives the edit flag and the page position with
        // the question.
        QuestionAdapter questionAdapter = new QuestionAdapter(context, question, canEdit, position);
        viewHolder.rvQuestion.setAdapter(questionAdapter);

        // With a null container the view is returned without being attached.
        if (container != null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so titles, buttons and answers are rebuilt from the list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@Nullable ViewGroup container, int position, @NonNull Object object) {
        if (container != null) {
            // The cast holds because the key object is the view that instantiateItem returned.
            container.removeView((View) object);
        }
    }

    /**
     * pageNumber is the zero-based page index, not the displayed number.
     */
    public interface OnBackListener {
        void onBack(int pageNumber, ParentQuestion parentQuestion);
    }

    public interface OnNextListener {
        void onNext(int pageNumber, ParentQuestion parentQuestion);
    }

    private OnNextListener onNextListener;

    /**
     * Holds one page's views and wires its buttons. pagePosition starts at -1 until
     * instantiateItem assigns the page.
     */
    final class SurveyViewHolder extends RecyclerView.ViewHolder {

        AppCompatButton back;
        TextView required;
        TextView title;
        AppCompatButton next;
        RecyclerView rvQuestion;
        int pagePosition = -1;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            back = itemView.findViewById(R.id.btn_back);
            required = itemView.findViewById(R.id.tv_required);
            title = itemView.findViewById(R.id.title);
            next = itemView.findViewById(R.id.btn_next);
            rvQuestion = itemView.findViewById(R.id.rv_question);
            // The inner list needs a layout manager to lay out its rows, and turning off nested
            // scrolling stops it from scrolling separately from the page.
            rvQuestion.setLayoutManager(new LinearLayoutManager(context));
            rvQuestion.setNestedScrollingEnabled(false);
            next.setOnClickListener(v -> {
                // A negative page position means the holder has no page yet, so the click is
                // ignored rather than indexing the list.
                if (pagePosition < 0) return;
                if (onNextListener != null) {
                    onNextListener.onNext(pagePosition, parentQuestions.get(pagePosition));
                }
            });

            back.setOnClickListener(v -> {
                // Same guard as Next. Back is also hidden on page 0, so it is only clickable from
                // page 1 onwards.
                if (pagePosition < 0) return;
                if (onBackListener != null) {
                    onBackListener.onBack(pagePosition, parentQuestions.get(pagePosition));
                }
            });
            // Both buttons on every page share the single colour state list built in the
            // constructor.
            ViewCompat.setBackgroundTintList(next, vinsColor);
            ViewCompat.setBackgroundTintList(back, vinsColor);
        }


    }
}
