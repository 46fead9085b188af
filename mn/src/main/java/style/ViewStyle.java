/*
 * Holds view styling values as public mutable fields: sizes, background and stroke, margins,
 * padding, gravity, text and icon properties, shadow and transform values, and three flags. Each
 * one has a plain getter and setter. No method validates, converts or combines values: each setter
 * stores its argument as given and each getter returns the field. Direct field writes and setter
 * calls are therefore interchangeable. The class never touches a view itself; callers read the
 * values back and apply them.
 */
package style;

import android.graphics.Color;
import android.view.Gravity;

/**
 * Declared final with final accessors, so a getter always returns the raw field and cannot be
 * overridden to add defaults.
 */
public final class ViewStyle {

    // ---------------- 通用尺寸 ----------------
    public int width = -1;
    /**
     * Like width, the height and min sizes start at -1 rather than 0, so a stored 0 can only come
     * from a caller writing it.
     */
    public int height = -1;
    public int minWidth = -1;
    public int minHeight = -1;

    /**
     * The max sizes also default to -1. No setter compares them with the min sizes, so a max below
     * its min is stored without complaint.
     */
    public int maxWidth = -1;
    public int maxHeight = -1;

    // ---------------- 背景 ----------------
    public int backgroundColor = Color.WHITE;
    /**
     * Stroke colour defaults to the same white as the background, while strokeWidth and
     * cornerRadius get Java's 0f default.
     */
    public int strokeColor = Color.WHITE;
    public float strokeWidth;
    public float cornerRadius;

    // ---------------- 外边距 ----------------
    public float marginTop;
    /**
     * All four margins are float, while paddingStart, paddingEnd, paddingLeft and paddingRight are
     * int, so mixing them in one calculation needs a cast.
     */
    public float marginBottom;
    public float marginStart;
    public float marginEnd;

    // ---------------- 内边距 / 间距 ----------------
    public int paddingStart;
    /**
     * Start/end and left/right are separate fields and nothing keeps them in step. Setting
     * paddingStart to 8, for instance, leaves paddingLeft at 0.
     */
    public int paddingEnd;
    public int paddingLeft;
    public int paddingRight;
    public float paddingTop;
    public float paddingBottom;

    // ---------------- Gravity ----------------
    public int gravity = Gravity.NO_GRAVITY;

    // ---------------- 常用控件属性 ----------------
    public int textColor = Color.GRAY;
    /**
     * textAppearance and iconRes default to -1, while hintColor and tintColor default to 0, which
     * as an ARGB colour int is fully transparent.
     */
    public int textAppearance = -1;
    public int hintColor;
    public int tintColor;
    public int iconRes = -1;

    /**
     * shadowAlpha is the only float with a non-zero default, 0.2f. alpha itself starts at 0f, not
     * 1f, so reading it before any setAlpha call yields 0.
     */
    public float shadowAlpha=0.2f;
    public float shadowRadius;
    public float elevation;
    public float alpha;
    public float translationX;
    public float translationY;
    public float translationZ;
    public float rotation;

    public float textSize;

    /**
     * The three flags take Java's false default, so a new instance reports disabled, not clickable
     * and not visible until they are set.
     */
    public boolean enabled;
    public boolean clickable;
    public boolean visible;

    // ---------------- Getter ----------------
    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final int getMinWidth() {
        return minWidth;
    }

    public final int getMinHeight() {
        return minHeight;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getStrokeColor() {
        return strokeColor;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final float getMarginTop() {
        return marginTop;
    }

    public final float getMarginBottom() {
        return marginBottom;
    }

    public final float getMarginStart() {
        return marginStart;
    }

    public final float getMarginEnd() {
        return marginEnd;
    }

    public final int getPaddingStart() {
        return paddingStart;
    }

    public final int getPaddingEnd() {
        return paddingEnd;
    }

    public final int getPaddingLeft() {
        return paddingLeft;
    }

    public final int getPaddingRight() {
        return paddingRight;
    }

    public final float getPaddingTop() {
        return paddingTop;
    }

    public final float getPaddingBottom() {
        return paddingBottom;
    }

    public final int getGravity() {
        return gravity;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getTextAppearance() {
        return textAppearance;
    }

    public final int getHintColor() {
        return hintColor;
    }

    public final int getTintColor() {
        return tintColor;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final float getShadowAlpha() {
        return shadowAlpha;
    }

    public final float getShadowRadius() {
        return shadowRadius;
    }

    public final float getElevation() {
        return elevation;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getTextSize() {
        return textSize;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isClickable() {
        return clickable;
    }

    public final boolean isVisible() {
        return visible;
    }

    // ---------------- Setter ----------------
    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public final void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public final void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public final void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public final void setMarginStart(float marginStart) {
        this.marginStart = marginStart;
    }

    public final void setMarginEnd(float marginEnd) {
        this.marginEnd = marginEnd;
    }

    public final void setPaddingStart(int paddingStart) {
        this.paddingStart = paddingStart;
    }

    public final void setPaddingEnd(int paddingEnd) {
        this.paddingEnd = paddingEnd;
    }

    public final void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public final void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    /**
     * Takes a float, unlike setPaddingLeft and setPaddingRight, to match the field types.
     */
    public final void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public final void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
    }

    public final void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public final void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * No range check here, so setShadowAlpha(1.5f) keeps 1.5f outside the 0 to 1 span that alpha
     * values normally use.
     */
    public final void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    public final void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public final void setElevation(float elevation) {
        this.elevation = elevation;
    }

    /**
     * Same as setShadowAlpha: values outside 0 to 1 are kept as given.
     */
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * The translation and rotation getters come after their setters but work the same way as the
     * rest.
     */
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final void setTranslationZ(float translationZ) {
        this.translationZ = translationZ;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns the stored rotation, 0f until setRotation is called.
     */
    public final float getRotation() {
        return rotation;
    }

    public final float getTranslationX() {
        return translationX;
    }

    public final float getTranslationY() {
        return translationY;
    }

    public final float getTranslationZ() {
        return translationZ;
    }

    /**
     * Stores a bare float with no unit attached, so the unit must be agreed with whatever reads
     * getTextSize.
     */
    public final void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Until this is called, isVisible reports false, because the field has no explicit
     * initialiser.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
