/*
 * Checks for and requests storage and media access in a way that fits each Android version. The
 * runtime path has three steps. hasAllMediaWithoutManage tests the grants,
 * ensureAllMediaWithoutManage asks for the missing ones, and handleRuntimeResult reads the result
 * that arrives later with the same request code. All-files access on API 30+ is a separate path:
 * hasManageExternalStorage tests it and requestManageExternalStorage opens a settings screen.
 * Every member is static, and no state is shared.
 */
package my_links.my_links_trial;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;

public class StoragePermissionHelper {
    /**
     * Request code for the runtime permission dialog. Pass it to ensureAllMediaWithoutManage and
     * compare it in handleRuntimeResult.
     */
    public static final int REQ_MEDIA_PERMS = 6001;
    /**
     * Request code for the all-files-access settings screen started for a result.
     */
    public static final int REQ_MANAGE_PERM = 6002; // Android 11+

    /** إذن قراءة كل الوسائط (أو قراءة + كتابة حسب الإصدار). */
    public static boolean hasAllMediaWithoutManage(Context ctx) {
        // Below API 23, permissions are granted at install, so they count as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        // From API 33, media reading needs three separate permissions, and all three must be
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int img = ctx.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES);
            int vid = ctx.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO);
            int aud = ctx.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO);
            return img == PackageManager.PERMISSION_GRANTED
                   && vid == PackageManager.PERMISSION_GRANTED
                   && aud == PackageManager.PERMISSION_GRANTED;
        } else {
            int read = ctx.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // The write permission is checked only up to API 29. From API 30 it counts as granted,
            // so only the read grant decides.
            int write = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
                    ? ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    : PackageManager.PERMISSION_GRANTED;
            return read == PackageManager.PERMISSION_GRANTED
                   && write == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** طلب إذن الوسائط إذا لم يكن ممنوحاً. */
    public static boolean ensureAllMediaWithoutManage(Activity act, int requestCode) {
        // Returns true only when nothing is missing. False means a request may now be pending, and
        // its outcome arrives asynchronously with requestCode.
        if (hasAllMediaWithoutManage(act)) return true;

        // Collects only the permissions still missing, using the same version branches as
        // hasAllMediaWithoutManage. For example, on API 33 with images already granted, only video
        // and audio are requested.
        ArrayList<String> perms = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (act.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    perms.add(Manifest.permission.READ_MEDIA_IMAGES);
                if (act.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED)
                    perms.add(Manifest.permission.READ_MEDIA_VIDEO);
                if (act.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED)
                    perms.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                if (act.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    perms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                    act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (!perms.isEmpty()) {
            act.requestPermissions(perms.toArray(new String[0]), requestCode);
        }
        // Still returns false after launching the dialog, because the user's answer is not known
        // yet.
        return false;
    }

    /** Android 11+: MANAGE_EXTERNAL_STORAGE (وصول كامل لكل الملفات). */
    public static boolean hasManageExternalStorage() {
        // Environment.isExternalStorageManager exists only from API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true; // غير مطلوب قبل Android 11
    }

    /**
     * Below API 30 this does nothing. The outcome returns through the activity result with
     * reqCode, so re-check it with hasManageExternalStorage.
     */
    public static void requestManageExternalStorage(Activity act, int reqCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // صفحة إعداد خاصة بالتطبيق
                Intent i = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + act.getPackageName());
                i.setData(uri);
                // If no activity handles the per-app action, the exception falls through to the
                // general list of all apps.
                act.startActivityForResult(i, reqCode);
            } catch (Exception e) {
                // صفحة عامة لجميع التطبيقات
                Intent i = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                act.startActivityForResult(i, reqCode);
            }
        }
    }

    /** يتحقق من منح كل الأذونات في نتيجة طلب الأذونات. */
    public static boolean handleRuntimeResult(int requestCode, int reqMediaPerms, int[] grantResults) {
        // Returns false for any other request code, so a false result does not tell "not this
        // request" apart from "denied".
        if (requestCode != reqMediaPerms) return false;
        // An empty result array means the request was interrupted, which is treated as not
        // granted.
        if (grantResults.length == 0) return false;
        for (int g : grantResults) {
            // A single denied permission fails the whole result.
            if (g != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
