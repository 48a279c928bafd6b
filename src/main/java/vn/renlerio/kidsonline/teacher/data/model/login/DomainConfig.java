/*
 * Server-provided base URLs for the main API and for image, video and other file downloads, parsed
 * by Gson only and not stored as a Realm object. Each getter checks the candidate with
 * RegexUtils.isURL and falls back to Constants.BASE_URL, so callers always receive a string.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import vn.renlerio.kidsonline.teacher.data.model.AttachFile;
import vn.renlerio.kidsonline.teacher.utils.Constants;

public class DomainConfig {
    @SerializedName("main_url")
    private String mainUrl;

    @SerializedName("file_urls")
    private RealmList<FileUrl> fileUrls;

    public String getMainUrl() {
        if (RegexUtils.isURL(mainUrl)) {
            return mainUrl;
        }
        return Constants.BASE_URL;
    }

    /**
     * Returns the first entry whose content type equals the IMAGE type and whose base URL passes
     * the URL check. A matching entry with a malformed URL is skipped and the search continues. If
     * the list is null or empty, or nothing qualifies, the result is BASE_URL.
     */
    public String getImageUrl() {
        if (fileUrls == null || fileUrls.size() == 0) {
            return Constants.BASE_URL;
        }
        for (FileUrl fileUrl1 : fileUrls) {
            if (AttachFile.AttachType.IMAGE.getType() == fileUrl1.getContentType()) {
                if (RegexUtils.isURL(fileUrl1.getBaseUrl())) {
                    return fileUrl1.getBaseUrl();
                }
            }
        }
        return Constants.BASE_URL;
    }

    /**
     * Same search as getImageUrl, keyed on the VIDEO type.
     */
    public String getVideoUrl() {
        if (fileUrls == null || fileUrls.size() == 0) {
            return Constants.BASE_URL;
        }
        for (FileUrl fileUrl1 : fileUrls) {
            if (AttachFile.AttachType.VIDEO.getType() == fileUrl1.getContentType()) {
                if (RegexUtils.isURL(fileUrl1.getBaseUrl())) {
                    return fileUrl1.getBaseUrl();
                }
            }
        }
        return Constants.BASE_URL;
    }

    /**
     * Same search keyed on the OTHER type, which covers attachments that are neither images nor
     * videos.
     */
    public String getFileUrl() {
        if (fileUrls == null || fileUrls.size() == 0) {
            return Constants.BASE_URL;
        }
        for (FileUrl fileUrl1 : fileUrls) {
            if (AttachFile.AttachType.OTHER.getType() == fileUrl1.getContentType()) {
                if (RegexUtils.isURL(fileUrl1.getBaseUrl())) {
                    return fileUrl1.getBaseUrl();
                }
            }
        }
        return Constants.BASE_URL;
    }
}
