/*
 * Request body for student-related calls, holding optional filters and flags that callers set one
 * by one through setters before Gson serializes it. Only the student id comes through the
 * constructor. Most other fields stay null unless set, but a few get defaults from their field
 * initializers.
 */
package vn.renlerio.kidsonline.teacher.data.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostStudent {
    @SerializedName("student_id")
    private Integer studentId;
    /**
     * Defaults to 0 instead of null, so load_type is sent even when setLoadType is never called.
     */
    @SerializedName("load_type")
    private Integer loadType = 0;
    @SerializedName("time")
    private Long time;
    @SerializedName("deleted_ids")
    private List<Integer> deleted;
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("date")
    private Long date;
    @SerializedName("user_id")
    private Integer userId;
    /**
     * Defaults to an empty list, which is sent as [] until setIsRead replaces it.
     */
    @SerializedName("is_read")
    private List<Integer> isRead = new ArrayList<>();
    @SerializedName("get_ticket")
    private Integer getTicket;
    /**
     * The chained assignment sets getTicket to 1 and then getStatistic to 1. Field initializers
     * run in source order, and the next two fields rely on that order: each copies the value of
     * the field above it.
     */
    @SerializedName("get_statistic")
    private Integer getStatistic = getTicket = 1;
    @SerializedName("get_policy")
    private Integer getPolicy ;
    @SerializedName("get_attendance")
    private Integer getAttendance;
    /**
     * Reads getStatistic, which is already 1 here, so get_transporters starts at 1. If this line
     * were placed above the getStatistic line, it would read null.
     */
    @SerializedName("get_transporters")
    private Integer getTransporters = getStatistic;
    /**
     * Copies getTransporters, so this is 1 as well. No setter here changes get_statistic,
     * get_transporters or get_tickets, and setGetTicket changes only get_ticket.
     */
    @SerializedName("get_tickets")
    private Integer getTransportTickets = getTransporters;
    @SerializedName("from_date")
    private Long fromDate;
    @SerializedName("to_date")
    private Long toDate;
    @SerializedName("term_id")
    private Integer termId;
    @SerializedName("item_id")
    private Integer itemId;
    @SerializedName("student_ids")
    private List<Integer> students;
    @SerializedName("new_version")
    private Integer newVersion;
    @SerializedName("get_popups")
    private Integer getPopups;
    @SerializedName("last_time_request_popup")
    private Long getLastTimeRequestPopup;
    @SerializedName("last_time_request")
    private Long lastTimeRequest;

    /**
     * Every other field keeps its initializer value or null. For example, new PostStudent(4) sends
     * student_id 4, load_type 0 and is_read []. It also sends get_ticket, get_statistic,
     * get_transporters and get_tickets, each as 1.
     */
    public PostStudent(Integer studentId) {
        this.studentId = studentId;
    }

    public void setLastTimeRequest(Long lastTimeRequest) {
        this.lastTimeRequest = lastTimeRequest;
    }

    public void setGetLastTimeRequestPopup(Long getLastTimeRequestPopup) {
        this.getLastTimeRequestPopup = getLastTimeRequestPopup;
    }

    public void setGetPopups(Integer getPopups) {
        this.getPopups = getPopups;
    }

    public void setNewVersion(Integer newVersion) {
        this.newVersion = newVersion;
    }

    public void setIsRead(List<Integer> isRead) {
        this.isRead = isRead;
    }

    public void setStudents(List<Integer> students) {
        this.students = students;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setTermId(Integer termId) {
        this.termId = termId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public void setGetTicket(Integer getTicket) {
        this.getTicket = getTicket;
    }

    public void setGetPolicy(Integer getPolicy) {
        this.getPolicy = getPolicy;
    }

    public void setGetAttendance(Integer getAttendance) {
        this.getAttendance = getAttendance;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setDeleted(List<Integer> deleted) {
        this.deleted = deleted;
    }

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
