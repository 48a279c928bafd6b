package vn.renlerio.kidsonline.teacher.utils.locale;

import androidx.annotation.DrawableRes;

import vn.renlerio.kidsonline.teacher.R;

/**
 * The two languages the app ships, with the code stored in the "ls_language" preference and sent
 * in the Content-Language header.
 */
public enum AppLanguage {
    EN("en", "English", R.drawable.ic_flag_en),
    VI("vi", "Tiếng Việt", R.drawable.ic_flag_vi);

    private final String code;
    private final String text;
    private final int flag;

    AppLanguage(String code, String text, @DrawableRes int flag) {
        this.code = code;
        this.text = text;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    /**
     * The language's own name, shown in the language picker.
     */
    public String getText() {
        return text;
    }

    @DrawableRes
    public int getFlag() {
        return flag;
    }

    /**
     * Any code other than "vi" (null included) gives English.
     */
    public static AppLanguage getLanguage(String code) {
        return VI.code.equalsIgnoreCase(code) ? VI : EN;
    }
}
