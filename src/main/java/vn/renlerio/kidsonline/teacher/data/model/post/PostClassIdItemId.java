/*
 * Describes one item within a class for Gson: optionally a drug list under drugs, a date, a
 * comment, used and accept numbers, and an accept note. Every setter returns this, so callers can
 * chain setters after either constructor, as in new PostClassIdItemId(3,
 * 9).setAccept(1).setAcceptNote(n). Fields left unset stay null.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.messages.Medicine;

public class PostClassIdItemId {

    @SerializedName("class_id")
    private Integer classId;

    @SerializedName("item_id")
    private Integer itemId;

    /**
     * The Java field medicine is written under the JSON key drugs. The setter stores the list
     * reference as given, so later changes to that list appear in the serialized body.
     */
    @SerializedName("drugs")
    private List<Medicine> medicine;

    @SerializedName("date")
    private Long date;

    @SerializedName("comment")
    private String comment;

    @SerializedName("used")
    private Integer used;

    @SerializedName("accept")
    private Integer accept;

    @SerializedName("accept_note")
    private String acceptNote;

    /**
     * Leaves every field null; callers fill only what they need through the chained setters.
     */
    public PostClassIdItemId() {
    }

    public PostClassIdItemId(Integer classId, Integer itemId) {
        this.classId = classId;
        this.itemId = itemId;
    }

    public Integer getClassId() {
        return classId;
    }

    public PostClassIdItemId setClassId(Integer classId) {
        this.classId = classId;
        return this;
    }

    public Integer getItemId() {
        return itemId;
    }

    public PostClassIdItemId setItemId(Integer itemId) {
        this.itemId = itemId;
        return this;
    }

    public List<Medicine> getMedicine() {
        return medicine;
    }

    public PostClassIdItemId setMedicine(List<Medicine> medicine) {
        this.medicine = medicine;
        return this;
    }

    public Long getDate() {
        return date;
    }

    public PostClassIdItemId setDate(Long date) {
        this.date = date;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public PostClassIdItemId setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public Integer getUsed() {
        return used;
    }

    public PostClassIdItemId setUsed(Integer used) {
        this.used = used;
        return this;
    }

    public Integer getAccept() {
        return accept;
    }

    public PostClassIdItemId setAccept(Integer accept) {
        this.accept = accept;
        return this;
    }

    public String getAcceptNote() {
        return acceptNote;
    }

    public PostClassIdItemId setAcceptNote(String acceptNote) {
        this.acceptNote = acceptNote;
        return this;
    }
}
