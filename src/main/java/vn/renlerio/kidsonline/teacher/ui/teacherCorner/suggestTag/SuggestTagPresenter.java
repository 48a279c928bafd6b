/*
 * Supplies the tag screen's view with the stored user and with the tag list cut into rows.
 * prepareSuggestTags does the grouping, and searchSuggestTags filters by tag name and hands its
 * result back through the same grouping.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.teacherCorner.SuggestTag;
import vn.renlerio.kidsonline.teacher.utils.CustomFilter;

public class SuggestTagPresenter<V extends SuggestTagView> extends BasePresenter<V> implements ISuggestTagPresenter<V> {

    @Inject
    public SuggestTagPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void prepareUser() {

        User user = getDataManager().getUser();

        // Without a stored user the greeting is left as it is.
        if (user != null) {

            getMvpView().showUserInfo(user);
        }
    }

    @Override
    public void prepareSuggestTags(List<SuggestTag> suggestTagList) {

        // Rows start at positions 0 and 3 of each block of five; a start at 0 takes three tags and
        // a start at 3 takes two, clipped to the list end. For seven tags the rows are [0,3),
        // [3,5), [5,7), and an empty list gives no rows. Rows are subList views of the list passed
        // in.
        List<List<SuggestTag>> results = IntStreams.range(0, suggestTagList.size())
                .filter(p -> (p % 5 == 0) || p % 5 == 3)
                .mapToObj(i -> suggestTagList.subList(i, Math.min(i + (i % 5 == 0 ? 3 : 2), suggestTagList.size())))
                .collect(Collectors.toList());

        getMvpView().showSuggestTags(results);
    }

    @Override
    public void searchSuggestTags(List<SuggestTag> tagList, String query) {

        List<SuggestTag> tmpList = new ArrayList<>(tagList);

        new CustomFilter<SuggestTag>(tagList, tmpList) {
            @Override
            public String getStringToFilter(SuggestTag element) {
                // Matching is done against each tag's name.
                return element.getName();
            }

            @Override
            public void onFilterDone(List<SuggestTag> filterResult) {

                prepareSuggestTags(filterResult);
            }
        }.filter(query);
    }
}
