/*
 * Checks and requests the READ_CONTACTS and GET_ACCOUNTS runtime permissions. A caller first calls
 * ensureContactsAndAccounts, which asks only for what is missing and returns false while the
 * dialog is pending. The grant results then go to handleRuntimeResult with the same request code.
 */
package my_links.my_links_trial;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class ContactsAccountsPermissionHelper {

    /**
     * Request code for pairing a request with its result; handleRuntimeResult rejects results
     * whose code differs from the one it expects.
     */
    public static final int REQ_CONTACTS_ACCOUNTS = 6101;

    /** Есть ли доступ на чтение контактов. */
    public static boolean hasReadContacts(Context ctx) {
        // Before API 23 permissions are granted at install time, so this check always passes
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return ctx.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
    public static boolean hasGetAccounts(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return ctx.checkSelfPermission(Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Есть ли доступ сразу на чтение контактов и доступ на чтение сведений об аккаунтах на устройстве. */
    public static boolean hasContactsAndAccounts(Context ctx) {
        return hasReadContacts(ctx) && hasGetAccounts(ctx);
    }

    /** Запросить разрешения, если их нет. Возвращает false если разрешения нет. */
    public static boolean ensureContactsAndAccounts(Activity activity, int requestCode) {
        if (hasContactsAndAccounts(activity)) return true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> req = new ArrayList<>();
            // Only the missing permissions are added, so the dialog never asks again for one
            // already granted.
            if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) req.add(Manifest.permission.READ_CONTACTS);
            if (activity.checkSelfPermission(Manifest.permission.GET_ACCOUNTS)
                    != PackageManager.PERMISSION_GRANTED) req.add(Manifest.permission.GET_ACCOUNTS);
            if (!req.isEmpty()) {
                activity.requestPermissions(req.toArray(new String[0]), requestCode);
            }
        }
        // Returns false even after sending the request, because the answer arrives later in the
        // activity's result callback.
        return false;
    }

    /** Обработать результат requestPermissions; вернёт true, если все запрошенные разрешения получены. */
    public static boolean handleRuntimeResult(int requestCode, int expectedReq, int[] grantResults) {
        if (requestCode != expectedReq) return false;
        // An empty result array means the request was cancelled, which counts as not granted;
        // {GRANTED, DENIED} also gives false.
        if (grantResults.length == 0) return false;
        for (int r : grantResults) if (r != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

}
