/*
 * Shows one tab for each enabled message module of the selected class, and keeps tab styling, the
 * lookup button and the total pending count in step with the data. init attaches the presenter and
 * asks for today's tickets. The presenter calls back into showMessage, which rebuilds the child
 * fragments, the pager adapter and the tab views. EventBus events either refetch the tickets or,
 * after a short delay, redraw the tabs and post a new summed count. selectedPage and showLoading
 * persist across these rebuilds: one decides which tab is restored, the other whether a spinner
 * appears.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pr.commentmodule.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.messages.AbsentRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.MedicineNote;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;
import vn.renlerio.kidsonline.teacher.data.model.messages.PickOffRequest;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;
import vn.renlerio.kidsonline.teacher.ui.home.PagerAdapter;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.AbsentRequestFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.history.TicketHistoryActivity;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.MedicineFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.MedicineV2Fragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.StudentMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.MorningMessageFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.PickOffFragment;
import vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage.ThanksMessageFragment;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;
import vn.renlerio.kidsonline.teacher.utils.CustomDatePickerDialog;
import vn.renlerio.kidsonline.teacher.utils.DateTimeUtils;
import vn.renlerio.kidsonline.teacher.utils.FontUtils;
import vn.renlerio.kidsonline.teacher.utils.view.TabLayoutHelper;

public class MessageFragment extends BaseFragment implements MessageView{

    /**
     * Injected in init before onAttach; every fetch and the V2 medicine check go through it.
     */
    @Inject MessagePresenter<MessageView> presenter;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.tv_date_picker) TextView tvDatePicker;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.btn_lookup)
    Button btnLookup;
    /**
     * Replaced wholesale by showMessage. The lookup button and the count summing read whatever
     * list is current, so both see an empty list until the first response arrives.
     */
    List<BaseFragment> fragments = new ArrayList<>();
    PagerAdapter pagerAdapter;
    /**
     * Index of the last page the user chose, or -1 before any choice; it survives showMessage
     * rebuilds so the same tab is reopened after a refresh.
     */
    private int selectedPage = -1;
    /**
     * One-shot switch: while false, the next showLoading call is swallowed and sets it back to
     * true.
     */
    private boolean showLoading = true;
    /**
     * Kept so the previous listener can be removed before a new one is added on each rebuild;
     * otherwise every refresh would add one more listener to the same pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }

    @OnClick(R.id.iv_back)
    void onBackClicked(){
        if(getActivity() != null) getActivity().onBackPressed();
    }

    @Override
    protected void init(View view) {
        // Order matters: injection and binding must come before any field use, and onAttach before
        // fetchData so the presenter has a view to call back.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // The shown date text is the only source of the query date; every fetch parses it back to
        // epoch seconds.
        tvDatePicker.setText(DateTimeUtils.getCurrentddMMyyyy());
        UIUtil.setDrawableStart(btnLookup, R.drawable.ic_search_black_24dp, R.color.colorWhite);
        // Pushes the header below the status bar by setting its top margin to the status bar
        // height and keeping the other margins; this is only done when the header's layout params
        // support margins.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && rlHeader != null){
            ViewGroup.LayoutParams layoutParams = rlHeader.getLayoutParams();
            if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.rlHeader.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                        vn.renlerio.kidsonline.teacher.utils.UIUtil.getStatusbarHeight(view.getContext()),
                        marginLayoutParams.rightMargin,
                        marginLayoutParams.bottomMargin);
                rlHeader.requestLayout();
            }
        }
        presenter.onAttach(this);
        // The first load passes false, so the presenter requests no spinner for it.
        presenter.fetchData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()), false);
        tvDatePicker.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEvent(Events.OnRefreshTicketRequested event){
        // Clearing the flag makes the next showLoading call a no-op; this refetch itself passes
        // false, so the presenter requests no spinner for it.
        showLoading = false;
        presenter.fetchData(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()), false);
    }


    @OnClick(R.id.tv_date_picker)
    void onDatePickerClicked(){
        // The date text is parsed to epoch seconds and multiplied by 1000 because DateTime takes
        // milliseconds, so the dialog opens on the shown day.
        DateTime dateTime = new DateTime(DateTimeUtils.getEpochFromddMMyyyy(tvDatePicker.getText().toString().trim()) * 1000L);
        CustomDatePickerDialog datePickerDialog = new CustomDatePickerDialog(getContext(), dateTime, date -> {
            // Milliseconds go back to seconds, e.g. 1700000000000 becomes 1700000000, the unit the
            // other date calls in this class use.
            tvDatePicker.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(date.getMillis()/1000));
            // Passes true, so a picked date shows a spinner unless showLoading was cleared
            // beforehand.
            presenter.fetchData(date.getMillis()/1000, true);
        });
        datePickerDialog.show();
    }

    @OnClick(R.id.btn_lookup)
    void onLookupClicked(){
        // With no tabs, whether before the first response or with no enabled modules, there is
        // nothing to look up.
        if(fragments == null || fragments.size() == 0) return;
        Intent intent = new Intent(getContext(), TicketHistoryActivity.class);
        // The history screen learns which tab was open from its fragment's simple class name, e.g.
        // "PickOffFragment" when the pick-off tab is current.
        intent.putExtra("name", fragments.get(viewPager.getCurrentItem()).getClass().getSimpleName());
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(Events.TicketCountNeedUpdate event){
        // Redraws the tab headers 300 ms later and then posts the recomputed total; both runnables
        // use the same delay, and the redraw is queued first.
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    @Subscribe
    public void onEvent(Events.MedicineNoteAccepted event){
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    /**
     * The sum is taken when the runnable runs, not when it is queued, so it reflects the fragment
     * list current then. For example, tabs reporting 2, 0 and 3 post 5, the same event the
     * presenter posts after a fetch.
     */
    private void validateCount(){
        new Handler().postDelayed(() -> {
            int count = 0;
            for(BaseFragment fragment : fragments){
                count += fragment.getTabIndicatorCount();
            }
            EventBus.getDefault().post(new Events.OnCountTicketUpdated(count));
        }, 300);
    }


    @Subscribe
    public void onEvent(Events.MorningMessageAccepted event){
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    @Subscribe
    public void onEvent(Events.AbsentRequestAccepted event){
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    @Subscribe
    public void onEvent(Events.ThanksMessageAccepted event){
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    @Subscribe
    public void onEvent(Events.PickOffRequestAccepted event){
        new Handler().postDelayed(this::addCustomTab, 300);
        validateCount();
    }

    @Override
    public void showMessage(long date, List<Module> modules, List<MedicineNote> medicineNotes, List<AbsentRequest> absentRequests, List<MorningMessage> morningMessages, List<ThanksMessage> thanksMessages, List<PickOffRequest> pickOffRequests) {
        // Returns early when the fragment is detached, since getString and getChildFragmentManager
        // need an attached fragment.
        if(!isAdded()) return;
        // A new list rather than a cleared one, so the previous adapter keeps the list it was
        // built with.
        fragments = new ArrayList<>();
        // Tabs are added in a fixed order. The legacy medicine module wins over MEDICINE_V2
        // because of the else-if, so at most one medicine tab appears. Matching uses contains with
        // a new Module of each type, so it depends on Module equality.
        if(modules.contains(new Module(Module.Type.TEACHER_MEDICINE_NOTE))){
            MedicineFragment medicineFragment = new MedicineFragment();
            medicineFragment.setUseLazyLoad(true);
            medicineFragment.setMedicineNotes(medicineNotes);
            medicineFragment.setFragmentTitle(getString(R.string.medicine_note));
            fragments.add(medicineFragment);
        }else if(modules.contains(new Module(Module.Type.MEDICINE_V2))){
            MedicineV2Fragment medicineFragment = new MedicineV2Fragment();
            // The V2 tab takes the date in milliseconds (seconds times 1000), while the
            // student-message tab below gets plain seconds.
            medicineFragment.setDate(date * 1000L);
            medicineFragment.setFragmentTitle(getString(R.string.medicine_note));
            fragments.add(medicineFragment);
        }
        if(modules.contains(new Module(Module.Type.TEACHER_ABSENT_REQUEST))){
            AbsentRequestFragment absentRequestFragment = new AbsentRequestFragment();
            absentRequestFragment.setUseLazyLoad(true);
            absentRequestFragment.setAbsentRequests(absentRequests);
            absentRequestFragment.setFragmentTitle(getString(R.string.absent_request));
            fragments.add(absentRequestFragment);
        }
        if(modules.contains(new Module(Module.Type.TEACHER_MORNING_MESSAGE))){
            MorningMessageFragment morningMessageFragment = new MorningMessageFragment();
            morningMessageFragment.setUseLazyLoad(true);
            morningMessageFragment.setMorningMessages(morningMessages);
            morningMessageFragment.setFragmentTitle(getString(R.string.morning_message));
            fragments.add(morningMessageFragment);
        }
        if(modules.contains(new Module(Module.Type.THANKS_MESSAGE))){
            ThanksMessageFragment thanksMessageFragment = new ThanksMessageFragment();
            thanksMessageFragment.setUseLazyLoad(true);
            thanksMessageFragment.setThanksMessages(thanksMessages);
            thanksMessageFragment.setFragmentTitle(getString(R.string.thanks_message));
            fragments.add(thanksMessageFragment);
        }
        if(modules.contains(new Module(Module.Type.PICK_OFF))){
            PickOffFragment pickOffFragment = new PickOffFragment();
            pickOffFragment.setUseLazyLoad(true);
            pickOffFragment.setPickOffTickets(pickOffRequests);
            pickOffFragment.setFragmentTitle(getString(R.string.pick_off));
            fragments.add(pickOffFragment);
        }

        if(modules.contains(new Module(Module.Type.STUDENT_MESSAGE))){
            StudentMessageFragment studentMessageFragment = new StudentMessageFragment();
            studentMessageFragment.setUseLazyLoad(true);
            studentMessageFragment.setFragmentTitle(getString(R.string.message_to_student));
            studentMessageFragment.setDate(date);
            fragments.add(studentMessageFragment);
        }
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every tab's fragment alive instead of the default of one neighbour on each side;
        // with no tabs, the pager raises the value to its minimum of one.
        viewPager.setOffscreenPageLimit(fragments.size());
        TabLayoutHelper tabLayoutHelper = new TabLayoutHelper(tabLayout, viewPager);
        tabLayoutHelper.setAutoAdjustTabModeEnabled(true);
        // Custom tab views are installed before any styling so that updateTabSelected finds
        // tv_tab_name in them.
        addCustomTab();
        if(pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On classes with V2 medicine, the lookup button is hidden while the first tab is
                // showing and shown on every other tab.
                if(presenter.isV2Medicine() && position == 0){
                    btnLookup.setVisibility(View.GONE);
                }else btnLookup.setVisibility(View.VISIBLE);
                // Unstyles the previously selected tab, assuming tab 0 before any selection, then
                // styles the new one.
                updateTabSelected(tabLayout.getTabAt(selectedPage == -1 ? 0 : selectedPage), false);
                selectedPage = position;
                updateTabSelected(tabLayout.getTabAt(selectedPage), true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // After a rebuild the pager starts at page 0. onPageSelected would unstyle the remembered
        // tab rather than tab 0, so tab 0 is cleared here before the pager moves to the remembered
        // page.
        if(selectedPage != -1){
            if(selectedPage != 0){
                updateTabSelected(tabLayout.getTabAt(0), false);
            }
            viewPager.setCurrentItem(selectedPage);
        }else if(presenter.isV2Medicine()){
            btnLookup.setVisibility(View.GONE);
        }
    }

    /**
     * A null tab or a tab with no custom view is ignored, e.g. an index past the tab count. A
     * selected tab gets semi-bold primary-colour text; any other tab gets regular default-colour
     * text.
     */
    void updateTabSelected(TabLayout.Tab tab, boolean isSelected){
        if(tab == null) return;
        View view = tab.getCustomView();
        if(view == null) return;
        TextView textView = view.findViewById(R.id.tv_tab_name);
        if(isSelected){
            FontUtils.setSemiBold(textView);
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        }else{
            FontUtils.setRegular(textView);
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.textDefault));
        }
    }

    /**
     * Rebuilds each tab header from the adapter's getTabView, so headers reflect the adapter's
     * current state after data changes.
     */
    private void addCustomTab(){
        try{
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null || viewPager.getAdapter() == null) continue;
                tab.setCustomView(null);
                tab.setCustomView(((PagerAdapter) (viewPager.getAdapter()))
                        .getTabView(tabLayout.getContext(), tab, i));
            }
        }catch (Exception e){

        }

    }

    private void enableDisableSwipeRefresh(boolean enable) {
    }

    @Override
    public void showLoading() {
        // A suppressed call only re-arms the flag, so exactly one spinner request is skipped.
        if(!showLoading){
            showLoading = true;
            return;
        }
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
