/*
 * Lists a realmGet$ and realmSet$ pair for each stored CommentOptions field, through which Realm
 * reads and writes the object's values. The options cover the comment endpoints, the base URL and
 * auth value, the object being commented on, the school and student, the debug and encryption
 * switches, and whether commenting is allowed. The int and boolean fields always hold a value,
 * while the String fields can be null.
 */
package io.realm;

/**
 * CommentOptions accessors. showLike and showReply are boxed Boolean, so null means "not set".
 */
public interface com_pr_commentmodule_CommentOptionsRealmProxyInterface {
    public int realmGet$objectId();
    public void realmSet$objectId(int value);
    public String realmGet$loadCommentUrl();
    public void realmSet$loadCommentUrl(String value);
    public String realmGet$createCommentUrl();
    public void realmSet$createCommentUrl(String value);
    public String realmGet$updateCommentUrl();
    public void realmSet$updateCommentUrl(String value);
    public String realmGet$deleteCommentUrl();
    public void realmSet$deleteCommentUrl(String value);
    public String realmGet$likeUrl();
    public void realmSet$likeUrl(String value);
    public String realmGet$userAvatar();
    public void realmSet$userAvatar(String value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
    public String realmGet$auth();
    public void realmSet$auth(String value);
    public int realmGet$objectType();
    public void realmSet$objectType(int value);
    public int realmGet$schoolId();
    public void realmSet$schoolId(int value);
    /**
     * Boxed, unlike schoolId, so a student id can be absent.
     */
    public Long realmGet$studentId();
    public void realmSet$studentId(Long value);
    public boolean realmGet$useDebug();
    public void realmSet$useDebug(boolean value);
    public boolean realmGet$useEncryption();
    public void realmSet$useEncryption(boolean value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$writeCommentHint();
    public void realmSet$writeCommentHint(String value);
    public boolean realmGet$canComment();
    public void realmSet$canComment(boolean value);
    public Boolean realmGet$showLike();
    public void realmSet$showLike(Boolean value);
    public Boolean realmGet$showReply();
    public void realmSet$showReply(Boolean value);
}
