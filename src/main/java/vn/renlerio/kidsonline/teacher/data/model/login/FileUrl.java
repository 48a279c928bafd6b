/*
 * One base URL per attachment content type. Content type is the Realm primary key, so each type
 * has at most one stored entry; both values are read-only after parsing.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FileUrl extends RealmObject {

    @SerializedName("content_type")
    @PrimaryKey
    private Integer contentType;

    @SerializedName("base_url")
    private String baseUrl;

    public Integer getContentType() {
        return contentType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
