/*
 * Checks that AnimationSpec reads its long, medium and short durations and its interpolator from
 * the theme of the view it is built with. Under a theme that supplies none of them, it should fall
 * back to fixed defaults. Spec subclasses it to build one from a context and to read the private
 * interpolator field by reflection. Curves are compared by their value at a single point.
 */
package ui.motion;

import static org.junit.Assert.assertEquals;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.syvirio.mls.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationSpecTest {
    private static class Spec extends AnimationSpec {
        Spec(Context context) {
            // A plain View carries the context's theme, which AnimationSpec reads its values from.
            super(new View(context));
        }

        float curveAt(float time) throws ReflectiveOperationException {
            // The interpolator field is private in AnimationSpec, so it is read by reflection.
            // Renaming that field breaks this helper.
            final java.lang.reflect.Field field = AnimationSpec.class.getDeclaredField("interpolator");
            field.setAccessible(true);
            return ((TimeInterpolator) field.get(this)).getInterpolation(time);
        }
    }

    @Test
    public void readsMotionValuesFromTheViewsTheme() throws Exception {
        // AppTheme is expected to point the motion attributes at the platform's animation time
        // integers and at fast_out_slow_in.
        final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        final Spec spec = new Spec(context);
        final Resources resources = context.getResources();
        assertEquals(resources.getInteger(android.R.integer.config_longAnimTime), spec.longDuration);
        assertEquals(resources.getInteger(android.R.integer.config_mediumAnimTime), spec.mediumDuration);
        assertEquals(resources.getInteger(android.R.integer.config_shortAnimTime), spec.shortDuration);
        // Interpolators are compared by their output at 0.25 within a small tolerance, because
        // they are different instances.
        assertEquals(AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in).getInterpolation(0.25f),
                spec.curveAt(0.25f), 0.0001f);
    }

    @Test
    public void themeWithoutMotionValuesGivesDefaults() throws Exception {
        // Under this platform theme, the test expects every value to come from AnimationSpec's
        // defaults.
        final Spec spec = new Spec(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_DeviceDefault));
        assertEquals(300, spec.longDuration);
        assertEquals(150, spec.mediumDuration);
        assertEquals(100, spec.shortDuration);
        // The default curve is a cubic bezier with control points (0,0) and (0,1). It is checked
        // at 0.25 like the themed one.
        assertEquals(PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f).getInterpolation(0.25f), spec.curveAt(0.25f), 0.0001f);
    }
}
