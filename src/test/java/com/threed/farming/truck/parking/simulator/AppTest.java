/*
 * Robolectric tests of the packaged app's resources: the launcher activity is started and its
 * title and application theme, icon and banner are checked, every generated R constant is resolved
 * again by name, and a styled attribute is parsed. All three tests share one application context.
 */
package com.threed.farming.truck.parking.simulator;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensTheAppScreen() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A missing launcher entry leaves intent null and fails here; setup() takes the activity
        // through create, start and resume.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println(screen.getClass().getName() + ": " + screen.getTitle());
        assertEquals(app.getString(R.string.app_name), screen.getTitle());
        ApplicationInfo info = screen.getApplicationInfo();
        assertArrayEquals(new int[] {R.style.UnityThemeSelector, R.drawable.app_icon, R.drawable.app_banner}, new int[] {info.theme, info.icon, info.banner});
    }

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // R.styleable fields are int arrays and attribute indexes, not resource ids, so getInt
            // does not apply to them.
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                assertEquals(field.getInt(null), app.getResources().getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName()));
            }
        }
    }

    @Test
    public void loadingImageViewAttributesAreRead() {
        // The -1 default makes an unread attribute fail rather than pass.
        assertEquals(2, app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .build(), R.styleable.LoadingImageView).getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
    }
}
