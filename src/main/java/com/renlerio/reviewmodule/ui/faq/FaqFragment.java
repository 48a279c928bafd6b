/*
 * FAQ screen. parseArgument flattens the Category list from the arguments into one list of Faq.
 * init maps each entry to FaqExpanded and hands the result to FaqAdapter, shown in a vertical
 * UltimateRecyclerView. parseArgument must have filled faqs before init builds the adapter, since
 * the adapter receives its items only at construction. The presenter is injected and attached but
 * never called from this fragment.
 */
package com.renlerio.reviewmodule.ui.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.base.BaseFragment;
import com.renlerio.reviewmodule.data.model.Category;
import com.renlerio.reviewmodule.data.model.Faq;
import com.renlerio.reviewmodule.data.model.FaqExpanded;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class FaqFragment extends BaseFragment implements FaqView {

    public static final String KEY_CATEGORIES = "categories";
    @Inject
    FaqPresenter<FaqView> presenter;

    UltimateRecyclerView faqRv;
    private FaqAdapter simpleRecyclerViewAdapter;
    private TextView titleTv;
    private ImageView leftActionIv, rightActionIv;
    /**
     * This list starts empty, so missing arguments give an empty list rather than null.
     */
    private List<Faq> faqs = new ArrayList<>();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faq_fragment_review, container, false);
        init(view);
        return view;
    }

    @Override
    protected void parseArgument(Bundle argument) {
        // A null list, such as when the key is missing, adds nothing. Each category adds a Faq
        // made from its name, followed by its own faqs. For example, A with two faqs and B with
        // one gives five rows: A, a1, a2, B, b1. getFaqs() must not be null.
        List<Category> categories = argument.getParcelableArrayList(KEY_CATEGORIES);
        if (categories != null) {
            for (Category category : categories) {
                faqs.add(new Faq(category.getName()));
                faqs.addAll(category.getFaqs());
            }
        }
    }

    @Override
    protected void init(View view) {
        getActivityComponent().inject(this);
        presenter.onAttach(this);

        faqRv = view.findViewById(R.id.rv_faqs);
        rightActionIv = view.findViewById(R.id.iv_history);
        leftActionIv = view.findViewById(R.id.iv_back);
        titleTv = view.findViewById(R.id.tv_title);
        titleTv.setText(R.string.faq_title);

        rightActionIv.setVisibility(View.GONE);
        leftActionIv.setOnClickListener(v -> getBaseActivity().onBackPressed());

        faqRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (faqs != null) {
            // Uses the java8 stream backport to convert every Faq with FaqExpanded.of, keeping the
            // order.
            List<FaqExpanded> listItem = StreamSupport.stream(faqs)
                    .map(FaqExpanded::of)
                    .collect(Collectors.toList());

            // The adapter constructor reads the context from this reference straight away.
            simpleRecyclerViewAdapter = new FaqAdapter(listItem, new WeakReference<>(getContext()));

            faqRv.setAdapter(simpleRecyclerViewAdapter);

        }
    }

}
