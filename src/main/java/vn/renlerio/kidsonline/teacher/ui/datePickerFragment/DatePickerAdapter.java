/*
 * Feeds a RecyclerView with one or two date cards, each backed by a shared CalendarModel. Card 0
 * edits the from date, and outside SINGLE mode card 1 edits the to date. Each model's date, enable
 * and expanded flags decide how its card is drawn. Every card has a collapsible month calendar:
 * tapping a day writes that date into the card's model, and tapping the title opens a month/year
 * picker through the presenter's view. Opening one card's calendar closes the card opened before
 * it, which is tracked in lastExpandedCardPosition. On card 1 the indicator animates adding or
 * removing the to date. Models are changed in place, so onBindViewHolder rereads them to redraw
 * each card.
 */
package vn.renlerio.kidsonline.teacher.ui.datePickerFragment;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView.CompactCalendarViewListener;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.data.model.CalendarModel;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.LogUtils;
import vn.renlerio.kidsonline.teacher.utils.view.ExpandableLinearLayout;

public class DatePickerAdapter extends RecyclerView.Adapter<DatePickerAdapter.DatePickerViewHolder> {
  /**
   * Optional bounds; when null, the calendar's limit is left unset.
   */
  private final DateTime maxDate;
  private final DateTime minDate;
  private final DatePickerFragment.Mode mode;
  /**
   * Held for the adapter's lifetime and changed in place by clicks and animations. getItem returns
   * the from model for position 0 and the to model for any other position.
   */
  private final CalendarModel modelFromDate, modelToDate;
  private final RecyclerView recyclerView;
  private final DatePickerPresenter<DatePickerView> presenter;
  private String endDateNote;
  /**
   * Adapter position of the card whose calendar was opened last. It starts at 0, so card 0 counts
   * as the open card before any click.
   */
  private int lastExpandedCardPosition;
  /**
   * Event markers added to each card's calendar when its holder is created; may be null.
   */
  private List<Event> events;

  @NonNull @Override public DatePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View mView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_date_picker_group, parent, false);
    return new DatePickerViewHolder(mView);
  }

  /**
   * Redraws a card from its model alone. Date texts and the calendar month are set only when a
   * date exists, the indicator icon follows the enable flag, the highlight colour follows the
   * expanded flag, and expand settles visibility.
   */
  @Override public void onBindViewHolder(@NonNull DatePickerViewHolder holder, int position) {
    CalendarModel calendarModel = getItem(position);
    setTitle(holder, position);
    if (calendarModel.getDate() != null) {
      // Dividing by 1000 hands the formatter seconds: for example, 1700000000000 ms becomes
      // 1700000000.
      holder.datePicked.setText(DateTimeUtils.getFormatedDateTime(new SimpleDateFormat("EEEE - dd/MM/yyyy", Locale.getDefault()),
          calendarModel.getDate().getMillis() / 1000));
      holder.tvCalendarTitle.setText(DateTimeUtils.getFormatedDateTime(new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()),
          calendarModel.getDate().getMillis() / 1000));
      holder.calendarView.setCurrentDate(new Date(calendarModel.getDate().getMillis()));
    }
    holder.datePickerIndicator.setImageResource(
            calendarModel.isEnable() ? R.drawable.ic_delete_no_bound : R.drawable.ic_add_accent);
    // Card 0 cannot be removed, so its indicator is hidden but keeps its space (INVISIBLE rather
    // than GONE).
    holder.datePickerIndicator.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    // Uses the same colour rule as the holder's toggle listener, so a rebound card matches its
    // expanded state.
    final int color = ContextCompat.getColor(holder.itemView.getContext(),
        calendarModel.isCalendarExpanded() ? R.color.colorPrimary : R.color.textDefault);
    ViewCompat.setBackgroundTintList(holder.datePicked, ColorStateList.valueOf(color));
    holder.datePicked.setTextColor(color);
    expand(holder, calendarModel);
  }

  /**
   * Card 0 reads "date" in SINGLE mode, or in CUSTOM mode while the to date is disabled, and "from
   * date" otherwise; card 1 always reads "to date". It is called again on card 0 after the to date
   * is added or removed, so that label follows the change.
   */
  private void setTitle(DatePickerViewHolder holder, int position) {
    if (position == 0) {
      if (mode == DatePickerFragment.Mode.SINGLE) {
        holder.dateTitle.setText(R.string.date);
      } else {
        if (mode == DatePickerFragment.Mode.CUSTOM && !modelToDate.isEnable()) {
          holder.dateTitle.setText(R.string.date);

        } else {
          holder.dateTitle.setText(R.string.from_date);
        }

      }
    } else {
      holder.dateTitle.setText(R.string.to_date);
    }
  }

  /**
   * Applies model state without animation. An expanded card shows its result row and calendar. A
   * collapsed card ends with its calendar area hidden and shows either the result row (if enabled)
   * or the add prompt (if disabled).
   */
  private void expand(@NonNull DatePickerViewHolder holder, CalendarModel calendarModel) {
    if (calendarModel.isCalendarExpanded()) {
      holder.addDateTitle.setVisibility(View.GONE);
      holder.layoutResult.setVisibility(View.VISIBLE);
      holder.calendarView.setVisibility(View.VISIBLE);
      holder.expandableView.setVisibility(View.VISIBLE);
      holder.expandableView.setExpanded(true);
    } else {
      if (calendarModel.isEnable()) {
        holder.addDateTitle.setVisibility(View.GONE);
        holder.calendarView.setVisibility(View.VISIBLE);
        holder.layoutResult.setVisibility(View.VISIBLE);
      } else {
        holder.addDateTitle.setVisibility(View.VISIBLE);
        holder.calendarView.setVisibility(View.GONE);
        holder.layoutResult.setVisibility(View.GONE);
      }

      holder.calendarView.setVisibility(View.GONE);
      holder.expandableView.setVisibility(View.GONE);
      holder.expandableView.setExpanded(false);
    }
  }

  private CalendarModel getItem(int position) {
    if (position == 0) {
      return modelFromDate;
    } else {
      return modelToDate;
    }
  }

  @Override public int getItemCount() {
    // SINGLE mode shows only the from card; every other mode shows both cards.
    return mode == DatePickerFragment.Mode.SINGLE ? 1 : 2;
  }

  public DatePickerAdapter(CalendarModel fromDate, CalendarModel toDate,
      RecyclerView recyclerView, DatePickerFragment.Mode mode, DatePickerPresenter<DatePickerView> presenter, DateTime minDate, DateTime maxDate,
      String endDateNote, List<Event> events) {
    this.recyclerView = recyclerView;
    this.presenter = presenter;
    this.modelFromDate = fromDate;
    this.modelToDate = toDate;
    this.mode = mode;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.endDateNote = endDateNote;
    this.events = events;
  }

  public class DatePickerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.expandableView) public ExpandableLinearLayout expandableView;
    @BindView(R.id.calendar) public CompactCalendarView calendarView;
    @BindView(R.id.tv_from_date) TextView datePicked;
    @BindView(R.id.tv_calendar_title) public TextView tvCalendarTitle;
    @BindView(R.id.result_layout) View layoutResult;
    @BindView(R.id.date_picker_indicator) ImageView datePickerIndicator;
    @BindView(R.id.tv_add_date_title) LinearLayout addDateTitle;
    @BindView(R.id.tv_from_date_title) TextView dateTitle;
    @BindView(R.id.additional_layout) LinearLayout addtionalLayout;
    @BindView(R.id.tv_end_date_note) TextView tvEndDateNote;
    private CompactCalendarViewListener additionalListener;

    public void setAdditionalListener(CompactCalendarViewListener additionalListener) {
      this.additionalListener = additionalListener;
    }

    /**
     * Sets up the calendar once per holder: bounds, colours, Monday-first weeks, event markers and
     * listeners. The adapter's endDateNote, minDate, maxDate and events are read here, at holder
     * creation, not on each bind.
     */
    DatePickerViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      tvEndDateNote.setText(endDateNote);
      addtionalLayout.setVisibility(View.GONE);
      tvCalendarTitle.setText(DateTimeUtils.getFormatedDateTime(new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()),
          System.currentTimeMillis() / 1000));
      // Keeps the date text and its underline tint in step with the expandable area: primary
      // colour while open, default colour while closed.
      expandableView.setOnToggleListener(expanded -> {
        final int color = ContextCompat.getColor(itemView.getContext(), expanded ? R.color.colorPrimary : R.color.textDefault);
        ViewCompat.setBackgroundTintList(datePicked, ColorStateList.valueOf(color));
        datePicked.setTextColor(color);
      });
      if(minDate != null)
        calendarView.setMinDate(minDate.getMillis());
      if(maxDate != null)
        calendarView.setMaxDate(maxDate.getMillis());
      calendarView.shouldDrawIndicatorsBelowSelectedDays(true);
      calendarView.shouldSelectFirstDayOfMonthOnScroll(false);
      calendarView.setCurrentSelectedDayBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
      calendarView.setCurrentSelectedDayTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
      calendarView.setLocale(TimeZone.getDefault(), Locale.getDefault());
      calendarView.setUseThreeLetterAbbreviation(true);
      calendarView.setFirstDayOfWeek(Calendar.MONDAY);
      calendarView.setCurrentDayBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhite));
      if(events != null){
        calendarView.addEvents(events);
      }

      // Resize the calendar to fit the rows of the drawn month
      calendarView.setOnMonthDrawCompleteListener((heightPerDay, rowCount, currentMonth)->{
        LogUtils.e("calendar changed", heightPerDay+"-"+rowCount+"-"+currentMonth);
        // Rows times row height, e.g. 6 rows of 40 px give 240. The new height is also reported to
        // the presenter's view before the layout pass.
        int height = heightPerDay*rowCount;
        calendarView.getLayoutParams().height = height;
        presenter.getMvpView().onCalendarHeightChanged(height);
        calendarView.requestLayout();
      });
      calendarView.setListener(new CompactCalendarViewListener() {
        @Override public void onDayClick(Date dateClicked, MotionEvent event) {
          // The extra listener, if set, runs first, before this card updates its own text and
          // model.
          if (additionalListener != null) {
            additionalListener.onDayClick(dateClicked, event);
          }
          datePicked.setText(DateTimeUtils.getFormatedDateTime(new SimpleDateFormat("EEEE - dd/MM/yyyy", Locale.getDefault()),
              dateClicked.getTime() / 1000));
          // Stores the tapped day in the model for this card's position. Only the text above is
          // refreshed; nothing is rebound through the adapter.
          if (getAbsoluteAdapterPosition() == 0) {
            modelFromDate.setDate(new DateTime(dateClicked.getTime()));
          } else {
            modelToDate.setDate(new DateTime(dateClicked.getTime()));
          }
        }

        @Override public void onMonthScroll(Date firstDayOfNewMonth) {
          if (additionalListener != null) {
            additionalListener.onMonthScroll(firstDayOfNewMonth);
          }
          tvCalendarTitle.setText(DateTimeUtils.getFormatedDateTime(new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()),
              firstDayOfNewMonth.getTime() / 1000));
        }
      });
    }

    /**
     * Only the picker's startDate is used: it replaces this card's date. notifyDataSetChanged then
     * rebinds every card, so the calendar moves to the chosen month.
     */
    @OnClick(R.id.tv_calendar_title) void onCalendarTitleClicked() {
      final DateTime date = getAbsoluteAdapterPosition() == 0 ? modelFromDate.getDate() : modelToDate.getDate();
      presenter.getMvpView()
          .showMonthYearPicker(date, minDate, maxDate, (startDate, endDate, isSingleDate) -> {
            if (getAbsoluteAdapterPosition() == 0) {
              modelFromDate.setDate(startDate);
            } else {
              modelToDate.setDate(startDate);
            }
            notifyDataSetChanged();
          });
    }

    @OnClick({ R.id.tv_add_date_title }) void onAddClicked() {
      // Measuring gives the result row's width so it can start one full width to the left. For
      // example, a width of 300 starts at x = -300 and slides to 0 while fading in.
      layoutResult.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      final int translateX = -layoutResult.getMeasuredWidth();
      layoutResult.setTranslationX(translateX);
      layoutResult.setVisibility(View.VISIBLE);
      // The indicator turns 135 degrees while the add prompt fades out and the result row slides
      // in; all three animations run together.
      ViewAnimator.animate(datePickerIndicator)
          .rotation(0, 135)
          .duration(700)
          .andAnimate(addDateTitle)
          .alpha(1, 0)
          .duration(500)
          .andAnimate(layoutResult)
          .translationX(translateX, 0)
          .alpha(0, 1)
          .duration(700)
          .onStop(() -> {
            // Once the animation stops, the rotation resets and the icon becomes the delete
            // drawable. The to model is then enabled and marked expanded, card 0's title is
            // refreshed because its label depends on that flag, and this card's calendar is
            // opened.
            datePickerIndicator.setRotation(0);
            datePickerIndicator.setImageResource(R.drawable.ic_delete_no_bound);
            addDateTitle.setVisibility(View.GONE);
            modelToDate.setCalendarExpanded(true);
            modelToDate.setEnable(true);
            final RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(0);
            if (firstHolder instanceof DatePickerViewHolder) {
              setTitle((DatePickerViewHolder) firstHolder, 0);
            }
            onDatePickerClicked();
          })
          .start();
    }

    @OnClick(R.id.iv_next_month) void onNextMonthClicked() {
      calendarView.scrollRight();
    }

    @OnClick(R.id.iv_prev_month) void onPrevMonthClicked() {
      calendarView.scrollLeft();
    }

    /**
     * Any position below 1 only opens its calendar. On card 1, a disabled to date is added. An
     * enabled to date is removed with animateCollapse when its calendar is closed, or with
     * animateExpand when it is open.
     */
    @OnClick(R.id.date_picker_indicator) void onClearClicked() {
      if (getAbsoluteAdapterPosition() < 1) {
        onDatePickerClicked();
        return;
      }
      if (!modelToDate.isEnable()) {
        onAddClicked();
        return;
      }
      if (!modelToDate.isCalendarExpanded()) {
        animateCollapse();
      } else {
        animateExpand();
      }
    }

    /**
     * Runs when the to date is enabled and its calendar is open. It first calls
     * onDatePickerClicked, which returns at once if already expanded. It then slides the result
     * row left by its width and fades the add prompt in. At the end it disables and collapses the
     * to model, refreshes card 0's title, and calls onDatePickerClicked on card 0.
     */
    private void animateExpand() {
      onDatePickerClicked();
      layoutResult.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int translateX = layoutResult.getMeasuredWidth();
      addDateTitle.setVisibility(View.VISIBLE);
      ViewAnimator.animate(layoutResult)
          .translationX(0, -translateX)
          .alpha(1, 0)
          .duration(700)
          .andAnimate(addDateTitle)
          .alpha(0, 1)
          .duration(500)
          .andAnimate(datePickerIndicator)
          .rotation(0, 135)
          .duration(700)
          .onStop(() -> {
            datePickerIndicator.setRotation(0);
            datePickerIndicator.setImageResource(R.drawable.ic_add_accent);
            modelToDate.setEnable(false);
            modelToDate.setCalendarExpanded(false);
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof DatePickerViewHolder) {
              setTitle((DatePickerViewHolder) holder, 0);
              ((DatePickerViewHolder) holder).onDatePickerClicked();
            }
          })
          .start();
    }

    /**
     * Runs when the to date is enabled but its calendar is closed. It uses the same slide, fade
     * and rotation as animateExpand and reaches the same model state, but it does not open card 0
     * afterwards.
     */
    private void animateCollapse() {
      layoutResult.measure(ViewGroup.LayoutParams.MATCH_PARENT, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      int translateX = layoutResult.getMeasuredWidth();
      addDateTitle.setVisibility(View.VISIBLE);
      ViewAnimator.animate(layoutResult)
          .translationX(0, -translateX)
          .alpha(1, 0)
          .duration(700)
          .andAnimate(addDateTitle)
          .alpha(0, 1)
          .duration(500)
          .andAnimate(datePickerIndicator)
          .rotation(0, 135)
          .duration(700)
          .onStop(() -> {
            datePickerIndicator.setRotation(0);
            datePickerIndicator.setImageResource(R.drawable.ic_add_accent);
            modelToDate.setEnable(false);
            modelToDate.setCalendarExpanded(false);
            final RecyclerView.ViewHolder firstHolder = recyclerView.findViewHolderForAdapterPosition(0);
            if (firstHolder instanceof DatePickerViewHolder) {
              setTitle((DatePickerViewHolder) firstHolder, 0);
            }
          })
          .start();
    }

    /**
     * Opens this card's calendar and closes the card opened last. It returns early if already
     * expanded, so repeated taps do nothing. If the last card's holder is on screen, its
     * expandable view is closed as well. If it is not, only its model flag is cleared, and
     * onBindViewHolder applies that when the card is bound again.
     */
    @OnClick(R.id.result_layout) void onDatePickerClicked() {
      if (expandableView.isExpanded()) {
        return;
      }
      expandableView.setExpanded(true);
      calendarView.setVisibility(View.VISIBLE);
      getItem(getAbsoluteAdapterPosition()).setCalendarExpanded(true);
      expandableView.toggle();
      if (lastExpandedCardPosition != getAbsoluteAdapterPosition()
          && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) != null) {
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition);
        if (holder != null) {
          ((ExpandableLinearLayout) holder.itemView.findViewById(R.id.expandableView)).setExpanded(false);
        }
        getItem(lastExpandedCardPosition).setCalendarExpanded(false);
        if (holder != null) {
          ((ExpandableLinearLayout) holder.itemView.findViewById(R.id.expandableView)).toggle();
        }
      } else if (lastExpandedCardPosition != getAbsoluteAdapterPosition()
          && recyclerView.findViewHolderForAdapterPosition(lastExpandedCardPosition) == null) {
        getItem(lastExpandedCardPosition).setCalendarExpanded(false);
      }
      // Recorded last, so the checks above compare against the previously opened card.
      lastExpandedCardPosition = getAbsoluteAdapterPosition();
    }
  }
}
