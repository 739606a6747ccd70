/*
 * Robolectric tests that check the activity switches themes, that each generated resource id
 * resolves back to its R type and field name, and that the installed package info matches the
 * build constants.
 */
package com.elritro.shala.easychat;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Built through the full lifecycle, so onCreate has already applied its theme before any test
   * runs.
   */
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  @Test
  public void startsUnderSplashThemeThenSwitchesToAppTheme() throws Exception {
    ComponentName name = new ComponentName(activity, MainActivity.class);
    // The theme declared for the component stays the splash theme; only the running activity's
    // theme changes.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(name, 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    Resources resources = activity.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        // A field string.x must resolve to type "string" and entry "x".
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void packageMatchesBuildConfig() throws Exception {
    PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
