/*
 * RecyclerView adapter that renders the child questions of one ParentQuestion inside a
 * SurveyAttemptActivity, plus one trailing free-text row when the parent accepts a text answer.
 * onBindViewHolder hides every input in the recycled row, sets the numbered title, then shows the
 * widget for the question type; radio buttons, check boxes and their optional text fields are
 * created in code by the add and create helpers. When canEdit is true, listeners write input
 * straight back into the Question, Suggest and ParentQuestion objects; when false, inputs are
 * disabled and no listeners are attached.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Question;
import vn.renlerio.kidsonline.teacher.ui.survey.model.Suggest;
import vn.renlerio.kidsonline.teacher.ui.survey.view.SurveyAttemptActivity;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;
import vn.renlerio.kidsonline.teacher.utils.listener.OnTextSetListener;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    /**
     * Read once from the constructor's ParentQuestion; may be null, which getItemCount and
     * onBindViewHolder treat as an empty list.
     */
    private List<Question> questions;
    private SurveyAttemptActivity activity;
    /**
     * Primary-colour tint, resolved once and applied to every created check box and radio button.
     */
    private ColorStateList vinsColor;
    /**
     * Fixed for the adapter's life; false disables every input and skips all listeners, so bound
     * rows are read-only.
     */
    private boolean canEdit;
    private ParentQuestion parentQuestion;
    /**
     * Zero-based index of the parent question, used in titles: parentPosition 1 and position 2
     * give "2.3.".
     */
    private int parentPosition;

    /**
     * Changes the parent used for the item count and the trailing text row; the questions list
     * keeps the value taken in the constructor.
     */
    public void setParentQuestion(ParentQuestion parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    /**
     * No notify call follows, so visible rows show the new number only when they are bound again.
     */
    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public QuestionAdapter(SurveyAttemptActivity activity, ParentQuestion parentQuestion, boolean canEdit, int position) {
        this.activity = activity;
        vinsColor = ContextCompat.getColorStateList(activity, R.color.colorPrimary);
        this.canEdit = canEdit;
        parentPosition = position;
        this.parentQuestion = parentQuestion;
        questions = parentQuestion.getQuestions();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        return new QuestionViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_question,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder viewHolder, int position) {
        // Positions past the question list are the trailing row that getItemCount adds when the
        // parent accepts text; with 3 questions that is position 3, and with a null list it is
        // position 0.
        if (questions == null || position >= questions.size()) {
            viewHolder.title.setText(parentQuestion.getTitleAnswerText());
            // This row shows the parent's answer title instead of a number and never shows the
            // required marker.
            viewHolder.required.setVisibility(View.GONE);

            viewHolder.hideViews();
            viewHolder.edtContent.setVisibility(View.VISIBLE);

            // Detach the watcher left by this row's previous bind before setText, or setting the
            // text would fire it and overwrite the earlier model's answer.
            viewHolder.edtContent.removeTextChangedListener(viewHolder.contentWatcher);
            viewHolder.edtContent.setText(parentQuestion.getContentAnswerText());
            if (canEdit) {
                // The watcher is kept in the holder so the next bind can detach it. Answered
                // follows the trimmed text, so input of only spaces trims to empty and clears it.
                viewHolder.edtContent.addTextChangedListener(viewHolder.contentWatcher = (OnTextSetListener) text -> {
                    String s = viewHolder.edtContent.getText().toString().trim();
                    parentQuestion.setContentAnswerText(s);
                    if (TextUtils.isEmpty(s)) {
                        parentQuestion.setAnswered(false);
                    } else {
                        parentQuestion.setAnswered(true);
                    }
                });
            } else {
                viewHolder.edtContent.setEnabled(false);
            }
            return;
        }
        Question question = questions.get(position);
        // Title choice: no content and no answer title gives just the number, e.g. "1.2."; no
        // content but an answer title shows that title; otherwise the number is followed by the
        // content, e.g. "1.2. " plus the text.
        if (TextUtils.isEmpty(question.getContent())) {
            if (TextUtils.isEmpty(question.getTitleAnswerText())) {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(String.format(Locale.getDefault(), "%d.%d.", parentPosition + 1, position + 1));
            } else {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(question.getTitleAnswerText());
            }
        } else {
            viewHolder.title.setText(String.format(Locale.getDefault(), "%d.%d. %s", parentPosition + 1,
                    position + 1, question.getContent()));
            viewHolder.title.setVisibility(View.VISIBLE);
        }

        // Reset every input, since the recycled row may still show the previous question's widget;
        // only the ones this type needs are shown again.
        viewHolder.hideViews();

        if (question.isRequired()) {
            viewHolder.required.setVisibility(View.VISIBLE);
        } else {
            viewHolder.required.setVisibility(View.GONE);
        }

        // A type that matches no case leaves every answer widget hidden.
        switch (question.getType()) {
            case TEXT:
                viewHolder.edtContent.setVisibility(View.VISIBLE);
                viewHolder.edtContent.setHint(R.string.write_answer);
                // Same detach-before-setText rule as the trailing row, which shares contentWatcher
                // with this case.
                viewHolder.edtContent.removeTextChangedListener(viewHolder.contentWatcher);
                viewHolder.edtContent.setText(question.getAnswerTextValue());
                if (canEdit) {
                    viewHolder.edtContent.addTextChangedListener(viewHolder.contentWatcher = (OnTextSetListener) text -> {
                        String s = viewHolder.edtContent.getText().toString().trim();
                        question.setAnswerTextValue(s);
                        if (TextUtils.isEmpty(s)) {
                            question.setAnswered(false);
                        } else {
                            question.setAnswered(true);
                        }
                    });
                } else {
                    viewHolder.edtContent.setEnabled(false);
                }
                break;
            case RATING:
                // addRating resets the bar's listener and values before the bar is made visible.
                addRating(viewHolder.ratingBar, viewHolder.ratingTitle, question);
                viewHolder.ratingBar.setVisibility(View.VISIBLE);
                viewHolder.ratingTitle.setVisibility(View.VISIBLE);
                break;
            case SINGLE_ANSWER:
                // Buttons left from the previous question bound to this row are removed before new
                // ones are added.
                viewHolder.radioGroup.removeAllViews();
                addSingleAnswer(viewHolder.radioGroup, question);
                viewHolder.radioGroup.setVisibility(View.VISIBLE);
                break;
            case MULTI_ANSWER:
                // Same reset for check boxes; addMultiAnswer also recounts the checked total.
                viewHolder.checkBoxes.removeAllViews();
                addMultiAnswer(viewHolder.checkBoxes, question);
                viewHolder.checkBoxes.setVisibility(View.VISIBLE);
                break;
        }

        // Optional free-text field under the answer widget, hinted with the answer title and
        // stored in the question's contentAnswerText. Its watcher sets answered from this text
        // alone, replacing whatever a choice set before.
        if (question.canAnswerText()) {
            viewHolder.edtAnswerText.setVisibility(View.VISIBLE);
            viewHolder.edtAnswerText.setHint(question.getTitleAnswerText());
            // Detaching first keeps setText from firing a watcher bound to another question.
            viewHolder.edtAnswerText.removeTextChangedListener(viewHolder.answerTextWatcher);
            viewHolder.edtAnswerText.setText(question.getContentAnswerText());
            if (canEdit) {
                viewHolder.edtAnswerText.addTextChangedListener(viewHolder.answerTextWatcher = (OnTextSetListener) text -> {
                    String s = viewHolder.edtAnswerText.getText().toString().trim();
                    question.setContentAnswerText(s);
                    if (TextUtils.isEmpty(s)) {
                        question.setAnswered(false);
                    } else {
                        question.setAnswered(true);
                    }
                });
            } else {
                viewHolder.edtAnswerText.setEnabled(false);
            }
        }
    }

    /**
     * Shows one star per suggestion in whole steps, with the first checked suggestion's index
     * label as the starting rating and its label as the caption.
     */
    private void addRating(AppCompatRatingBar ratingBar, TextView ratingTitle, Question question) {
        // Cleared before setNumStars and setRating, which would otherwise report to the listener
        // attached for the previous question on this recycled bar.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setNumStars(question.getSuggests().size());
        ratingBar.setStepSize(1.0f);
        ratingBar.setRating(0.0f);

        ratingTitle.setText("");
        for (Suggest s : question.getSuggests()) {
            if (s.isChecked()) {
                // The restored rating comes from getIndexLabel while user ratings map to list
                // position, so a suggestion's index label must equal its position plus one for the
                // two to agree.
                ratingBar.setRating(s.getIndexLabel());
                ratingTitle.setText(s.getLabel());
                break;
            }
        }
        if (canEdit) {
            // A user rating unchecks every suggestion, then checks the one at index rating minus
            // one, so 3 stars checks suggests.get(2). Rating 0 leaves none checked and marks the
            // question unanswered.
            ratingBar.setOnRatingBarChangeListener((ratingBarView, rating, fromUser) -> {
                for (Suggest s : question.getSuggests()) {
                    s.setChecked(false);
                }

                if (rating == 0.0) {
                    question.setAnswered(false);
                    return;
                }

                Suggest s = question.getSuggests().get((int) rating - 1);
                ratingTitle.setText(s.getLabel());
                s.setChecked(true);
                question.setAnswered(true);
            });
        } else {
            ratingBar.setEnabled(false);
        }
    }

    /**
     * Adds one radio button per suggestion to a plain LinearLayout, which gives no mutual
     * exclusion, so the listener unchecks the other buttons itself. Suggestions that accept text
     * get a wrapper holding the button and an EditText shown only while the button is checked.
     */
    private void addSingleAnswer(LinearLayout radioGroup, Question question) {
        for (Suggest suggest : question.getSuggests()) {
            AppCompatRadioButton radioButton = createRadioButton(activity);
            radioButton.setText(Html.fromHtml(suggest.getLabel()));
            // Checked state is restored before the listener is attached, so it causes no callback;
            // any checked suggestion marks the question answered.
            if (suggest.isChecked()) {
                radioButton.setChecked(suggest.isChecked());
                question.setAnswered(true);
            }
            if (canEdit) {
                radioButton.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                    suggest.setChecked(isCheck);
                    if (isCheck) {
                        // Unchecking another button fires that button's listener with false, which
                        // clears its suggestion and hides its text field. Buttons wrapped with a
                        // text field are found as the first child of their wrapper.
                        int count = radioGroup.getChildCount();
                        for (int i = 0; i < count; i++) {
                            View o = radioGroup.getChildAt(i);
                            if (o instanceof AppCompatRadioButton) {
                                AppCompatRadioButton btn = (AppCompatRadioButton) o;
                                if (btn.isChecked()) {
                                    btn.setChecked(false);
                                }
                            } else if (o instanceof LinearLayout) {
                                LinearLayout layout = (LinearLayout) o;
                                if (layout.getChildAt(0) instanceof AppCompatRadioButton) {
                                    AppCompatRadioButton btn = (AppCompatRadioButton) layout.getChildAt(0);
                                    if (btn.isChecked()) {
                                        btn.setChecked(false);
                                    }
                                }
                            }
                        }
                        // The loop unchecks this button too, so it is checked again here and the
                        // question is marked answered.
                        radioButton.setChecked(true);
                        question.setAnswered(true);
                    }
                    // The text field is the wrapper's second child, as built below.
                    if (suggest.canAnswerText()) {
                        if (compoundButton.getParent() instanceof LinearLayout) {
                            LinearLayout linearLayout = (LinearLayout) compoundButton.getParent();
                            if (linearLayout.getChildCount() > 1) {
                                if (linearLayout.getChildAt(1) instanceof EditText) {
                                    EditText editText = (EditText) linearLayout.getChildAt(1);
                                    if (isCheck) {
                                        editText.setVisibility(View.VISIBLE);
                                    } else {
                                        editText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                radioButton.setEnabled(false);
            }

            // The listener's lookups depend on this shape: button at child 0, EditText at child 1.
            if (suggest.canAnswerText()) {
                LinearLayout linearLayout = createLinearLayout(activity);

                linearLayout.addView(radioButton);
                EditText editText = createEditText(activity);
                editText.setHint(suggest.getTitleAnswerText());
                // Text is set before the watcher is attached, so restoring it writes nothing back.
                editText.setText(suggest.getContentAnswerText());
                if (canEdit) {
                    // This field updates only the suggestion's text; answered stays as the choice
                    // set it.
                    editText.addTextChangedListener((OnTextSetListener) text -> {
                        String s = editText.getText().toString().trim();
                        suggest.setContentAnswerText(s);
                    });
                } else {
                    editText.setEnabled(false);
                }
                if (suggest.isChecked()) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
                linearLayout.addView(editText);

                radioGroup.addView(linearLayout);
            } else {
                radioGroup.addView(radioButton);
            }
        }
    }

    /**
     * Builds independent check boxes in the same way as addSingleAnswer, keeping the question's
     * countChecked equal to the number of checked suggestions.
     */
    private void addMultiAnswer(LinearLayout checkBoxes, Question question) {
        // Recount from zero on each bind, so rebinding a row does not count the same checks again.
        question.setCountChecked(0);
        for (Suggest suggest : question.getSuggests()) {
            CheckBox checkBox = createCheckBox(activity);
            checkBox.setText(Html.fromHtml(suggest.getLabel()));
            if (suggest.isChecked()) {
                // Checked before the listener exists, so only the count line below counts it.
                checkBox.setChecked(true);
                question.setCountChecked(question.getCountChecked() + 1);
            }
            if (canEdit) {
                checkBox.setOnCheckedChangeListener((compoundButton, isCheck) -> {
                    // Each toggle moves the count by one: with two checked, unticking one leaves
                    // 1.
                    if (isCheck) {
                        question.setCountChecked(question.getCountChecked() + 1);
                    } else {
                        question.setCountChecked(question.getCountChecked() - 1);
                    }
                    suggest.setChecked(isCheck);
                    if (suggest.canAnswerText()) {
                        if (compoundButton.getParent() instanceof LinearLayout) {
                            LinearLayout linearLayout = (LinearLayout) compoundButton.getParent();
                            if (linearLayout.getChildCount() > 1) {
                                if (linearLayout.getChildAt(1) instanceof EditText) {
                                    EditText editText = (EditText) linearLayout.getChildAt(1);
                                    if (isCheck) {
                                        editText.setVisibility(View.VISIBLE);
                                    } else {
                                        editText.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                checkBox.setEnabled(false);
            }

            // Same wrapper shape as single answers, check box at child 0 and EditText at child 1,
            // which the listener above relies on.
            if (suggest.canAnswerText()) {
                LinearLayout linearLayout = createLinearLayout(activity);
                linearLayout.addView(checkBox);
                EditText editText = createEditText(activity);
                editText.setHint(suggest.getTitleAnswerText());
                editText.setText(suggest.getContentAnswerText());
                if (canEdit) {
                    editText.addTextChangedListener((OnTextSetListener) text ->
                            suggest.setContentAnswerText(editText.getText().toString().trim())
                    );
                } else {
                    editText.setEnabled(false);
                }
                if (suggest.isChecked()) {
                    editText.setVisibility(View.VISIBLE);
                } else {
                    editText.setVisibility(View.GONE);
                }
                linearLayout.addView(editText);

                checkBoxes.addView(linearLayout);
            } else {
                checkBoxes.addView(checkBox);
            }
        }
    }

    /**
     * Holds the row's views; contentWatcher and answerTextWatcher keep the watchers currently
     * attached to edtContent and edtAnswerText so the next bind can detach them.
     */
    static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        EditText edtContent;
        EditText edtAnswerText;
        TextView ratingTitle;
        TextView required;
        TextView title;
        LinearLayout radioGroup;
        LinearLayout checkBoxes;
        AppCompatRatingBar ratingBar;
        LinearLayout llItem;
        OnTextSetListener contentWatcher;
        OnTextSetListener answerTextWatcher;

        QuestionViewHolder(@NonNull View view) {
            super(view);
            edtAnswerText = view.findViewById(R.id.edt_answer_text);
            ratingTitle = view.findViewById(R.id.rating_title);
            required = view.findViewById(R.id.tv_required);
            title = view.findViewById(R.id.tv_question);
            edtContent = view.findViewById(R.id.edt_content);
            radioGroup = view.findViewById(R.id.radioGroup);
            checkBoxes = view.findViewById(R.id.llCheckboxes);
            llItem = view.findViewById(R.id.ll_item);
            ratingBar = view.findViewById(R.id.ratingBar);

            // Requests focus on touch and returns false so the EditText still handles the touch
            // itself, such as placing the cursor.
            edtContent.setOnTouchListener((v, event) -> {
                edtContent.requestFocus();
                return false;
            });

            edtAnswerText.setOnTouchListener((v, event) -> {
                edtAnswerText.requestFocus();
                return false;
            });
        }

        /**
         * Hides only the input widgets; the title and required marker are set by each bind.
         */
        void hideViews() {
            ratingTitle.setVisibility(View.GONE);
            edtContent.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            checkBoxes.setVisibility(View.GONE);
            ratingBar.setVisibility(View.GONE);
            edtAnswerText.setVisibility(View.GONE);
        }
    }

    /**
     * One row per question plus one for the parent's text answer: 3 questions with canAnswerText
     * give 4, and a null list without it gives 0.
     */
    @Override
    public int getItemCount() {
        return (parentQuestion.canAnswerText() ? 1 : 0)
                + (questions != null ? questions.size() : 0);
    }

    /**
     * Check box with 5dp vertical padding, the checkbox_bg drawable tinted with vinsColor, 14sp
     * text and full width.
     */
    private AppCompatCheckBox createCheckBox(Context context) {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(context);
        int marginPx = (int) UIUtil.dpToPx(context, 5f);
        checkBox.setPadding(checkBox.getPaddingLeft(), marginPx, checkBox.getPaddingRight(), marginPx);
        checkBox.setButtonDrawable(R.drawable.checkbox_bg);
        CompoundButtonCompat.setButtonTintList(checkBox, vinsColor);
        checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        checkBox.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return checkBox;
    }

    /**
     * Radio button with the same padding, tint, text size and width as createCheckBox, keeping the
     * default button drawable.
     */
    private AppCompatRadioButton createRadioButton(Context context) {
        AppCompatRadioButton radioButton = new AppCompatRadioButton(context);
        int marginPx = (int) UIUtil.dpToPx(context, 5);
        radioButton.setPadding(radioButton.getPaddingLeft(), marginPx, radioButton.getPaddingRight(), marginPx);
        CompoundButtonCompat.setButtonTintList(radioButton, vinsColor);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return radioButton;
    }

    /**
     * Text field for a suggestion's written answer: indented 12dp, three times 4dp, from the
     * start, at least 50dp tall, with text starting at the top-start corner.
     */
    private EditText createEditText(Context context) {
        EditText editText = new EditText(context);
        editText.setBackgroundResource(R.drawable.rectangle_8dp_corner_white_bg_stroke);
        editText.setImeOptions(147456);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int paddingSmall = (int) UIUtil.dpToPx(context, 4);

        // setMarginStart exists from API 17; older versions use a plain left margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            params.setMarginStart(paddingSmall * 3);
        } else {
            params.setMargins(paddingSmall * 3, 0, 0, 0);
        }
        editText.setLayoutParams(params);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setPadding(paddingSmall, 0, paddingSmall, paddingSmall);
        editText.setMinHeight((int) UIUtil.dpToPx(context, 50));
        editText.setGravity(Gravity.TOP | Gravity.START);
        return editText;
    }

    /**
     * Vertical wrapper holding a choice button above its text field.
     */
    private static LinearLayout createLinearLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        return linearLayout;
    }
}
