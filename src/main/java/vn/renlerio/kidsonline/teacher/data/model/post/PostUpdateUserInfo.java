/*
 * Request body for updating a user's profile. The constructor sets the id, contact fields, gender
 * and a combined name. The attach methods add the address, date of birth, avatar and cover
 * afterwards.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostUpdateUserInfo {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("dob")
    @Expose
    private Long dob;

    @SerializedName("gender")
    @Expose
    private Integer gender;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("cover")
    private String cover;

    public void attachCover(String base64) {
        cover = base64;
    }

    public Long getDob() {
        return dob;
    }


    public PostUpdateUserInfo(Integer id, String firstname, String lastname, String email, String phone, Integer gender) {
        this.id = id;
        this.email = email;
        this.phone = phone;
        this.gender = gender;
        // Joins the two parts with one space, so ("Ann", "Lee") gives "Ann Lee". String
        // concatenation turns a null part into the text null.
        this.name = firstname + " " + lastname;
    }

    public void attachAddress(String address) {
        this.address = address;
    }

    /**
     * Takes a primitive long, so once this is called dob can no longer be null.
     */
    public void attachDob(long dob) {
        this.dob = dob;
    }

    public void attachAvatar(String base64) {
        avatar = base64;
    }

    public Integer getGender() {
        return gender;
    }
}
