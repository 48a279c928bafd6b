/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package vn.renlerio.kidsonline.teacher.uploadImage.services;

public class IUploadImagePresenter   {
}
