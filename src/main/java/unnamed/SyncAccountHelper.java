/*
 * Registers one account of the app's own type and turns on periodic sync for it. addAccount fills
 * the shared static account and authority fields and enableSync reads them, so addAccount must run
 * first or enableSync does nothing.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

/**
 * Adds the app's own account and lets the system sync it periodically, which wakes the app. The
 * account type is the package name; the sync authority is the package name plus ".provider".
 */
public class SyncAccountHelper {

    /**
     * 15 x 60 = 900 seconds between periodic syncs.
     */
    public static final long SYNC_PERIOD_SECONDS = 15 * 60;

    public static Account account;
    public static String authority;

    public static void addAccount(Context context) {
        String type = context.getPackageName();
        authority = context.getPackageName() + ".provider";
        // Named after the app's visible label; the field is set on every call, even when no
        // account is added.
        account = new Account(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), type);
        AccountManager accountManager = AccountManager.get(context);
        // An account of this type already present is left alone, so repeated calls never add a
        // second one.
        if (accountManager.getAccountsByType(type).length == 0) {
            accountManager.addAccountExplicitly(account, null, Bundle.EMPTY);
        }
    }

    /**
     * Needs addAccount first.
     */
    public static void enableSync() {
        if (account == null) {
            return;
        }
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
        ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, SYNC_PERIOD_SECONDS);
    }
}
