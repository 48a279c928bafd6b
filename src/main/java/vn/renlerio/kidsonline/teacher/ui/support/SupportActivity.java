/*
 * Shows support contact details. onCreate injects the presenter, inflates the layout, binds views,
 * sets the toolbar and title, then attaches itself to the presenter and calls fetchData, which
 * calls back showSupport with the Support record during that same call. showSupport sets a heading
 * and appends one inflated item_support section per contact channel to the screen's ll_content
 * container, each value rendered as an auto-linked TextView.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;
import vn.renlerio.kidsonline.teacher.utils.UIUtil;

public class SupportActivity extends BaseActivity implements SupportView {
    @Inject
    SupportPresenter<SupportView> presenter;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_view)
    TextView tvView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the presenter is used below; the field is null until then.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_support);
        // Views must be bound before fetchData, because showSupport writes into tvView and
        // llContent during that call.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.support);
        // Attaching first lets fetchData reach this activity as its view.
        presenter.onAttach(this);
        presenter.fetchData();
    }

    @Override
    public void showSupport(Support support) {
        tvView.setText(getString(R.string.online_support_text));
        // Phone gets a translated title while the other channel titles are fixed strings; each
        // getter's type picks which addSingleText overload runs.
        addSingleText(getString(R.string.phone), support.getPhone());
        addSingleText("Email", support.getEmail());
        addSingleText("Facebook", support.getFacebook());
        addSingleText("Skype", support.getSkype());
    }

    /**
     * Builds one section with a title and one auto-linked TextView per list entry, so an empty
     * list shows only the title. The local llContent is the section's own container, while
     * this.llContent is the screen's list that receives the section.
     */
    private void addSingleText(String title, RealmList<RealmString> contents) {
        View view = View.inflate(this, R.layout.item_support, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        for (RealmString stringContent : contents) {
            TextView textView = UIUtil.createTextView(this);
            textView.setAutoLinkMask(Linkify.ALL);
            textView.setText(stringContent.toString());
            llContent.addView(textView);
        }
        this.llContent.addView(view);
    }

    /**
     * Single-value form of the section: a title over exactly one auto-linked TextView.
     */
    private void addSingleText(String title, String content) {
        View view = View.inflate(this, R.layout.item_support, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        LinearLayout llContent = view.findViewById(R.id.ll_content);
        TextView textView = UIUtil.createTextView(this);
        textView.setAutoLinkMask(Linkify.ALL);
        textView.setText(content);
        llContent.addView(textView);
        this.llContent.addView(view);
    }
}
