/*
 * Decides whether the current full-screen activity has a notch or display cutout, and turns that
 * into a cutout height for layout. hasNotch first requires the window's fullscreen flag. It then
 * either runs one vendor-specific probe chosen by Build.BRAND, or tries the probes in turn: a
 * system property, two reflective calls on platform classes, a system feature and a dimension
 * resource. It ends on the DisplayCutout in the decor view's root insets. Each reflective probe
 * swallows its exceptions and reports 0 or false, so a failing probe just passes control to the
 * next one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.android.melnetro.MelnetroStrings;

import java.lang.reflect.Method;

/**
 * All members are static and share no state besides the log tag.
 */
public class DisplayCutoutUtils {

    private static final String TAG = MelnetroStrings.decode("");

    /**
     * Only the FLAG_FULLSCREEN bit of the window's layout flags is tested, so a window whose bars
     * are hidden by other means reads as not full screen.
     */
    public static boolean isFullScreen(Activity activity) {
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        }
        return false;
    }

    /**
     * Gives null when there is no decor view, below API 28 (P), or when root insets are not yet
     * available, as before the view is attached; calling it too early yields null even on a device
     * with a cutout.
     */
    public static DisplayCutout getDisplayCutout(Activity activity) {
        DisplayCutout displayCutout = null;
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) return displayCutout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (rootWindowInsets != null) {
                displayCutout = rootWindowInsets.getDisplayCutout();
            }
        }
        return displayCutout;
    }

    /**
     * A window without the fullscreen flag gives false whatever the hardware. When the brand
     * matches one of the four strings, only that probe runs and its answer is final, even if
     * false. Otherwise the chain stops at the first true probe, and the insets check decides only
     * when every probe is false.
     */
    public static boolean hasNotch(Activity activity) {
        boolean ret = false;
        if (!isFullScreen(activity)) {
            Logger2.debug(TAG, MelnetroStrings.decode(""));
            return ret;
        }
        Logger2.debug(TAG, MelnetroStrings.decode(""));

        String brand = getBrand();
        if (brand != null && !brand.isEmpty()) {
            brand.toUpperCase();
            // The comparison is exact and case-sensitive against Build.BRAND as returned.
            if (MelnetroStrings.decode("").equals(brand)) {
                ret = checkBooleanMethod(activity);
                return ret;
            } else if (MelnetroStrings.decode("").equals(brand)) {
                ret = hasFeature(activity);
                return ret;
            } else if (MelnetroStrings.decode("").equals(brand)) {
                ret = hasRoundedCornerRes(activity);
                return ret;
            } else if (MelnetroStrings.decode("").equals(brand)) {
                ret = checkFlagMethod(activity);
                return ret;
            }
        }

        // The property is read only on the target manufacturer; elsewhere getSystemPropertyInt
        // yields 0, so this test fails and the next probe runs.
        if (getSystemPropertyInt(MelnetroStrings.decode(""), activity) == 1) {
            ret = true;
        } else if (checkBooleanMethod(activity)) {
            ret = true;
        } else if (checkFlagMethod(activity)) {
            ret = true;
        } else if (hasFeature(activity)) {
            ret = true;
        } else if (hasRoundedCornerRes(activity)) {
            ret = true;
        } else {
            // Reached only when every probe is false; this return skips the debug log below.
            return getDisplayCutout(activity) != null;
        }

        if (ret) {
            Logger2.debug(TAG, MelnetroStrings.decode(""));
        }

        return ret;
    }

    public static String getBrand() {
        Logger2.debug(TAG, MelnetroStrings.decode("") + Build.BRAND);
        return Build.BRAND;
    }

    /**
     * True only when the manufacturer matches, the API level is at least 26 (O), and a named
     * dimension resource exists with a positive pixel size; a missing or zero-size resource gives
     * false.
     */
    public static boolean hasRoundedCornerRes(Context context) {
        boolean ret = false;
        if (isTargetManufacturer()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int resId =
                        context.getResources()
                                .getIdentifier(
                                        MelnetroStrings.decode(""),
                                        MelnetroStrings.decode(""),
                                        MelnetroStrings.decode(""));
                int top = 0;
                // getIdentifier returns 0 for an unknown resource, and this guard keeps
                // getDimensionPixelSize from being called with that id.
                if (resId > 0) {
                    top = context.getResources().getDimensionPixelSize(resId);
                }
                if (top > 0) {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * Loads a class by name through the activity's class loader and invokes its static (String,
     * int) method with the key and a default of 0. Any failure, such as an absent class or method
     * or a null result, is swallowed and gives 0, as does a non-target manufacturer.
     */
    public static int getSystemPropertyInt(
            final String key, final Activity activity) {
        int ret = 0;
        if (isTargetManufacturer()) {
            try {
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressLint("PrivateApi") Class SystemProperties =
                        classLoader.loadClass(MelnetroStrings.decode(""));
                Class[] paramTypes = {String.class, int.class};
                Method method =
                        SystemProperties.getMethod(MelnetroStrings.decode(""), paramTypes);
                // set parameters
                Object[] params = {key, 0};
                Integer retValue = (Integer) method.invoke(SystemProperties, params);
                ret = retValue.intValue();
            } catch (Exception e) {
                // do nothing
            }
        }
        return ret;
    }

    /**
     * Scans the loaded class's declared methods for the first whose name matches
     * case-insensitively and invokes it statically with the int 32, casting the result to boolean.
     * No match gives false. An invocation that throws, or a result that doesn't cast to boolean,
     * is printed and also gives false.
     */
    public static boolean checkFlagMethod(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressLint("PrivateApi") final Class HwNotchSizeUtil =
                    classLoader.loadClass(MelnetroStrings.decode(""));
            final Method[] declaredMethods = HwNotchSizeUtil.getDeclaredMethods();
            if (declaredMethods != null) {
                for (int i = 0; i < declaredMethods.length; i++) {
                    Method method = declaredMethods[i];
                    if (method == null) continue;
                    if (method
                            .getName()
                            .equalsIgnoreCase(MelnetroStrings.decode(""))) {
                        ret = (boolean) method.invoke(HwNotchSizeUtil, 32);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * getMethod throws rather than returning null when the no-argument method is absent, so that
     * case reaches the catch and gives false.
     */
    public static boolean checkBooleanMethod(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressLint("PrivateApi") final Class FtFeature =
                    classLoader.loadClass(MelnetroStrings.decode(""));
            Method method = FtFeature.getMethod(MelnetroStrings.decode(""));
            if (method != null) {
                ret = (boolean) method.invoke(FtFeature);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * When hasNotch is true the result is a fixed 35 dp converted to pixels, not the measured
     * cutout size; otherwise it is 0, which includes every window without the fullscreen flag.
     */
    public static int getCutoutHeight(Activity activity) {
        if (hasNotch(activity)) {
            return ScreenUtils.dpToPx(35.0F);
        } else {
            return 0;
        }
    }

    /**
     * Has no manufacturer gate, unlike the property and resource probes.
     */
    public static boolean hasFeature(Context context) {
        return context
                .getPackageManager()
                .hasSystemFeature(MelnetroStrings.decode(""));
    }

    /**
     * Exact, case-sensitive match of Build.MANUFACTURER against one fixed string; it gates the
     * property and rounded-corner resource probes.
     */
    public static boolean isTargetManufacturer() {
        return MelnetroStrings.decode("").equals(Build.MANUFACTURER);
    }
}
