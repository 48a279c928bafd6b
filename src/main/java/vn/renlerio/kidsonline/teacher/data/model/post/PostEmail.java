/*
 * Wraps one email address as a Gson body under the key email.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

public class PostEmail {

    @SerializedName("email")
    private String email;

    public PostEmail(String email) {
        this.email = email;
    }
}
