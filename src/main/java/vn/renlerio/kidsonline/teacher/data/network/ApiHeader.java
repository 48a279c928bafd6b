/*
 * An empty public class that declares no fields, constructors or methods.
 */
package vn.renlerio.kidsonline.teacher.data.network;

public class ApiHeader {
}
