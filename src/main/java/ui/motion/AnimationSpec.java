/*
 * Base for view animations: the constructor stores the view and resolves an easing interpolator
 * plus long, medium and short durations from the view's context through MotionUtils, each call
 * also given a literal value: a cubic curve with control points (0,0) and (0,1), and 300, 150 and
 * 100. Subclasses read the view and durations.
 */
package ui.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;

public abstract class AnimationSpec {
    protected final View view;
    protected final int longDuration;
    protected final int mediumDuration;
    protected final int shortDuration;
    private final TimeInterpolator interpolator;

    public AnimationSpec(@NonNull View view) {
        this.view = view;
        final Context context = view.getContext();
        interpolator = MotionUtils.resolveInterpolator(context, R.attr.motionEasing, PathInterpolatorCompat.create( 0.0f, 0.0f, 0.0f, 1.0f));
        longDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationLong, 300);
        mediumDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationMedium, 150);
        shortDuration = MotionUtils.resolveDuration(context, R.attr.motionDurationShort, 100);
    }
}
