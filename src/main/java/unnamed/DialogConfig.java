/*
 * Holds shared dialog defaults as public, mutable fields on a singleton that is created lazily.
 * The fields cover a cancelable flag, colors, color state lists, an icon drawable, drawable
 * resource ids, and material-dialogs gravity settings. Callers read and assign the fields
 * directly, and nothing here validates or applies them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

public class DialogConfig {
    /**
     * Public and writable, so any code can replace the shared instance or set it to null; a later
     * getOrCreateInstance(true) then builds a fresh one with default values.
     */
    public static DialogConfig instance;

    /**
     * Gets the global {@link DialogConfig} instance
     */
    public static DialogConfig getInstance() {
        // Always returns a non-null instance, creating it on first use.
        return getOrCreateInstance(true);
    }

    /**
     * With createIfNull false this only peeks at the singleton: it returns null if no instance
     * exists yet and never creates one.
     */
    public static DialogConfig getOrCreateInstance(boolean createIfNull) {
        if (instance == null && createIfNull) instance = new DialogConfig();
        return instance;
    }

    /**
     * Every field up to the gravity settings starts at Java's zero value, false, 0 or null.
     * Nothing in this class tells an unset 0 apart from an assigned 0.
     */
    public boolean cancelable = false;
    @ColorInt
    public int positiveColor = 0;
    @ColorInt
    public int negativeColor = 0;
    public ColorStateList positiveColorStateList = null;
    public ColorStateList negativeColorStateList = null;
    public ColorStateList neutralColorStateList = null;
    @ColorInt
    public int widgetColor = 0;
    @ColorInt
    public int dividerColor = 0;
    public Drawable icon = null;
    @ColorInt
    public int titleColor = 0;
    @ColorInt
    public int contentColor = 0;
    public ColorStateList itemsColorStateList = null;
    @DrawableRes
    public int iconRes = 0;
    @DrawableRes
    public int positiveIconRes = 0;
    @DrawableRes
    public int negativeIconRes = 0;
    @DrawableRes
    public int neutralIconRes = 0;
    @DrawableRes
    public int dismissIconRes = 0;

    /**
     * Title, content, items and icon default to START; only the buttons default to END.
     */
    public com.afollestad.materialdialogs.GravityEnum titleGravity = com.afollestad.materialdialogs.GravityEnum.START;
    public com.afollestad.materialdialogs.GravityEnum contentGravity = com.afollestad.materialdialogs.GravityEnum.START;
    public com.afollestad.materialdialogs.GravityEnum buttonsGravity = com.afollestad.materialdialogs.GravityEnum.END;
    public com.afollestad.materialdialogs.GravityEnum itemsGravity = com.afollestad.materialdialogs.GravityEnum.START;
    public com.afollestad.materialdialogs.GravityEnum iconGravity = com.afollestad.materialdialogs.GravityEnum.START;

}
