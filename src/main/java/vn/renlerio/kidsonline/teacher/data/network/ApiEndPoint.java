/*
 * Declares no members, and its private constructor prevents any instance from being created.
 */
package vn.renlerio.kidsonline.teacher.data.network;

public final class ApiEndPoint {

    private ApiEndPoint() {
    }
}
