/*
 * An empty class: it declares no fields, constructors or methods.
 */
package vn.renlerio.kidsonline.teacher.ui.uploadFile.services;

public class IUploadFilePresenter {
}
