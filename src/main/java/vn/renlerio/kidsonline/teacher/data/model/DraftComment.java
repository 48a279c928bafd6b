package vn.renlerio.kidsonline.teacher.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.joda.time.DateTime;

/**
 * A note typed for a student but not yet sent, kept locally per screen (type) and day. The key
 * joins type and student, so one draft per student and screen is kept. dateCreated is the local
 * midnight of the day the draft was made; drafts of other days are pruned on read.
 */
public class DraftComment extends RealmObject {

    @PrimaryKey
    private String id;
    private int studentId;
    private String comment;
    private int type;
    private long dateCreated = DateTime.now().withTimeAtStartOfDay().getMillis();

    public DraftComment() {
    }

    public DraftComment(Integer studentId, String comment, int type) {
        this.comment = comment;
        this.type = type;
        setStudentId(studentId);
    }

    public DraftComment(Integer studentId, String comment, TypeDraftComment type) {
        this(studentId, comment, type.getType());
    }

    private void updateId() {
        id = type + "_" + studentId;
    }

    public int getStudentId() {
        return studentId;
    }

    /**
     * A null id is stored as 0.
     */
    public void setStudentId(Integer studentId) {
        this.studentId = studentId == null ? 0 : studentId;
        updateId();
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getType() {
        return type;
    }

    public void setType(TypeDraftComment type) {
        this.type = type.getType();
        updateId();
    }

    /**
     * The screens that keep drafts. Dining adds its tab index to DINNING, so it sits apart from
     * the others.
     */
    public enum TypeDraftComment {
        SLEEP(1), HYGIENIC(2), LEARN_MORNING(3), LEARN_AFTERNOON(4), LEARN_DAY(5),
        ASSESSMENT_DAILY(6), ASSESSMENT_WEEK(7), DINNING(100);

        private final int type;

        TypeDraftComment(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
