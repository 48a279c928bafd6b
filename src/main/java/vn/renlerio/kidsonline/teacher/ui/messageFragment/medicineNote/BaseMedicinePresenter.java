/*
 * Declares an empty public class with no fields or methods.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

public class BaseMedicinePresenter {
}
