/*
 * Settings screen host: after injection it applies the preference theme, sets the title, lays out
 * a full-screen toolbar and places a SettingFragment, built with the current auth value, into the
 * container.
 */
package vn.renlerio.kidsonline.teacher.ui.setting;

import android.os.Bundle;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseActivity;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class SettingActivity extends BaseActivity implements SettingView {

    @Inject
    DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first because the fragment transaction below reads dataManager, which
        // stays null until then.
        getActivityComponent().inject(this);
        setTheme(R.style.PrefTheme);
        setTitle(R.string.setting);
        setContentView(R.layout.activity_setting);
        setFullScreenToolbar(R.id.toolbar);
        setTitle(R.string.setting);

        // The auth string reaches the fragment through its constructor, and the "setting" tag lets
        // the fragment be looked up by tag later.
        getSupportFragmentManager().beginTransaction().add(R.id.container, new SettingFragment(dataManager.getAuth()), "setting").commit();
    }


}
