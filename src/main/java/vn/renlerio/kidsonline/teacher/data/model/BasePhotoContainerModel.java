/*
 * Abstract base for models that group photos, each exposing an id and display name.
 */
package vn.renlerio.kidsonline.teacher.data.model;

public abstract class BasePhotoContainerModel {

    public abstract int getId();
    public abstract String getName();
}
