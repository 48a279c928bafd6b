/*
 * Empty Serializable class with no fields or methods.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import java.io.Serializable;

public class Files implements Serializable {
}
