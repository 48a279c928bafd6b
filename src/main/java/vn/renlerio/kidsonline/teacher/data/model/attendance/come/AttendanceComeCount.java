/*
 * Pairs an attendance status with running counters: the constructor copies the status fields,
 * starts count at 0 and countTotal at -1, and plusCount adds one per tally.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.come;

public class AttendanceComeCount extends AttendanceCheckStatus {
    public int count;
    public int countTotal;

    public AttendanceComeCount(AttendanceCheckStatus attendanceCheckStatus) {
        super.setCode(attendanceCheckStatus.getCode());
        super.setLabelEn(attendanceCheckStatus.getLabelEn());
        super.setLabelVi(attendanceCheckStatus.getLabelVi());
        super.setCountGoing(attendanceCheckStatus.getCountGoing());
        count = 0;
        // -1 stays until setCountTotal is called, so it can be told apart from a real total of
        // zero.
        countTotal = -1;
    }

    public void plusCount() {
        this.count++;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getCount() {
        return count;
    }

    public int getCountTotal() {
        return countTotal;
    }
}
