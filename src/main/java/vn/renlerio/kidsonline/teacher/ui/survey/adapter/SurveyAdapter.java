/*
 * Lists surveys as cards showing the name, the number of users done, the creation date, a
 * language-dependent label, an image and, when the DataManager knows the student, the child's
 * name. A status badge shows joined for finished surveys. For unfinished surveys with date type 0
 * and an expiry time, it shows either whole days left or, inside the last day, a per-second
 * countdown run by a CountDownTimer kept on the holder. Tapping a card opens ActivitySurveyWeb
 * with the survey's url, and does nothing when the url is empty.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.Student;
import vn.renlerio.kidsonline.teacher.ui.survey.ActivitySurveyWeb;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyPresenter;
import vn.renlerio.kidsonline.teacher.ui.survey.SurveyView;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Survey;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.GlideHelper;
import vn.renlerio.kidsonline.teacher.utils.ViewUtils;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder> {

    private List<Survey> surveys;
    /**
     * Used only to reach the DataManager for the app language and the student lookup.
     */
    private SurveyPresenter<SurveyView> presenter;

    public SurveyAdapter(List<Survey> data,SurveyPresenter<SurveyView> presenter) {
        this.surveys = data;
        this.presenter = presenter;
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_survey, parent, false);
        return new SurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SurveyViewHolder holder, int position) {
        Survey survey = surveys.get(position);
        // Holders are recycled, so a timer started for the previous survey is cancelled first.
        // Left running, it would keep rewriting holder.done for the wrong row.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
        holder.title.setText(survey.getName());
        holder.count.setText(String.valueOf(survey.getUsersDone()));
        // A missing creation date hides the date view instead of formatting null.
        if (survey.getCreatedAt() == null) {
            holder.create.setVisibility(View.GONE);
        } else {
            holder.create.setVisibility(View.VISIBLE);
            holder.create.setText(DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy, survey.getCreatedAt()));
        }

        if (survey.isDone()) {
            holder.done.setVisibility(View.VISIBLE);
            holder.done.setText(R.string.joined);
            ViewUtils.changeBackgroundColor(holder.done, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorNewsSchool));
        } else {
            // Comparing through Integer.valueOf(0).equals keeps a null date type from throwing; a
            // null or any non-zero type hides the badge.
            if (Integer.valueOf(0).equals(survey.getDateType())) {
                if (survey.getExpireAt() == null) {
                    holder.done.setVisibility(View.GONE);
                } else if ((survey.getExpireAt() - (System.currentTimeMillis() / 1000)) <= 86400) {
                    // Less than a day left: show a live countdown
                    holder.done.setVisibility(View.VISIBLE);
                    // expireAt is in seconds while the clock is in milliseconds, so it is scaled
                    // by 1000. With 5,400 seconds left, the timer runs about 5,400,000 ms and the
                    // first tick shows about 1:30:00. An expiry already past also lands in this
                    // branch and gives a non-positive length, so the timer goes straight to
                    // onFinish and shows expired.
                    holder.timer = new CountDownTimer(survey.getExpireAt() * 1000 - System.currentTimeMillis(), 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            String str = DateUtils.formatElapsedTime((millisUntilFinished / 1000));
                            ViewUtils.changeBackgroundColor(holder.done, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                            holder.done.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.expired), str));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the badge turns grey and reads expired.
                            ViewUtils.changeBackgroundColor(holder.done, ContextCompat.getColor(holder.itemView.getContext(), R.color.light_gray_inactive_icon));
                            holder.done.setText(R.string.expired);
                        }
                    }.start();
                } else {
                    // More than a day left shows whole days, truncated by integer division:
                    // 200,000 seconds left gives 200000 / 86400 = 2 days.
                    ViewUtils.changeBackgroundColor(holder.done, ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
                    holder.done.setVisibility(View.VISIBLE);
                    holder.done.setText(String.format("%s: %s", holder.itemView.getContext().getString(R.string.expired), (survey.getExpireAt() - (System.currentTimeMillis() / 1000)) / 60 / 60 / 24 + " " + holder.itemView.getContext().getString(R.string.date).toLowerCase()));
                }
            } else {
                holder.done.setVisibility(View.GONE);
            }
        }
        // The label text depends on the app language from the DataManager, and its background is a
        // resource id taken from the survey.
        holder.label.setText(survey.getLabel(presenter.getDataManager().getAppLanguage()));
        holder.label.setBackgroundResource(survey.getLabelColor());

        GlideHelper.load(holder.itemView.getContext(), survey.getImage(), holder.image, 8f);
        // A student unknown to the DataManager hides the name with INVISIBLE, so the row keeps the
        // space for it.
        Student student = presenter.getDataManager().getStudent(survey.getStudentId());
        if (student != null) {
            holder.studentName.setText(String.format(holder.itemView.getContext().getString(R.string.for_child), student.getName()));
            holder.studentName.setVisibility(View.VISIBLE);
        } else {
            holder.studentName.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return surveys == null ? 0 : surveys.size();
    }

    final class SurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView label;
        @BindView(R.id.tv_title)
        TextView title;
        @BindView(R.id.tv_created_day)
        TextView create;
        @BindView(R.id.tv_count_done)
        TextView count;
        @BindView(R.id.tv_done)
        TextView done;
        @BindView(R.id.iv_logo)
        ImageView image;
        @BindView(R.id.tv_student_name)
        TextView studentName;
        CountDownTimer timer;

        SurveyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // A holder not bound to an item reports a negative position, and the click is
                // ignored then.
                if (getAbsoluteAdapterPosition() < 0) {
                    return;
                }
                Survey survey = surveys.get(getAbsoluteAdapterPosition());
                if (!TextUtils.isEmpty(survey.getUrl())) {
                    Intent intent = new Intent(itemView.getContext(), ActivitySurveyWeb.class);
                    // NEW_TASK lets startActivity work when the view's context is not an Activity;
                    // the address travels in the url extra.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("url", survey.getUrl());
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
