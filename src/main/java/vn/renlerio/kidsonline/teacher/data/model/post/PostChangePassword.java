package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body for changing the signed-in teacher's password: the current one, the new one and its
 * repetition.
 */
public class PostChangePassword {

    @SerializedName("password")
    private String password;
    @SerializedName("new_password")
    private String newPassword;
    @SerializedName("re_new_password")
    private String reNewPassword;

    public PostChangePassword(String password, String newPassword, String reNewPassword) {
        this.password = password;
        this.newPassword = newPassword;
        this.reNewPassword = reNewPassword;
    }
}
