/*
 * Stores one titled link from the about section; the title is the Realm primary key, so titles
 * must be unique among stored entries. The url is kept as received and is only combined with the
 * base URL when read.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.utils.Constants;
import vn.renlerio.kidsonline.teacher.utils.UrlUtils;

public class AboutInformation extends RealmObject {

    @SerializedName("title")
    @PrimaryKey
    private String title;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Resolved on every call by passing the raw value and Constants.BASE_URL to
     * UrlUtils.addBaseUrlIfNeed; the field itself is never rewritten.
     */
    public String getUrl() {
        return UrlUtils.addBaseUrlIfNeed(Constants.BASE_URL, url);
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
