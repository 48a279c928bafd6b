/*
 * Shows suggested tags for the signed-in user to pick, with a search box and a next button. The
 * host sets the tag list first, and init then asks the presenter for the user greeting and the
 * grouped rows. Each change to the search text sends the full list back to the presenter to filter
 * and regroup. Selection changes arrive through notifyCount, which keeps a running count, and the
 * next button posts the ids of the selected tags on the EventBus, asking for confirmation first
 * when the count is zero.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseFragment;
import vn.renlerio.kidsonline.teacher.data.Events;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;
import vn.renlerio.kidsonline.teacher.utils.view.FloatingSearchView;

public class SuggestTagFragment extends BaseFragment implements SuggestTagView {

    public static final String TAG = SuggestTagFragment.class.getSimpleName();

    @Inject
    SuggestTagPresenter<SuggestTagView> presenter;

    @BindView(R.id.tv_welcome)
    TextView tvWelcome;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_next)
    FloatingActionButton btnNext;
    @BindView(R.id.searchView)
    FloatingSearchView floatingSearchView;

    /**
     * Full tag list supplied by setSuggestTags; it must be set before init runs, because the
     * presenter reads its size straight away.
     */
    private List<SuggestTag> suggestTags;

    /**
     * Running number of selected tags, changed only by notifyCount; it decides whether
     * onNextClicked asks for confirmation.
     */
    int count = 0;

    @Override
    protected void init(View view) {

        // Injection must come before onAttach, and binding before the presenter calls, since the
        // presenter's callbacks write to the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        presenter.onAttach(this);

        presenter.prepareUser();
        presenter.prepareSuggestTags(suggestTags);

        floatingSearchView.setOnQueryChangeListener(new FloatingSearchView.OnQueryChangeListener() {
            @Override
            public void onSearchTextChanged(String oldQuery, String newQuery) {

                // Always passes the whole list, so each query filters from all tags rather than
                // from the previous result.
                presenter.searchSuggestTags(suggestTags, newQuery);
            }
        });
    }

    @Override
    public void showSuggestTags(List<List<SuggestTag>> suggestTags) {

        // Each call installs a fresh layout manager and adapter, so a search replaces the rows
        // entirely; each inner list becomes one row.
        rvTags.setLayoutManager(new LinearLayoutManager(getContext()));

        rvTags.setAdapter(new SuggestTagNestedAdapter(suggestTags, presenter));
    }

    @Override
    public void showUserInfo(User user) {

        tvWelcome.setText(String.format(getString(R.string.str_hello), user.getUserName()));
    }

    @OnClick(R.id.btn_next)
    void onNextClicked() {

        // With nothing counted as selected, the ids are posted only if the user confirms in the
        // yes/no dialog.
        if (count == 0) {

            ToastUtils.alertYesNo(getBaseActivity(), R.string.warning_not_pick_suggest_tag, yesButtonConfirmed -> {

                if (yesButtonConfirmed) {

                    EventBus.getDefault().post(new Events.OnRegisterTagClicked(StreamSupport.stream(suggestTags).filter(SuggestTag::isSelected).map(SuggestTag::getId).collect(Collectors.toList())));
                }
            });
        }else {

            // The posted ids belong to the tags whose isSelected is true, in list order, read from
            // the full list rather than from the filtered rows.
            EventBus.getDefault().post(new Events.OnRegisterTagClicked(StreamSupport.stream(suggestTags).filter(SuggestTag::isSelected).map(SuggestTag::getId).collect(Collectors.toList())));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_suggest_tag, container, false);
    }

    public void setSuggestTags(List<SuggestTag> tags) {

        suggestTags = tags;
    }

    public List<SuggestTag> getSuggestTags() {

        return suggestTags;
    }

    @Override
    public void notifyCount(boolean isSelected) {

        if (isSelected) {

            count++;
        }else {

            count--;
        }

        // The label shows only while count is above zero; for example, selecting two tags and then
        // clearing one leaves count at 1 and the label visible.
        tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // The count is formatted into the string resource with the default locale and rendered as
        // HTML.
        tvCount.setText(Html.fromHtml(String.format(Locale.getDefault(), getString(R.string.selected_count_suggest_tag), count)));
    }
}
