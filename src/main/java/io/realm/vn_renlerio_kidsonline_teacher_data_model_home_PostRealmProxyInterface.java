/*
 * Declares the realmGet$ and realmSet$ pair through which Realm reads and writes each persisted
 * field of Post. Every field is a boxed type or String, so each can be null, and code that unboxes
 * an Integer such as countLikes has to handle that case. Many field names match Album's, but the
 * two interfaces are separate, and a change to one does not carry over to the other.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_home_PostRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$mainId();
    public void realmSet$mainId(Integer value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * publishDate and createdAt are Long, so they hold 64-bit values, and either may be null.
     */
    public Long realmGet$publishDate();
    public void realmSet$publishDate(Long value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$authorAvatar();
    public void realmSet$authorAvatar(String value);
    public Integer realmGet$wasAccepted();
    public void realmSet$wasAccepted(Integer value);
    public Integer realmGet$canEdit();
    public void realmSet$canEdit(Integer value);
    public Integer realmGet$canDelete();
    public void realmSet$canDelete(Integer value);
    public Integer realmGet$canLike();
    public void realmSet$canLike(Integer value);
    /**
     * The accessor here is named wasLiked, while Album's matching accessor is wasLike, so each
     * interface needs its own exact name.
     */
    public Integer realmGet$wasLiked();
    public void realmSet$wasLiked(Integer value);
    public Integer realmGet$countLikes();
    public void realmSet$countLikes(Integer value);
    public Integer realmGet$countComments();
    public void realmSet$countComments(Integer value);
    public Integer realmGet$canComment();
    public void realmSet$canComment(Integer value);
    public Integer realmGet$typeComment();
    public void realmSet$typeComment(Integer value);
    public Long realmGet$createdAt();
    public void realmSet$createdAt(Long value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$textColor();
    public void realmSet$textColor(String value);
}
