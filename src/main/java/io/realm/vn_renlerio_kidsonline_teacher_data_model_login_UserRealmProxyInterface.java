/*
 * Declares Realm's accessors for the User model that DataLogin links to. Name parts, contact
 * details and chat data are nullable Strings. id and gender are nullable Integers and dob is a
 * nullable Long. The only primitive field is selected.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_UserRealmProxyInterface {
    public String realmGet$chatId();
    public void realmSet$chatId(String value);
    public String realmGet$chatInfo();
    public void realmSet$chatInfo(String value);
    /**
     * dob is a Long, so any code that converts it must unbox it and handle null.
     */
    public Long realmGet$dob();
    public void realmSet$dob(Long value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * code is a String here, while Task, Module and Version declare code as Integer, so the two
     * are not interchangeable.
     */
    public String realmGet$code();
    public void realmSet$code(String value);
    public Integer realmGet$gender();
    public void realmSet$gender(Integer value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$middleName();
    public void realmSet$middleName(String value);
    public String realmGet$mobilePhone();
    public void realmSet$mobilePhone(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    /**
     * selected is a primitive boolean, so it reads as false rather than null when it has not been
     * set.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
