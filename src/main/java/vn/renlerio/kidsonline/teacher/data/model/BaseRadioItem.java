/*
 * Abstract base for radio list items whose display name depends on the chosen app language.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public abstract class BaseRadioItem {

    public abstract String getName(AppLanguage language);
}
