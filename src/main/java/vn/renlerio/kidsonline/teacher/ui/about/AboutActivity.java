package vn.renlerio.kidsonline.teacher.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.joda.time.DateTime;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.model.login.About;
import vn.renlerio.kidsonline.teacher.data.model.login.AboutInformation;
import vn.renlerio.kidsonline.teacher.ui.support.SupportActivity;

/**
 * Shows the app version and the about entries stored with the login data. An entry opens its page
 * in the web view; the support entry opens the support contacts.
 */
public class AboutActivity extends BaseActivity implements AboutView {
    @Inject
    AboutPresenter<AboutView> presenter;

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so presenter is set before onAttach and fetchData use it further
        // down.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the bound views only exist once the layout
        // is inflated.
        setUnBinder(ButterKnife.bind(this));
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.about);
        // Same version text as the login screen.
        tvVersion.setText(String.format("%s %s | Teacher", getString(R.string.version), "4.4.2"));
        tvCopyright.setText(String.format(getString(R.string.copyright), (new DateTime()).getYear()));
        // onAttach must precede fetchData, since fetchData hands its result to the attached view.
        presenter.onAttach(this);
        presenter.fetchData();
    }

    @Override
    public void showAbout(About about) {
        // Clearing first keeps a second showAbout call from appending a duplicate set of rows.
        llContent.removeAllViews();
        if (about.getInformations() != null) {
            for (AboutInformation information : about.getInformations()) {
                addItem(information.getTitle(), v -> {
                    // Entries without a page are listed but open nothing.
                    if (TextUtils.isEmpty(information.getUrl())) return;
                    Intent intent = new Intent(this, BaseWebView.class);
                    intent.putExtra("url", information.getUrl());
                    startActivity(intent);
                });
            }
        }
        // The support row goes last and only when the support section is present; its contents are
        // not read here.
        if (about.getSupport() != null) {
            addItem(getString(R.string.support), v -> startActivity(new Intent(this, SupportActivity.class)));
        }
    }

    private void addItem(String title, View.OnClickListener listener) {
        // With a null parent the row's XML layout attributes are dropped, and the LinearLayout
        // applies its default layout params on addView.
        View view = View.inflate(this, R.layout.item_about, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        view.setOnClickListener(listener);
        llContent.addView(view);
    }
}
