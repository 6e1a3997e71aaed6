/*
 * Robolectric tests that the app's packaged resources resolve: the application label, icon and
 * theme, the full-screen window flags that theme sets, the share screen's texts and images, and
 * that every generated id in the drawable, string and style classes points back to a resource of
 * the same name and type. All tests read from the single application context Robolectric builds.
 */
package com.seltezo.sgame.myterritory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appShowsItsLabelIconAndFullScreenTheme() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals("My Territory", info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);

        // The theme must be applied first, or the styled attributes below would be read from the
        // context's default theme.
        context.setTheme(R.style.UnityThemeSelector);
        TypedArray window = context.obtainStyledAttributes(
                new int[] {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle});
        // Indexes 0 and 1 follow the order of the attribute array above; the false default makes
        // an absent attribute fail the test.
        assertTrue(window.getBoolean(0, false));
        assertTrue(window.getBoolean(1, false));
        window.recycle();
    }

    @Test
    public void shareScreenTextsLoad() {
        assertEquals("Share", context.getString(R.string.ssdk_oks_share));
        assertEquals("Cancel", context.getString(R.string.ssdk_oks_cancel));
        assertEquals("WeChat client is not installed",
                context.getString(R.string.ssdk_wechat_client_inavailable));
    }

    @Test
    public void shareScreenImagesLoad() {
        assertNotNull(context.getDrawable(R.drawable.ssdk_logo));
        assertNotNull(context.getDrawable(R.drawable.ssdk_oks_classic_wechat));
        assertNotNull(context.getDrawable(R.drawable.ssdk_oks_classic_platfrom_cell_back_sel));
    }

    @Test
    public void everyIdNamesItsResource() throws IllegalAccessException {
        Resources resources = context.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.string.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // Generated id fields are static, so no instance is passed.
                int id = field.getInt(null);
                // An unknown id makes this lookup throw, which also fails the test.
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                // For example, an id from R.drawable must report the type name "drawable".
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
            }
        }
    }
}
