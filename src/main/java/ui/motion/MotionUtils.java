/*
 * Resolves an animation duration or an interpolator from a theme attribute of the given context.
 * When the attribute is unset or holds the wrong kind of value, the caller's default is returned
 * instead. Both methods are stateless and independent. References are followed, so an attribute
 * that points at another resource yields that resource's value.
 */
package ui.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/**
 * Reads motion values from a context's theme, with the caller's default when the theme sets none.
 */
public final class MotionUtils {
    private MotionUtils() {
    }

    public static int resolveDuration(Context context, int attrResId, int defaultDuration) {
        final TypedValue value = new TypedValue();
        // Only an integer-typed result counts. A theme that sets the attribute to, say, a string
        // falls back to defaultDuration.
        if (context.getTheme().resolveAttribute(attrResId, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT)
            return value.data;
        return defaultDuration;
    }

    public static TimeInterpolator resolveInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        final TypedValue value = new TypedValue();
        // A resolved attribute with no resource id, such as an inline value, cannot be loaded as
        // an interpolator, so the default is used.
        if (context.getTheme().resolveAttribute(attrResId, value, true) && value.resourceId != 0)
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        return defaultInterpolator;
    }
}
